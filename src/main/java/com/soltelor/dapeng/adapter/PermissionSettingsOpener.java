/*
 * Callback for the ConfirmDialog built in AudioPermissionListener.V: the result is ignored and
 * adapter.activity is passed to com.hjq.permissions.d_2.ak.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class PermissionSettingsOpener implements ResultCallback {
    private final AudioPermissionListener outer;

    PermissionSettingsOpener(AudioPermissionListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onResult(Object result) {
        com.hjq.permissions.d_2.ak(outer.adapter.activity);
    }
}
