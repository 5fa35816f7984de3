/*
 * Result callback paired with ConfirmDialogClickListener: it ignores the reported object and
 * passes the captured content to the activity's onItemResult with index 0.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;

final class DeleteCallback implements ResultCallback {
    private final NotifyTaskCodeActivitys activity;
    private final String content;

    DeleteCallback(NotifyTaskCodeActivitys activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onResult(Object t) {
        activity.onItemResult(content, 0);
    }
}
