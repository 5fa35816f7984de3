package com.soltelor.dapeng.callback;

/**
 * 播放条目位置回调
 */
public interface PlayPositionListener {
    void notifyPosition(int position);
}
