/*
 * Hands a click to JobCompletionAdapter4.openPlayer with the holder and path fixed at
 * construction. The path stays fixed until a new listener replaces this one.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class ItemClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final BaseViewHolder holder;
    private final String imagePath;

    @Override
    public final void onClick(View v) {
        owner.openPlayer(holder, imagePath);
    }

    ItemClickListener(JobCompletionAdapter4 owner, BaseViewHolder holder, String imagePath) {
        this.owner = owner;
        this.holder = holder;
        this.imagePath = imagePath;
    }
}
