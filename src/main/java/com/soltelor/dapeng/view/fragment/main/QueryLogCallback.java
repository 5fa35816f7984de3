/*
 * Push-service query callback that logs the returned string at info level under the fragment's
 * TAG. Failure is ignored.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

final class QueryLogCallback implements CommonCallback {
    final MeFragment fragment;

    QueryLogCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String s) {
        Log.i(fragment.TAG, "----查询------阿里推送  " + s);
    }

    @Override
    public final void onFailed(String s, String s1) {
    }
}
