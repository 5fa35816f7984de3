/*
 * Forwards a click to playVideo with the holder and path captured when the listener is built. Its
 * owner is JobCompletionAdapter, not JobCompletionAdapter4 as in most sibling listeners.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class ItemActionClickListener2 implements View.OnClickListener {
    private final JobCompletionAdapter owner;
    private final BaseViewHolder holder;
    private final String imagePath;

    @Override
    public final void onClick(View v) {
        owner.playVideo(holder, imagePath);
    }

    ItemActionClickListener2(JobCompletionAdapter owner, BaseViewHolder holder, String imagePath) {
        this.owner = owner;
        this.holder = holder;
        this.imagePath = imagePath;
    }
}
