package com.soltelor.dapeng.callback;

/**
 * 条目开始录音时通知其位置
 */
public interface AttachmentListener {
    void onRecordStart(int position);
}
