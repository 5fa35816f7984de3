// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by Maven Central): a layout whose last child (the surface) slides left by a drag, or by d/e (open/close), to show the child under it (the bottom view, placed at the right edge); listeners hear open and close.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** Close on a tap on the surface (clickToClose). */
    public boolean awd = true;
    /** Double-click listener. */
    public f awa;
    /** Swipe listeners. */
    public List<SwipeListener> avW = new ArrayList<>();
    /** On-layout listeners. */
    public List<h> awg;

    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private boolean open;
    private float downX;
    private float downTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getCurrentBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /** Whether the event lies on the surface view. */
    public boolean f(MotionEvent event) {
        View surface = getSurfaceView();
        if (surface == null) {
            return false;
        }
        float x = event.getX() - surface.getTranslationX();
        return x >= surface.getLeft() && x < surface.getRight() && event.getY() >= surface.getTop() && event.getY() < surface.getBottom();
    }

    /** Opens (smooth: animated; notify: tell the swipe listeners). */
    public void d(boolean smooth, boolean notify) {
        moveSurface(-openDistance(), smooth);
        open = true;
        if (notify) {
            for (SwipeListener listener : new ArrayList<>(avW)) {
                listener.onOpen(this);
            }
        }
    }

    /** Closes (smooth: animated; notify: tell the swipe listeners). */
    public void e(boolean smooth, boolean notify) {
        if (notify) {
            for (SwipeListener listener : new ArrayList<>(avW)) {
                listener.onStartClose(this);
            }
        }
        moveSurface(0, smooth);
        open = false;
        if (notify) {
            for (SwipeListener listener : new ArrayList<>(avW)) {
                listener.onClose();
            }
        }
    }

    public void close() {
        e(true, true);
    }

    private int openDistance() {
        View bottom = getCurrentBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void moveSurface(float translation, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.animate().cancel();
        if (smooth) {
            surface.animate().translationX(translation).start();
        } else {
            surface.setTranslationX(translation);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getCurrentBottomView();
        if (bottomView != null) {
            int width = bottomView.getMeasuredWidth();
            bottomView.layout(right - left - width, 0, right - left, bottom - top);
        }
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(open ? -openDistance() : 0);
        }
        if (awg != null) {
            for (h listener : new ArrayList<>(awg)) {
                listener.k(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(event);
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        View surface = getSurfaceView();
        if (surface == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float translation = downTranslation + event.getX() - downX;
                    surface.setTranslationX(Math.max(-openDistance(), Math.min(0, translation)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (surface.getTranslationX() < -openDistance() / 2f) {
                        d(true, true);
                    } else {
                        e(true, true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        View surface = getSurfaceView();
        downTranslation = surface == null ? 0 : surface.getTranslationX();
        dragging = false;
    }
}
