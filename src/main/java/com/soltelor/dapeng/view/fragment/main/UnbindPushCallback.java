/*
 * Callback passed by LogoutListener to unbind the push account. It logs the success result under
 * the "LD" tag and ignores failures.
 */
package com.soltelor.dapeng.view.fragment.main;

import com.alibaba.sdk.android.push.CommonCallback;
import com.common.log.Logger;

final class UnbindPushCallback implements CommonCallback {
    final MeFragment fragment;

    UnbindPushCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String s) {
        Logger.i("LD", "解绑 推送：" + s);
    }

    @Override
    public final void onFailed(String s, String s1) {
    }
}
