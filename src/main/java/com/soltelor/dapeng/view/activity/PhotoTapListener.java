/*
 * Sends a tap on the GIF PhotoView to the holder's FilterListener with null data, the same signal
 * that a click on the subsampling view sends.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.photoview.PhotoTapCallback;

final class PhotoTapListener implements PhotoTapCallback {
    private final ImagePageHolder holder;

    PhotoTapListener(ImagePageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPhotoTap() {
        this.holder.filterListener.onBackData(null);
    }
}
