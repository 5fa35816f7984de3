/*
 * Forwards long presses to the attacher's long-click listener. A fling becomes a single-fling
 * callback only when the image is not zoomed in and neither event exceeds the allowed pointer
 * count.
 */
package com.soltelor.dapeng.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureDetectorListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoViewAttacher attacher;

    GestureDetectorListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (attacher.mLongClickListener != null) {
            attacher.mLongClickListener.onLongClick(attacher.imageView);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (attacher.singleFlingListener != null) {
            // Above the default minimum scale the callback is skipped and the fling is left
            // unhandled.
            if (attacher.getScale() > PhotoViewAttacher.DEFAULT_MIN_SCALE) {
                return false;
            }

            if (e1.getPointerCount() > PhotoViewAttacher.MAX_FLING_POINTERS
                    || e2.getPointerCount() > PhotoViewAttacher.MAX_FLING_POINTERS) {
                return false;
            }
            // The listener's return value decides whether the fling is consumed.
            return attacher.singleFlingListener
                    .onSingleFling();
        }
        // Without a listener the fling is never consumed here.
        return false;
    }
}
