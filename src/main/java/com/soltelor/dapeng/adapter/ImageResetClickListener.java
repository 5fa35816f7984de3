/*
 * Click handler that passes its stored ImageView to the static JobCompletionAdapter4.playAudioFile
 * and keeps no adapter instance.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

final class ImageResetClickListener implements View.OnClickListener {
    private final ImageView imageView;

    @Override
    public final void onClick(View v) {
        JobCompletionAdapter4.playAudioFile(imageView);
    }

    ImageResetClickListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
