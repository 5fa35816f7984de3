/*
 * Handles the result of the ConfirmDialog shown by AudioPermissionCallback. For any result,
 * whatever its value, it passes that callback's activity to d_2.ak.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;
import com.hjq.permissions.d_2;

final class SettingsDialogCallback implements ResultCallback {
    final AudioPermissionCallback permissionCallback;

    SettingsDialogCallback(AudioPermissionCallback p) {
        this.permissionCallback = p;
    }

    @Override
    public final void onResult(Object result) {
        d_2.ak(permissionCallback.activity);
    }
}
