package com.soltelor.dapeng.view.activity;

import com.alibaba.sdk.android.push.CommonCallback;
import com.c.a.a_2;

/**
 * Only logs the result of the Alibaba push binding; a failure logs both strings it receives and is
 * not retried.
 */
final class LoadingPushCallback implements CommonCallback {
    final LoadingActivity activity;

    LoadingPushCallback(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public final void onSuccess(String str) {
        a_2.v("LD", "@@@@-----------------阿里消息推送绑定 成功！@@@@-----------------" + str);
    }

    @Override
    public final void onFailed(String str, String str2) {
        a_2.e("LD", "@@@@-----------------阿里消息推送绑定 失败！@@@@-----------------" + str + "--" + str2);
    }
}
