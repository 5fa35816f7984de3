/*
 * Wraps the activity's refresh() in a Runnable, so the refresh can be passed wherever a Runnable
 * is expected.
 */
package com.soltelor.dapeng.view.activity;

final class RefreshRunnable implements Runnable {
    final NotifyTaskCodeActivitys activity;

    RefreshRunnable(NotifyTaskCodeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refresh();
    }
}
