/*
 * Push-service callback tied to a MeFragment. On success it reads the device id from the
 * application's push service; a failure does nothing.
 */
package com.soltelor.dapeng.view.fragment.main;

import com.alibaba.sdk.android.push.CommonCallback;
import com.soltelor.dapeng.app.DaPengApplication;

final class BindDeviceCallback implements CommonCallback {
    final MeFragment fragment;

    BindDeviceCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String s) {
        DaPengApplication.getPushService().getDeviceId();
    }

    @Override
    public final void onFailed(String s, String s1) {
    }
}
