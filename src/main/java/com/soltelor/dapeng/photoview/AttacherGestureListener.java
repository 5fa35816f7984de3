/*
 * Turns drag, fling and scale gestures into changes of the attacher's supplementary matrix, then
 * refreshes the display matrix. Drags translate at once and decide whether the parent view may
 * intercept touch again, based on the attacher's horizontal and vertical edge states. Flings build
 * a fresh FlingRunnable, seed it with the current scroll position and bounds, and post it to the
 * image view. Scales apply only while below the max scale or when zooming out. All state lives in
 * the shared PhotoViewAttacher.
 */
package com.soltelor.dapeng.photoview;

import android.graphics.RectF;
import android.view.ViewParent;

/**
 * 用户手势操作监听
 */
final class AttacherGestureListener implements GestureCallback {
    /**
     * Shared attacher whose matrices, edge states and flags every callback here reads and writes.
     */
    final PhotoViewAttacher attacher;

    AttacherGestureListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    /**
     * 拖动 滑动距离
     *
     * @param dx 需要移动的X轴距离
     * @param dy 需要移动的Y轴距离
     */
    @Override
    public final void onDrag(float dx, float dy) {
        // 多指操作 不响应拖动事件
        if (attacher.scaleDragDetector.scaleDetector.isInProgress()) {
            // Drag deltas are ignored while a pinch is running, so translation does not fight the
            // scaling.
            return;
        }
        attacher.suppMatrix.postTranslate(dx, dy);
        // Recomputed right after translating so the image moves on screen before the parent
        // hand-off is decided.
        attacher.updateDisplayMatrix();

        ViewParent parent = attacher.imageView.getParent();
        // 滚动到边界
        if (attacher.mAllowParentInterceptOnEdge
                && !attacher.scaleDragDetector.scaleDetector.isInProgress()
                && !attacher.mBlockParentIntercept) {
            // 水平: 0 左边界, 1 右边界, 2 两边; 垂直: 0 上边界, 1 下边界
            if ((attacher.horizontalEdgeState == 0 && dx >= 1f)
                    || (attacher.horizontalEdgeState == 1 && dx <= -1f)
                    || (attacher.verticalEdgeState == 0 && dy >= 1f)
                    || (attacher.verticalEdgeState == 1 && dy <= -1f)
                    || (attacher.horizontalEdgeState == 2)) {
                // The parent is released only when the drag pulls away from an edge the image
                // already touches. For example, horizontalEdgeState 0 with dx 3 releases, but dx
                // -3 does not; state 2 releases on any drag.
                if (parent != null) {
                    // 手势又传给父View处理
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            if (parent != null) {
                // Otherwise the parent is kept from stealing the gesture, e.g. when edge hand-off
                // is disabled or blocked.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * 抛物
     *
     * @param velocityX X轴移动速度
     * @param velocityY Y轴移动速度
     */
    @Override
    public final void fling(float velocityX, float velocityY) {
        // A new runnable replaces any earlier one on the attacher; its own OverScroller starts out
        // finished.
        attacher.flingRunnable = new FlingRunnable(attacher, attacher.imageView.getContext());
        FlingRunnable flingRunnable = attacher.flingRunnable;
        // 获取ImageView的宽高
        int imageViewWidth = PhotoViewAttacher.getImageViewWidth(attacher.imageView);
        int imageViewHeight = PhotoViewAttacher.getImageViewHeight(attacher.imageView);
        int velocityX1 = (int) velocityX;
        int velocityY1 = (int) velocityY;
        int startX;
        int maxX;
        int minX;
        int startY;
        int maxY;
        int minY;
        RectF rect = flingRunnable.attacher.getDisplayRect();
        if (rect != null) {
            // Scroll coordinates are the negated display rect origin: a rect with left -200 gives
            // startX 200.
            startX = Math.round(-rect.left);
            if (imageViewWidth < rect.width()) {
                minX = 0;
                // When the image is wider than the view, X may range from 0 to the overflow, e.g.
                // width 1500 in a 1080 view gives 0..420.
                maxX = Math.round(rect.width() - imageViewWidth);
            } else {
                // Otherwise the range collapses to startX, so the scroller cannot move on this
                // axis.
                maxX = minX = startX;
            }
            startY = Math.round(-rect.top);
            if (imageViewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - imageViewHeight);
            } else {
                maxY = minY = startY;
            }

            flingRunnable.mCurrentX = startX;
            flingRunnable.mCurrentY = startY;

            // If we actually can move, fling the scroller
            if (startX != maxX || startY != maxY) {
                // Overscroll is 0 on both axes, so the fling stops hard at the bounds.
                flingRunnable.mScroller.fling(startX, startY, velocityX1, velocityY1, minX,
                        maxX, minY, maxY, 0, 0);
            }
        }

        // Posted even when no fling started or the rect is null; the runnable then returns at once
        // because its scroller is finished.
        attacher.imageView.post(attacher.flingRunnable);
    }

    @Override
    public final void onScale(float scaleFactor, float focusX, float focusY) {
        // Zooming in is allowed only while the current scale is below mMaxScale, and a factor
        // below 1 always applies. One step can pass the max: with a max of 3, scale 2.9 and factor
        // 1.1 end at 3.19.
        if (attacher.getScale() < attacher.mMaxScale || scaleFactor < 1f) {
            attacher.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            attacher.updateDisplayMatrix();
        }
    }
}
