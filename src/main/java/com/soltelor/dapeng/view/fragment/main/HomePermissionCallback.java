/*
 * Permission-request callback for HomeFragment. U shows a toast only when some permissions were
 * not granted. V either logs a permanent denial and sets the fragment's permissionRequested flag,
 * or shows a failure toast.
 */
package com.soltelor.dapeng.view.fragment.main;

import com.soltelor.dapeng.util.ToastUtils;
import com.common.log.Logger;
import com.hjq.permissions.b_2;

/**
 * 权限请求回调
 */
final class HomePermissionCallback implements b_2 {
    final HomeFragment fragment;

    HomePermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void U(boolean allGranted) {
        if (!allGranted) {
            ToastUtils.showToast("获取权限成功，部分权限未正常授予");
        }
    }

    @Override
    public final void V(boolean neverAsk) {
        if (neverAsk) {
            Logger.e("LD", "被永久拒绝授权，请手动授予权限");
            // The flag is set only on the permanent-denial path, not when the request simply
            // fails.
            fragment.permissionRequested = true;
        } else {
            ToastUtils.showToast("获取权限失败");
        }
    }
}
