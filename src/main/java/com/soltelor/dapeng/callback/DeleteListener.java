package com.soltelor.dapeng.callback;

/**
 * 作业识别码跳转弹窗回调
 */
public interface DeleteListener {
    void onJump(boolean isNumber, Object code);

    void onBack();
}
