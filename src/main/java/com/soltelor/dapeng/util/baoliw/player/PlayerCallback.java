package com.soltelor.dapeng.util.baoliw.player;

/**
 * 预览图点击开始播放时的回调
 */
public interface PlayerCallback {
    void onCallback();
}
