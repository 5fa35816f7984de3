package com.soltelor.dapeng.view.activity;

import android.view.View;

final class NotifyCloseClickListenerC implements View.OnClickListener {
    private final NotifyTaskCodeActivityC activity;

    NotifyCloseClickListenerC(NotifyTaskCodeActivityC notifyTaskCodeActivityC) {
        this.activity = notifyTaskCodeActivityC;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the attached view finishes NotifyTaskCodeActivityC.
        this.activity.finish();
    }
}
