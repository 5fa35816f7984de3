/*
 * Ignores the result it receives and calls com.hjq.permissions.d_2.ak with the activity held by
 * its ScreenImgPermissionCallback.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;

// 权限回调
final class ImagePermissionCallback2 implements ResultCallback {
    final ScreenImgPermissionCallback holder;

    ImagePermissionCallback2(ScreenImgPermissionCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(Object result) {
        com.hjq.permissions.d_2.ak(holder.activity);
    }
}
