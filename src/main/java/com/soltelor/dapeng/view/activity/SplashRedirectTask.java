/*
 * Timer task that opens LoadingActivity and then finishes the splash activity, so back navigation
 * does not return to it. As a TimerTask it runs on the Timer's thread, not the UI thread.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;

import java.util.TimerTask;

final class SplashRedirectTask extends TimerTask {
    final SplashScreenActivity activity;

    SplashRedirectTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, LoadingActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
