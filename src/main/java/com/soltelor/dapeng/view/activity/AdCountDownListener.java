/*
 * Drives the ad countdown label on TorlevoPlayerActivity: each tick rewrites the label with the
 * seconds left and shows it, and the end hides both the label and the ad view.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;

final class AdCountDownListener implements IPolyvOnAdvertisementCountDownListener {
    final TorlevoPlayerActivity activity;

    AdCountDownListener(TorlevoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountDown(int downtime) {
        // The text is the fixed prefix followed by the seconds, so a downtime of 5 gives a label
        // ending in 5秒.
        activity.adCountDownText.setText("广告也精彩：" + downtime + "秒");
        activity.adCountDownText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onEnd() {
        activity.adCountDownText.setVisibility(View.GONE);
        activity.adView.setVisibility(View.GONE);
    }
}
