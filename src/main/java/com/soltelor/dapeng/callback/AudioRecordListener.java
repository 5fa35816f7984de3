package com.soltelor.dapeng.callback;

/**
 * 录音状态监听
 */
public interface AudioRecordListener {
    void onRecordStateChanged();
}
