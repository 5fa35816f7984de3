// Stand-in for FrescoUtils (com.shuyu.frescoutil, no Maven Central coordinate): hears whether an image loaded.
package com.shuyu.frescoutil.listener;

public interface LoadStateCallback {

    void onLoadSuccess();

    void onLoadFailure();
}
