/*
 * Shows the message captured at construction through the static JobCompletionAdapter5.showToast on
 * every click.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StaticClickListener implements View.OnClickListener {
    private final String message;

    StaticClickListener(String message) {
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        JobCompletionAdapter5.showToast(message);
    }
}
