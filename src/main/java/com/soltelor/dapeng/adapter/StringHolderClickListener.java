/*
 * Forwards a click to JobCompletionAdapter5.showConfirmDialog with the message and holder captured
 * at construction, so each item opens its dialog with its own text and holder.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class StringHolderClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final String message;
    private final l holder;

    StringHolderClickListener(JobCompletionAdapter5 adapter, String message, l holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.showConfirmDialog(message, holder);
    }
}
