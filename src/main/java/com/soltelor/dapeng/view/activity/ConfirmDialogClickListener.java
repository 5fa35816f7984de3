/*
 * Shows a ConfirmDialog whose callback is a DeleteCallback, so confirming hands the captured
 * content to the activity's onItemResult with index 0.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.ConfirmDialog;

final class ConfirmDialogClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String content;

    ConfirmDialogClickListener(NotifyTaskCodeActivitys activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        // A fresh dialog is built on every click; the content itself is fixed when the listener is
        // created.
        ConfirmDialog confirmDialog2 = new ConfirmDialog(activity, new DeleteCallback(activity, content));
        confirmDialog2.show();
    }
}
