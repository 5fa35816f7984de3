/*
 * Click handler for the UpdateDialog confirm button; it passes the dialog's id to its
 * ResultCallback and leaves the dialog open.
 */
package com.soltelor.dapeng.util;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

    private final UpdateDialog dialog;

    ConfirmClickListener(final UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.listener.onResult(dialog.id);
    }

}
