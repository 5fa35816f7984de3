/*
 * Lowers screen brightness by 5 for each left-side downward gesture, clamps at 0, and shows the
 * new value in brightnessView.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

final class GestureLeftDownListener implements IPolyvOnGestureLeftDownListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureLeftDownListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity a = this.playerActivity;
        Log.d(TorlevoPlayerActivity.TAG,
                String.format("LeftDown %b %b brightness %d", isFull, portrait,
                        Integer.valueOf(a.videoView.getBrightness(a))));
        // Brightness is read again after logging; for example 3 becomes -2 and is clamped to 0, so
        // repeated gestures never push it negative.
        int b = a.videoView.getBrightness(a) - 5;
        if (b < 0) {
            b = 0;
        }
        a.videoView.setBrightness(a, b);
        a.brightnessView.setBrightnessValue(b, portrait);
    }
}
