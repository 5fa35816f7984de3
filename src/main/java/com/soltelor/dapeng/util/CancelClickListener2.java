/*
 * Closes an UpdateDialog by cancelling it when the view is clicked, without calling its
 * ResultCallback.
 */
package com.soltelor.dapeng.util;

import android.view.View;

final class CancelClickListener2 implements View.OnClickListener {

    private final UpdateDialog dialog;

    CancelClickListener2 (final UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.cancel();
    }

}
