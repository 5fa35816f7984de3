/*
 * Calls adapter.stopRecording with the ImageView and TextView captured at construction on each
 * click; the clicked view plays no part.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ImageTextClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final ImageView imageView;
    private final TextView textView;

    ImageTextClickListener(CourseJobAdapter adapter, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        adapter.stopRecording(imageView, textView);
    }
}
