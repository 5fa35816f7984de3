/*
 * Push SDK callback whose success and failure handlers both do nothing; the activity reference is
 * kept but not read here.
 */
package com.soltelor.dapeng.view.activity;

import com.alibaba.sdk.android.push.CommonCallback;

// 推送SDK回调，成功与失败均不处理
final class SilentPushCallback implements CommonCallback {
    final SplashScreenActivity activity;

    SilentPushCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {

    }

    @Override
    public final void onSuccess(String response) {

    }
}
