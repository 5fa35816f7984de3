/*
 * Forwards a click to JobCompletionAdapter5.finishRecording with the ImageView, holder and
 * TextView captured at construction, in the constructor's order, so each item's listener finishes
 * with its own views.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.a.a.l;

final class ViewActionClickListener implements View.OnClickListener {
    private final JobCompletionAdapter5 adapter;
    private final ImageView imageView;
    private final l holder;
    private final TextView textView;

    ViewActionClickListener(JobCompletionAdapter5 adapter, ImageView imageView, l holder, TextView textView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.holder = holder;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        adapter.finishRecording(imageView, holder, textView);
    }
}
