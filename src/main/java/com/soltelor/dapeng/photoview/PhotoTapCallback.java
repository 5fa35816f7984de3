package com.soltelor.dapeng.photoview;

/**
 * 单击图片回调 (PhotoView.setOnViewTapListener)
 */
public interface PhotoTapCallback {
    void onPhotoTap();
}
