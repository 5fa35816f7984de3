package com.daimajia.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture callbacks for one SwipeLayout. A single tap may close the layout; a double tap on the
 * bottom view reaches the layout's double-click listener, and every double tap is reported as
 * consumed.
 */
final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    final SwipeLayout swipeLayout;

    SwipeGestureListener(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Closes only when the layout's awd flag is set and its f check accepts the event. The tap
        // still goes on to the default handling.
        if (swipeLayout.awd && swipeLayout.f(e)) {
            swipeLayout.close();
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (swipeLayout.awa != null) {
            View bv = swipeLayout.getCurrentBottomView();
            View sv = swipeLayout.getSurfaceView();
            if (bv != null && e.getX() > bv.getLeft() && e.getX() < bv.getRight() && e.getY() > bv.getTop() && e.getY() < bv.getBottom())
            {
                f doubleTap = swipeLayout.awa;
                doubleTap.onDoubleClick(swipeLayout, false);
            }
        }
        // Returns true even when nothing was handled, so the detector treats every double tap as
        // consumed.
        return true;
    }
}
