package com.soltelor.dapeng.callback;

/**
 * 录音 / 批阅回调
 */
public interface RecordCallback {
    void onPermissionResult();

    void onRecordCancel();

    void onApprove(boolean isEdit, int position, Object item, String content);

    void onTaskClick(Object task);

    void onRecordSubmitted(Object result);

    void onRecordFailed(Object result);
}
