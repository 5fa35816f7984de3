package com.soltelor.dapeng.view.activity;

import com.alibaba.sdk.android.push.CommonCallback;
import com.c.a.a_2;

/**
 * Only logs the outcome of the Alibaba push binding; neither success nor failure changes the
 * activity.
 */
final class HomePushCallback implements CommonCallback {
    final HomeActivity activity;

    HomePushCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess(String str) {
        a_2.v("LD", "@@@@阿里消息推送绑定 成功！" + str);
    }

    @Override
    public final void onFailed(String str, String str2) {
        a_2.e("LD", "@@@@阿里消息推送绑定 失败！" + str + "--" + str2);
    }
}
