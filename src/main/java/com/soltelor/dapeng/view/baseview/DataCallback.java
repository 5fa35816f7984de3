package com.soltelor.dapeng.view.baseview;

/**
 * 数据回调接口
 */
public interface DataCallback<T> {
    /**
     * 回调函数.
     *
     * @param success 是否成功
     * @param t       数据对象
     */
    void onResult(boolean success, T t);
}
