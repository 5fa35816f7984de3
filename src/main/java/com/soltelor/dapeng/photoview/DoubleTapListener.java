/*
 * Handles taps on the photo: a confirmed single tap notifies the click and photo-tap listeners,
 * and a double tap cycles the zoom through mid, max and min scale around the tap point, animated.
 */
package com.soltelor.dapeng.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 双击
 */
final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    final PhotoViewAttacher attacher;

    DoubleTapListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // Both listeners fire on every confirmed tap, whether or not it lands on the image.
        if (attacher.clickListener != null) {
            attacher.clickListener.onClick(attacher.imageView);
        }
        final RectF displayRect = attacher.getDisplayRect();
        final float x = e.getX(), y = e.getY();

        if (attacher.viewTapListener != null) {
            attacher.viewTapListener.onPhotoTap();
        }

        if (displayRect != null) {
            if (displayRect.contains(x, y)) {

                float xResult = (x - displayRect.left)
                        / displayRect.width();
                float yResult = (y - displayRect.top)
                        / displayRect.height();
                // Returns true only when the tap falls inside the displayed image rect; taps
                // outside it, or with no rect, report unhandled.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        try
        {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // Below mid goes to mid, from mid up to below max goes to max, and at or above max
            // goes back to min. With mid 1.75 and max 3, scale 2 zooms to 3.
            if (scale < attacher.mMidScale)
            {
                attacher.setScale(attacher.mMidScale, x, y, true);
            }
            else if ((scale >= attacher.mMidScale) && (scale < attacher.mMaxScale))
            {
                attacher.setScale(attacher.mMaxScale, x, y, true);
            }
            else
            {
                attacher.setScale(attacher.mMinScale, x, y, true);
            }
        }
        catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {}
        // Any ArrayIndexOutOfBoundsException from setScale is swallowed, and the double tap is
        // still reported as consumed.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent ev) {
        // Intermediate events inside a double tap are not consumed.
        return false;
    }

}
