/*
 * Once the video is prepared, calls preparedView() on the media controller and sets progressView's
 * maximum to the video duration, so the progress range matches the loaded video.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

/**
 * @see IPolyvOnPreparedListener2
 */
final class PreparedListener implements IPolyvOnPreparedListener2 {
    private final TorlevoPlayerActivity playerActivity;

    PreparedListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onPrepared() {
        TorlevoPlayerActivity a = this.playerActivity;
        a.mediaController.preparedView();
        a.progressView.setViewMaxValue(a.videoView.getDuration());
    }
}
