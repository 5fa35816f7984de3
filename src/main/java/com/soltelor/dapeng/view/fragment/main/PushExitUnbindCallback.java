/*
 * Push-service unbind callback that writes a verbose log line under the fragment's TAG when
 * unbinding succeeds. Failure is ignored.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

final class PushExitUnbindCallback implements CommonCallback {
    final MeFragment fragment;

    PushExitUnbindCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String s) {
        Log.v(fragment.TAG, "----退出阿里推送  解绑  成功");
    }

    @Override
    public final void onFailed(String s, String s1) {
    }
}
