/*
 * Raises screen brightness by 5 for each left-side upward gesture, clamps at 100, and shows the
 * new value in brightnessView.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

final class GestureLeftUpListener implements IPolyvOnGestureLeftUpListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureLeftUpListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity a = this.playerActivity;
        Log.d(TorlevoPlayerActivity.TAG,
                String.format("LeftUp %b %b brightness %d", isFull, portrait,
                        Integer.valueOf(a.videoView.getBrightness(a))));
        // Brightness is read again after logging; for example 97 becomes 102 and is clamped to
        // 100, so repeated gestures never exceed the top.
        int b = a.videoView.getBrightness(a) + 5;
        if (b > 100) {
            b = 100;
        }
        a.videoView.setBrightness(a, b);
        a.brightnessView.setBrightnessValue(b, portrait);
    }
}
