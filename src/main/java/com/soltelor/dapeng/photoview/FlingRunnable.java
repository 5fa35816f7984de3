/*
 * Steps an OverScroller fling frame by frame, translating the attacher's matrix by the change in
 * scroller position and reposting itself on the next animation frame until the scroller finishes.
 */
package com.soltelor.dapeng.photoview;

import android.content.Context;
import android.widget.OverScroller;

final class FlingRunnable implements Runnable {
    final PhotoViewAttacher attacher;

    final OverScroller mScroller;

    /**
     * Last scroller position applied to the matrix; it must be seeded with the fling start, or the
     * first frame jumps.
     */
    int mCurrentX, mCurrentY;

    public FlingRunnable(PhotoViewAttacher attacher, Context context) {
        this.attacher = attacher;
        mScroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        if (mScroller.isFinished()) {
            return; // remaining post that should not be handled
        }

        if (mScroller.computeScrollOffset()) {
            final int newX = mScroller.getCurrX();
            final int newY = mScroller.getCurrY();

            // Scroll position grows as the image moves left, so the delta is negated: going from
            // 200 to 230 translates by -30.
            attacher.suppMatrix.postTranslate(mCurrentX - newX, mCurrentY - newY);
            attacher.updateDisplayMatrix();

            mCurrentX = newX;
            mCurrentY = newY;

            ViewAnimationHelper.postOnAnimation(attacher.imageView, this);
        }
    }
}
