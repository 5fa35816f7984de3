package com.soltelor.dapeng.view.activity;

import android.view.View;

final class NotifyCloseClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivity activity;

    NotifyCloseClickListener(NotifyTaskCodeActivity notifyTaskCodeActivity) {
        this.activity = notifyTaskCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the attached view closes the notification screen.
        this.activity.finish();
    }
}
