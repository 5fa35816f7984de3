package com.soltelor.dapeng.photoview;

/**
 * 拖动 / 抛物 / 缩放 回调 (ScaleDragDetector -> PhotoViewAttacher)
 */
interface GestureCallback {
    void onDrag(float dx, float dy);

    void fling(float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
