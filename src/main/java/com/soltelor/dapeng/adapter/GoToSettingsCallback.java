/*
 * AudioPlayPermissionListener hands this ResultCallback to its ConfirmDialog. On any result,
 * whatever its value, it passes the owner adapter's activity to d_2.ak through the parent
 * listener.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;
import com.hjq.permissions.d_2;

final class GoToSettingsCallback implements ResultCallback {
    final AudioPlayPermissionListener parent;

    GoToSettingsCallback(AudioPlayPermissionListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object result) {
        d_2.ak(this.parent.owner.activity);
    }
}
