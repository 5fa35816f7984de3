package com.soltelor.dapeng.view.activity;

import java.util.TimerTask;

final class HomeResetTimerTask extends TimerTask {
    final HomeActivity activity;

    HomeResetTimerTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        // The flag is static, so this resets it whichever instance scheduled the task.
        HomeActivity.exitPending = false;
    }
}
