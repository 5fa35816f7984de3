package com.soltelor.dapeng.callback;

/**
 * 提醒完成回调
 */
public interface RefreshCallback {
    void onRefresh(boolean success, int position);
}
