package com.soltelor.dapeng.view.baseview;

import com.soltelor.dapeng.util.ToastUtils;

/**
 * Handles the permission request made in BaseFragmentActivity.onCreate. In U, full grant starts
 * the update check and anything less shows only a toast. In V, a true argument shows a toast and
 * then calls into the permission helper.
 */
final class PermissionResultCallback implements com.hjq.permissions.b_2 {
    final BaseFragmentActivity activity;

    PermissionResultCallback(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void U(boolean isAllGranted) {
        if (isAllGranted) {
            ToastUtils.showToast("获取权限成功");
            activity.checkForUpdate();
        } else {
            ToastUtils.showToast("获取权限成功，部分权限未正常授予");
        }
    }

    @Override
    public final void V(boolean doNotAskAgain) {
        if (doNotAskAgain) {
            ToastUtils.showToast("被永久拒绝授权，请手动授予权限");
            //如果是被永久拒绝就跳转到应用权限系统设置页面
            com.hjq.permissions.d_2.ak(activity);
        } else {
            ToastUtils.showToast("获取权限失败");
        }
    }
}
