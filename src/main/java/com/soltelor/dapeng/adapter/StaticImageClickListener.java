/*
 * Click listener that passes the captured ImageView, not the clicked view, to the static
 * RecordingJobAdapter.playRecording.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

final class StaticImageClickListener implements View.OnClickListener {
    private final ImageView imageView;

    StaticImageClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        RecordingJobAdapter.playRecording(this.imageView);
    }
}
