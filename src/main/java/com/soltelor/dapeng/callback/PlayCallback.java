package com.soltelor.dapeng.callback;

/**
 * 视频播放回调
 */
public interface PlayCallback {
    void onPlayVideo(int position);
}
