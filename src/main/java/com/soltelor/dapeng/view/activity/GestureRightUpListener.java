/*
 * Raises the player volume by 10 for each right-side upward gesture, clamps at 100, and shows the
 * new value in volumeView.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

final class GestureRightUpListener implements IPolyvOnGestureRightUpListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureRightUpListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity a = this.playerActivity;
        Log.d(TorlevoPlayerActivity.TAG,
                String.format("RightUp %b %b volume %d", isFull, portrait,
                        Integer.valueOf(a.videoView.getVolume())));
        // Volume is read again after logging; for example 95 becomes 105 and is clamped to 100, so
        // repeated gestures never exceed the top.
        int vol = a.videoView.getVolume() + 10;
        if (vol > 100) {
            vol = 100;
        }
        a.videoView.setVolume(vol);
        a.volumeView.setVolumeValue(vol, portrait);
    }
}
