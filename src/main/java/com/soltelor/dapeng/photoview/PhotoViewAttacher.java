package com.soltelor.dapeng.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * PhotoView 的缩放/拖动/抛物 状态: baseMatrix 让图片居中适应控件, suppMatrix 是用户的缩放和位移
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    static final float DEFAULT_MIN_SCALE = 1.0f;
    static final float DEFAULT_MID_SCALE = 1.75f;
    static final float DEFAULT_MAX_SCALE = 3.0f;
    static final int MAX_FLING_POINTERS = 1;
    private static final int ZOOM_DURATION = 200;

    final ImageView imageView;
    final Matrix suppMatrix = new Matrix();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    float mMinScale = DEFAULT_MIN_SCALE;
    float mMidScale = DEFAULT_MID_SCALE;
    float mMaxScale = DEFAULT_MAX_SCALE;

    boolean mAllowParentInterceptOnEdge = true;
    boolean mBlockParentIntercept;
    // 水平: 0 左边界, 1 右边界, 2 两边, -1 都不在; 垂直: 0 上边界, 1 下边界, 2 两边, -1 都不在
    int horizontalEdgeState = 2;
    int verticalEdgeState = 2;

    final ScaleDragDetector scaleDragDetector;
    private final GestureDetector gestureDetector;
    FlingRunnable flingRunnable;

    View.OnClickListener clickListener;
    View.OnLongClickListener mLongClickListener;
    PhotoTapCallback viewTapListener;
    SingleFlingCallback singleFlingListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDragDetector = new ScaleDragDetector(imageView.getContext(), new AttacherGestureListener(this));
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetectorListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    static int getImageViewWidth(ImageView imageView) {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    static int getImageViewHeight(ImageView imageView) {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            imageView.post(new AnimatedZoomRunnable(getScale(), scale, focalX, focalY));
        } else {
            suppMatrix.setScale(scale, scale, focalX, focalY);
            updateDisplayMatrix();
        }
    }

    /**
     * 图片当前显示的区域 (控件坐标), 没有图片时为 null
     */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /**
     * 修正越界的位移, 记录边界状态, 再显示
     */
    void updateDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = getImageViewWidth(imageView);
            int viewHeight = getImageViewHeight(imageView);
            float deltaX = 0, deltaY = 0;
            if (rect.width() <= viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
                horizontalEdgeState = 2;
            } else if (rect.left >= 0) {
                deltaX = -rect.left;
                horizontalEdgeState = 0;
            } else if (rect.right <= viewWidth) {
                deltaX = viewWidth - rect.right;
                horizontalEdgeState = 1;
            } else {
                horizontalEdgeState = -1;
            }
            if (rect.height() <= viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
                verticalEdgeState = 2;
            } else if (rect.top >= 0) {
                deltaY = -rect.top;
                verticalEdgeState = 0;
            } else if (rect.bottom <= viewHeight) {
                deltaY = viewHeight - rect.bottom;
                verticalEdgeState = 1;
            } else {
                verticalEdgeState = -1;
            }
            suppMatrix.postTranslate(deltaX, deltaY);
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * 图片或控件大小变化: 重新居中适应, 清除用户缩放
     */
    public void update() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        if (d != null) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getImageViewWidth(imageView), getImageViewHeight(imageView));
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        updateDisplayMatrix();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 先不让父View拦截, 拖到边界时再放开 (AttacherGestureListener.onDrag)
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (flingRunnable != null) {
                    flingRunnable.mScroller.forceFinished(true);
                    flingRunnable = null;
                }
                mBlockParentIntercept = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 缩小到最小比例以下时弹回
                if (getScale() < mMinScale) {
                    RectF rect = getDisplayRect();
                    if (rect != null) {
                        setScale(mMinScale, rect.centerX(), rect.centerY(), true);
                    }
                }
                break;
        }
        scaleDragDetector.onTouchEvent(ev);
        // 本次手势里缩放过, 之后的拖动不交给父View
        if (scaleDragDetector.scaleDetector.isInProgress()) {
            mBlockParentIntercept = true;
        }
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    /**
     * 双击/弹回 的缩放动画
     */
    private final class AnimatedZoomRunnable implements Runnable {
        private final float focalX, focalY;
        private final float zoomStart, zoomEnd;
        private final long startTime = System.currentTimeMillis();

        AnimatedZoomRunnable(float currentZoom, float targetZoom, float focalX, float focalY) {
            this.focalX = focalX;
            this.focalY = focalY;
            this.zoomStart = currentZoom;
            this.zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) ZOOM_DURATION);
            t = interpolator.getInterpolation(t);
            float scale = zoomStart + t * (zoomEnd - zoomStart);
            float deltaScale = scale / getScale();
            suppMatrix.postScale(deltaScale, deltaScale, focalX, focalY);
            updateDisplayMatrix();
            if (t < 1f) {
                ViewAnimationHelper.postOnAnimation(imageView, this);
            }
        }
    }
}
