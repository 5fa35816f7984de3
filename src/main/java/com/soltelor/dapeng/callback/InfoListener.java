package com.soltelor.dapeng.callback;

/**
 * 作业详情"更多"数据回调
 */
public interface InfoListener {
    void onInfoLoaded(Object info, boolean success);
}
