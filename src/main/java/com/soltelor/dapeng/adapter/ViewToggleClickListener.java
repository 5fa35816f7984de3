/*
 * Passes the stored ImageView and TextView to the owner's playRecording when clicked. It keeps no
 * other state.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewToggleClickListener implements View.OnClickListener {
    private final JobCompletionAdapter4 owner;
    private final ImageView imageView;
    private final TextView textView;

    @Override
    public final void onClick(View v) {
        owner.playRecording(imageView, textView);
    }

    ViewToggleClickListener(JobCompletionAdapter4 owner, ImageView imageView, TextView textView) {
        this.owner = owner;
        this.imageView = imageView;
        this.textView = textView;
    }
}
