/*
 * Fast-forwards the video through the activity's fastForwardPos, shared with
 * GestureSwipeLeftListener. A call with portrait false adds 10000 to the pending target, caps it
 * at the duration and only updates the progress view. A call with portrait true seeks to the
 * target and resets it to 0.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

final class GestureSwipeRightListener implements IPolyvOnGestureSwipeRightListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureSwipeRightListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity a = this.playerActivity;
        Log.d(TorlevoPlayerActivity.TAG, String.format("SwipeRight %b %b",
                isFull, portrait));
        // 0 means no pending target, so accumulation begins from the current playback position.
        if (a.fastForwardPos == 0) {
            a.fastForwardPos = a.videoView.getCurrentPosition();
        }
        if (portrait) {
            if (a.fastForwardPos > a.videoView.getDuration()) {
                a.fastForwardPos = a.videoView.getDuration();
            }
            // A completed video is restarted only when the target is before the end; a target
            // equal to the duration leaves it stopped without seeking.
            if (!a.videoView.isCompletedState()) {
                a.videoView.seekTo(a.fastForwardPos);
            } else if (a.videoView.isCompletedState()
                    && a.fastForwardPos != a.videoView.getDuration()) {
                a.videoView.seekTo(a.fastForwardPos);
                a.videoView.start();
            }
            a.fastForwardPos = 0;
        } else {
            // 每次滑动快进 10 秒
            a.fastForwardPos += 10000;
            if (a.fastForwardPos > a.videoView.getDuration()) {
                a.fastForwardPos = a.videoView.getDuration();
            }
        }
        a.progressView.setProgressValue(a.fastForwardPos, a.videoView
                .getDuration(), portrait, true);
    }
}
