/*
 * On click, passes the captured ImageView to the static CourseJobAdapter.playAudio; no adapter
 * instance is held.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.ImageView;

final class ImageViewClickListener2 implements android.view.View.OnClickListener {
    private final ImageView imageView;

    ImageViewClickListener2(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        CourseJobAdapter.playAudio(imageView);
    }
}
