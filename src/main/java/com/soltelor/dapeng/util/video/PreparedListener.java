/*
 * Once the video is prepared, initializes the media controller for playback and sets the progress
 * view's maximum to the video's duration. The seek listeners use that same duration as their
 * bound.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

/**
 * 准备播放事件回调监听器
 */
public final class PreparedListener implements IPolyvOnPreparedListener2 {
    final VideoPlayerHolder owner;
    public PreparedListener(VideoPlayerHolder videoPlayerHolder) {
        owner = videoPlayerHolder;
    }

    @Override
    public final void onPrepared() {
        owner.mediaController.initPlay();
        owner.progressView.setViewMaxValue(owner.videoView.getDuration());
    }

}
