/*
 * Click listener that calls RecordingJobAdapter.finishRecording with the image view and text view
 * captured at construction. The handler acts on those captured views, not on the view that was
 * clicked.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class JobCompletionCClickListener implements View.OnClickListener {
    private final RecordingJobAdapter adapter;
    private final ImageView imageView;
    private final TextView textView;

    JobCompletionCClickListener(RecordingJobAdapter adapter, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.finishRecording(this.imageView, this.textView);
    }
}
