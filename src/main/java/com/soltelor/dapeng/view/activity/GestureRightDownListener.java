/*
 * Lowers the player volume by 10 for each right-side downward gesture, clamps at 0, and shows the
 * new value in volumeView.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

final class GestureRightDownListener implements IPolyvOnGestureRightDownListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureRightDownListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity a = this.playerActivity;
        Log.d(TorlevoPlayerActivity.TAG,
                String.format("RightDown %b %b volume %d", isFull, portrait,
                        Integer.valueOf(a.videoView.getVolume())));
        // Volume is read again after logging; for example 4 becomes -6 and is clamped to 0, so
        // repeated gestures never make it negative.
        int vol = a.videoView.getVolume() - 10;
        if (vol < 0) {
            vol = 0;
        }
        a.videoView.setVolume(vol);
        a.volumeView.setVolumeValue(vol, portrait);
    }
}
