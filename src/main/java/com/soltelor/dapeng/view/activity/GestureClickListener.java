/*
 * Toggles the media controller on a tap gesture, hiding it when shown and showing it when hidden.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

final class GestureClickListener implements IPolyvOnGestureClickListener {
    private final TorlevoPlayerActivity playerActivity;

    GestureClickListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void callback(boolean isFull, boolean portrait) {
        TorlevoPlayerActivity a = this.playerActivity;
        // Toggling happens only while the video is in playback state or completed after an
        // exception, and only if a controller exists; the isFull and portrait flags are ignored.
        if ((a.videoView.isInPlaybackState() || a.videoView.isExceptionCompleted())
                && a.mediaController != null) {
            if (a.mediaController.isShowing()) {
                a.mediaController.hide();
            } else {
                a.mediaController.show();
            }
        }
    }
}
