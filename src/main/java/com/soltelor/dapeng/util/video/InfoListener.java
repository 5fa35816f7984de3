/*
 * Handles playback info and buffering events from the video view. It does nothing with them and
 * returns true for every what/extra pair.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

/**
 * 播放信息及缓冲加载回调监听器
 */
public final class InfoListener implements IPolyvOnInfoListener2 {
    final VideoPlayerHolder owner;
    public InfoListener(VideoPlayerHolder videoPlayerHolder) {
        owner = videoPlayerHolder;
    }

    @Override
    public final boolean onInfo(int what, int extra) {
        return true;
    }
}
