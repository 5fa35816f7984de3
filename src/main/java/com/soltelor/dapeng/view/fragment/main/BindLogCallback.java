/*
 * Push-service bind callback that writes a debug log line under the fragment's TAG when binding
 * succeeds. The failure callback has an empty body.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

final class BindLogCallback implements CommonCallback {
    final MeFragment fragment;

    BindLogCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String s) {
        Log.d(fragment.TAG, "----绑定------阿里推送---------------------成功");
    }

    @Override
    public final void onFailed(String s, String s1) {
    }
}
