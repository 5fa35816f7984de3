/*
 * Click listener that passes the captured image view, holder and text view to
 * JobCompletionAdapter.finishPlayback and ignores the clicked view. These references are fixed at
 * construction, so each row needs its own instance.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

final class ItemActionClickListener3 implements View.OnClickListener {
    private final JobCompletionAdapter adapter;
    private final ImageView imageView;
    private final BaseViewHolder holder;
    private final TextView textView;

    ItemActionClickListener3(JobCompletionAdapter adapter, ImageView imageView, BaseViewHolder holder, TextView textView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.holder = holder;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.finishPlayback(this.imageView, this.holder, this.textView);
    }
}
