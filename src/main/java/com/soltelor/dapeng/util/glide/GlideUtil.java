/*
 * Wraps common Glide loads into an ImageView: a plain load that falls back to a default drawable
 * for an empty or null URL, a circle-cropped load, and two identical preload-then-load helpers.
 */
package com.soltelor.dapeng.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideUtil {
    public static void loadImage(Context context, String url, ImageView iv) {
        if (!TextUtils.isEmpty(url)) {
            // Starts a second, view-less request for the same URL ahead of the one bound to iv.
            Glide.with(context).load(url).preload();
            Glide.with(context).load(url).into(iv);
        } else {
            // 地址为空时显示默认图
            RequestManager requestManager = Glide.with(context);
            Integer resId = R.drawable.icon_default;
            // The default image also goes through Glide, so a request still pending on iv from an
            // earlier URL is replaced and can't overwrite the default when it finishes.
            RequestBuilder requestBuilder = requestManager.as(Drawable.class);
            requestBuilder.load(resId).into(iv);
        }
    }

    //加载圆形图片
    public static void loadCircleImage(Context ctx, String url, ImageView imageView) {
        // The CircleCrop transform is applied after decoding, so any source image is shown cropped
        // to a circle; unlike loadImage, an empty URL gets no default image here.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(ctx).load(url).apply(options).into(imageView);
    }


    //加载图片
    public static void loadImageDiskCache(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).preload();
        Glide.with(context).load(url).into(imageView);
    }

    //加载图片
    public static void loadImageDiskCacheCopy(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).preload();
        Glide.with(context).load(url).into(imageView);
    }
}
