/*
 * The confirm action of the dialog opened on a permanent permission denial. Whatever data it
 * receives, it only calls d_2.ak with the parent's RequireScrennImgActivity.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;
import com.hjq.permissions.d_2;

final class PermissionSettingsAction implements ResultCallback {
    final ImagePermissionCallback parent;

    PermissionSettingsAction(ImagePermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object data) {
        d_2.ak(this.parent.activity);
    }
}
