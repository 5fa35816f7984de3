/*
 * Receives the File that BannerImageHolder's download-only request produces, records it in
 * holder.cachedFile and chooses a viewer for it. A file that AppUtils.isGifByMagic reports as a
 * GIF is loaded again through Glide as an animation into photoView, which is made visible while
 * longImageView is hidden. Any other image goes to longImageView with a maximum zoom of 20.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.FileUtils;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

// 大图加载过程：（2）下载完成，如果是gif，则用glide加载file并展示在photoView上面，否则用longimageview展示出来
final class ImageFileTarget extends com.bumptech.glide.request.target.SimpleTarget {
    final BannerImageHolder holder;
    final Context context;

    ImageFileTarget(BannerImageHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The download-only request delivers a File, so this cast holds for that request.
        File file = (File) resource;
        holder.cachedFile = file;

        Logger.d("LD", "文件夹---：：：" + holder.cachedFile.getAbsolutePath());
        String imagePath = file.getPath();
        // 判断是gif还是多宣传图
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; those
        // values are used only in the log line below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);// 此时返回的bitmap为null

        boolean isGif = AppUtils.isGifByMagic(imagePath);
        Logger.d(BaseActivity.TAG, "图片类型1：==" + isGif + "===" + options.outHeight + "x" + options.outWidth);
        Logger.v("LD", "---------图片大小:" + FileUtils.getFileSizeKb(file.toString()));

        if (isGif) {// gif图
            holder.activity.stopLoading();
            // The GIF is decoded at no more than 480x800 with high priority, and Glide's disk
            // cache keeps only the transformed result.
            RequestOptions requestOptions = new RequestOptions()
                    .override(480, 800).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);// 设置图片的分辨率
            Glide.with(context)
                    .asGif()
                    .load(file)
                    .apply(requestOptions)
                    .into(holder.photoView);
            holder.photoView.setVisibility(View.VISIBLE);
            holder.longImageView.setVisibility(View.GONE);
        } else {// 大图
            // SubsamplingScaleImageView decodes a large file in tiles from its URI. The max scale
            // allows zooming up to 20 times, and this branch leaves both views' visibility
            // unchanged.
            holder.longImageView.setMaxScale(20);
            holder.longImageView.setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }
}
