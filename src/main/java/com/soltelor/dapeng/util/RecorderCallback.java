package com.soltelor.dapeng.util;

/**
 * 录音完成回调
 */
public interface RecorderCallback {

    /**
     * @param seconds  录音时长（秒）
     * @param filePath 录音文件路径
     */
    void onRecordAdded(float seconds, String filePath);
}
