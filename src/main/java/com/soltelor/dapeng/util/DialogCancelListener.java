/*
 * Cancels its ConfirmDialog on click without notifying the dialog's ResultCallback.
 */
package com.soltelor.dapeng.util;

import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    DialogCancelListener
            (final ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.cancel();
    }

}
