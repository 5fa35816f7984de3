/*
 * A click passes the ImageView given at construction, not the clicked view, to the static
 * JobCompletionAdapter2.playAudioAnimation.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

final class ImagePreviewClickListener implements View.OnClickListener {
    private final ImageView imageView;

    ImagePreviewClickListener(ImageView view) {
        this.imageView = view;
    }

    @Override
    public final void onClick(View v) {
        final ImageView finalPlayImageView = this.imageView;
        JobCompletionAdapter2.playAudioAnimation(finalPlayImageView);
    }
}
