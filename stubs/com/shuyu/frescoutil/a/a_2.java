// Stand-in for FrescoUtils (com.shuyu.frescoutil, no Maven Central coordinate): LoadStateCallback under its obfuscated names, iF() loaded, iE() failed.
package com.shuyu.frescoutil.a;

import com.shuyu.frescoutil.listener.LoadStateCallback;

public interface a_2 extends LoadStateCallback {

    void iE();

    void iF();

    @Override
    default void onLoadSuccess() {
        iF();
    }

    @Override
    default void onLoadFailure() {
        iE();
    }
}
