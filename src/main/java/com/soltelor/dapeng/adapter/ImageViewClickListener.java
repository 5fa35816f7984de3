/*
 * Hands the ImageView captured at construction to the static JobCompletionAdapter5.playRecording
 * on each click, so it needs no adapter instance.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

final class ImageViewClickListener implements View.OnClickListener {
    private final ImageView imageView;

    ImageViewClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter5.playRecording(imageView);
    }
}
