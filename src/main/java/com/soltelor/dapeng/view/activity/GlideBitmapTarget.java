/*
 * Receives the bitmap that Glide decoded for one page of ImagePageHolder and records its pixel
 * size and aspect ratio on the holder. It then picks the zoom settings of the subsampling view and
 * passes the view and URL to com.shuyu.frescoutil.a_2.a. The zoom depends on how the width
 * compares with the height and with DaPengApplication.screenDensity.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.util.AppUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.c.a.a_2;

final class GlideBitmapTarget extends SimpleTarget {
    final ImagePageHolder holder;
    final Context context;
    final String url;

    GlideBitmapTarget(ImagePageHolder holder, Context context, String url) {
        this.holder = holder;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onResourceReady(Object model, com.bumptech.glide.request.transition.Transition transition) {
        // SimpleTarget is used as a raw type, so the resource arrives as an Object. The cast holds
        // because ImagePageHolder requests it with asBitmap.
        Bitmap bitmap = (Bitmap) model;
        this.holder.width = bitmap.getWidth();
        this.holder.height = bitmap.getHeight();
        // A width or height of zero or less skips the ratio and zoom setup. The view and URL are
        // still passed on, keeping whatever max scale the view already has.
        if (this.holder.width <= 0 || this.holder.height <= 0) {
            a_2.e("LD", "###########无法获取图片宽高###########");
            com.shuyu.frescoutil.a_2.a(this.context, this.holder.subsamplingView, this.url);
            return;
        }
        a_2.v("LD", "图片 真实 宽高--------------：" + this.holder.width + "x" + this.holder.height);
        this.holder.aspectRatio = AppUtils.getScaleRatio(this.holder.width, this.holder.height);
        // Square images, landscape images and images at least screenDensity wide all get max scale
        // 20. For example, an 800x600 image is wider than it is tall, so it takes this branch.
        if (this.holder.width == this.holder.height || this.holder.width >= DaPengApplication.screenDensity || this.holder.width > this.holder.height) {
            this.holder.subsamplingView.setMaxScale(20.0f);
            com.shuyu.frescoutil.a_2.a(this.context, this.holder.subsamplingView, this.url);
            return;
        }
        // Only portrait images narrower than screenDensity reach this point. count is how many
        // whole times the width fits into screenDensity: with screenDensity 1080 and width 400,
        // count is 2, so the view gets min scale type 2 and max scale 30.
        int count = 0;
        if (DaPengApplication.screenDensity > 0.0f) {
            count = (int) (DaPengApplication.screenDensity / ((float) this.holder.width));
            if (count > 0) {
                this.holder.subsamplingView.setMinimumScaleType(2);
                this.holder.subsamplingView.setMaxScale(30.0f);
            } else {
                this.holder.subsamplingView.setMaxScale(20.0f);
            }
        }
        a_2.v("LD", count + "----------屏幕宽高--------------：" + DaPengApplication.screenDensity);
        com.shuyu.frescoutil.a_2.a(this.context, this.holder.subsamplingView, this.url);
    }
}
