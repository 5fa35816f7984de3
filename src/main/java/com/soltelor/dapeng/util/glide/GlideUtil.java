package com.soltelor.dapeng.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e.h;
import com.bumptech.glide.load.d.a.i;
import com.bumptech.glide.n;
import com.bumptech.glide.q;

public final class GlideUtil {
    public static void loadImage(Context context, String url, ImageView iv) {
        // A null or empty url shows icon_default instead of making a request.
        if (!TextUtils.isEmpty(url)) {
            // The same url request is built twice; only the second one is bound to iv.
            c_2.W(context).aZ(url).jg();
            c_2.W(context).aZ(url).k(iv);
        } else {
            // 地址为空时显示默认图
            q requestManager = c_2.W(context);
            Integer resId = R.drawable.icon_default;
            n requestBuilder = requestManager.h(Drawable.class);
            // The placeholder is loaded through the same request builder, using its own context.
            requestBuilder.D(resId).a(h.e(com.bumptech.glide.f.a_2.aa(requestBuilder.context))).k(iv);
        }
    }

    //加载圆形图片
    public static void loadCircleImage(Context ctx, String url, ImageView imageView) {
        h options = h.a(new i());
        // There is no empty check here, so a null or empty url goes straight into the request.
        c_2.W(ctx).aZ(url).a(options).k(imageView);
    }


    //加载图片
    public static void loadImageDiskCache(Context context, String url, ImageView imageView) {
        c_2.W(context).aZ(url).jg();
        c_2.W(context).aZ(url).k(imageView);
    }

    //加载图片
    public static void loadImageDiskCacheCopy(Context context, String url, ImageView imageView) {
        // Same body as loadImageDiskCache; a change to one is not applied to the other.
        c_2.W(context).aZ(url).jg();
        c_2.W(context).aZ(url).k(imageView);
    }
}
