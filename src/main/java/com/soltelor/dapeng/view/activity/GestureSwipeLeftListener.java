/*
 * Rewinds the video through the activity's fastForwardPos, a pending target that
 * GestureSwipeRightListener also uses. A call with portrait false only moves the target and the
 * progress view; a call with portrait true seeks to the target and clears it.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

final class GestureSwipeLeftListener implements IPolyvOnGestureSwipeLeftListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureSwipeLeftListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity activity = this.playerActivity;
        Log.d(TorlevoPlayerActivity.TAG,
                String.format("SwipeLeft %b %b", isFull, portrait));
        // 0 means no pending target, so the first swipe starts from the current playback position.
        if (activity.fastForwardPos == 0) {
            activity.fastForwardPos = activity.videoView.getCurrentPosition();
        }
        if (portrait) {
            if (activity.fastForwardPos < 0) {
                activity.fastForwardPos = 0;
            }
            activity.videoView.seekTo(activity.fastForwardPos);
            if (activity.videoView.isCompletedState()) {
                activity.videoView.start();
            }
            activity.fastForwardPos = 0;
        } else {
            // 每次滑动后退 10 秒
            activity.fastForwardPos -= 10000;
            // A result of 0 or less stores -1 instead of 0, so the next call does not reload the
            // current position; e.g. 8000 minus 10000 gives -1, later clamped to 0 before seeking.
            if (activity.fastForwardPos <= 0) {
                activity.fastForwardPos = -1;
            }
        }
        activity.progressView.setProgressValue(activity.fastForwardPos, activity.videoView.getDuration(),
                portrait, false);
    }

}
