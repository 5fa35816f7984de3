// Stand-in for jianxiexpression (com.mabeijianxi.jianxiexpression, no Maven Central coordinate): the host of the expression panel hears its delete key.
package com.mabeijianxi.jianxiexpression;

import android.view.View;

public interface b_2 {

    void expressionDeleteClick(View v);
}
