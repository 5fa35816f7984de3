/*
 * Click handler that builds and shows a new ConfirmDialog on each click, with a ReportCallback
 * carrying the same content, so confirming leads to onItemResult(content, 0).
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.ConfirmDialog;

final class ReportDialogClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String content;

    ReportDialogClickListener(NotifyTaskCodeActivitys activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ConfirmDialog dialog2 = new ConfirmDialog(activity, new ReportCallback(activity, content));
        dialog2.show();
    }
}
