/*
 * Click handler for a JobCompletionAdapter3 row that forwards the text and holder captured at bind
 * time to the adapter's showConfirmDialog, so the call receives the row that created the listener.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.a.a.l;

final class ItemActionClickListener implements View.OnClickListener {

    private final JobCompletionAdapter3 adapter;
    private final String text;
    private final l holder;

    ItemActionClickListener(JobCompletionAdapter3 jobCompletionAdapter3, String str, l locker) {
        this.adapter = jobCompletionAdapter3;
        this.text = str;
        this.holder = locker;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.showConfirmDialog(this.text, this.holder);
    }
}
