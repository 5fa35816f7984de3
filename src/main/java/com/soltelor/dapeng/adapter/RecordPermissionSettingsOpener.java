/*
 * Callback for the ConfirmDialog built in RecordPermissionListener.V: it ignores the result and
 * passes adapter.context to com.hjq.permissions.d_2.ak.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.callback.ResultCallback;

final class RecordPermissionSettingsOpener implements ResultCallback {
    final RecordPermissionListener outer;

    RecordPermissionSettingsOpener(RecordPermissionListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onResult(Object result) {
        com.hjq.permissions.d_2.ak(outer.adapter.context);
    }
}
