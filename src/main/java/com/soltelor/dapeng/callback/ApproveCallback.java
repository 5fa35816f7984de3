package com.soltelor.dapeng.callback;

/**
 * 更多弹窗回调: 分享 / 查看详情
 */
public interface ApproveCallback {
    void onShare(Object item);

    void onToDetail(Object item);
}
