/*
 * Push registration callback. On success it asks the application's push service for the device id,
 * but the returned id is not stored. A failure is ignored.
 */
package com.soltelor.dapeng.view.activity;

import com.alibaba.sdk.android.push.CommonCallback;
import com.soltelor.dapeng.app.DaPengApplication;

// 推送SDK接入，注册设备:
final class PushRegisterCallback implements CommonCallback {
    final SplashScreenActivity activity;

    PushRegisterCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        DaPengApplication.getPushService().getDeviceId();//设备的唯一标示
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {
    }
}
