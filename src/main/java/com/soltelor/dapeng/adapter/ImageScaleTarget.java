/*
 * Glide target that measures a loaded Drawable and chooses the zoom setup of a
 * SubsamplingScaleImageView. When loading starts it sizes the view from DaPengApplication's screen
 * values. When the drawable is ready it stores the intrinsic width and height in the adapter's
 * fields and compares the height with screenScale.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.soltelor.dapeng.app.DaPengApplication;
import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

final class ImageScaleTarget extends com.bumptech.glide.request.target.SimpleTarget {
    final ScrennImgAdapterC adapter;
    final SubsamplingScaleImageView imageView;

    ImageScaleTarget(ScrennImgAdapterC adapter, SubsamplingScaleImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        layoutParams.height = (int) DaPengApplication.screenScale;
        layoutParams.width = (int) DaPengApplication.screenDensity;
        this.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        // These fields belong to ScrennImgAdapterC, so each finished load overwrites the size left
        // by the previous one.
        this.adapter.width = drawable.getIntrinsicWidth();
        this.adapter.height = drawable.getIntrinsicHeight();
        Logger.e("LD", "------图片宽高:" + this.adapter.width + "x" + this.adapter.height);
        // Example: with screenScale at 1920, a 1080x3000 image takes this branch and gets max
        // scale 50 and minimum scale type 2, while a 1080x800 image gets minimum scale type 3
        // only.
        if (this.adapter.height >= DaPengApplication.screenScale) {
            Logger.d("LD", "放大--------------");
            this.imageView.setMaxScale(50.0f);
            this.imageView.setMinimumScaleType(2);
        } else {
            Logger.v("LD", "缩小--------------");
            // 缩小整张图片
            this.imageView.setMinimumScaleType(3);
        }
    }
}
