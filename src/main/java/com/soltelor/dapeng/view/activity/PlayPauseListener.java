/*
 * Mirrors the video's play state into the activity's playController. A pause and a completion both
 * call pausePlayback, and a play calls resumePlayback.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;

final class PlayPauseListener implements IPolyvOnPlayPauseListener {
    final TorlevoPlayerActivity activity;

    PlayPauseListener(TorlevoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPause() {
        activity.playController.pausePlayback();
    }

    @Override
    public final void onPlay() {
        activity.playController.resumePlayback();
    }

    @Override
    public final void onCompletion() {
        // Completion is handled like a pause, so the controller ends in its paused state when the
        // video finishes.
        activity.playController.pausePlayback();
    }
}
