/*
 * Click listener that passes its fixed text to NotifyTaskCodeActivitys.toast on each click and
 * ignores the clicked view.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class CopyClickListener implements View.OnClickListener{

    final private String text;
    CopyClickListener(String text) {
        this.text = text;
    }

    @Override
    public final void onClick(View p1) {
        NotifyTaskCodeActivitys.toast(text);
    }
}
