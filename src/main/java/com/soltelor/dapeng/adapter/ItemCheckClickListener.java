/*
 * Routes a click to the owner's cancelRecording, using the holder fixed at construction rather
 * than the clicked view.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class ItemCheckClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;

    @Override
    public final void onClick(View v) {
        owner.cancelRecording(holder);
    }

    ItemCheckClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
