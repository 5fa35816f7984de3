/*
 * Confirm handler for ConfirmDialog that cancels the dialog first and then reports its id to the
 * dialog's ResultCallback.
 */
package com.soltelor.dapeng.util;

import android.view.View;

final class DialogConfirmListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    DialogConfirmListener(final ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.cancel();
        dialog.listener.onResult(dialog.id);
    }

}
