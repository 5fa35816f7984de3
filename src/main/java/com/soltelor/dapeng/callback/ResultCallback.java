package com.soltelor.dapeng.callback;

/**
 * 结果回调
 */
public interface ResultCallback {
    void onResult(Object result);
}
