/*
 * Reports a tap on the zoomable photo view to the adapter's listener with extraImages and the
 * position captured at bind time.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.photoview.PhotoTapCallback;

import java.util.ArrayList;

final class PhotoTapListener implements PhotoTapCallback {
    private final PhotoGridAdapter adapter;
    private final int position;

    @Override
    public final void onPhotoTap() {
        PhotoGridAdapter owner = this.adapter;
        int pos = this.position;
        // As in PhotoItemClickListener, extraImages must be an ArrayList or this cast throws.
        ArrayList<String> image = (ArrayList<String>) owner.extraImages;
        owner.listener.onImageClick(image, pos);
    }

    PhotoTapListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
