/*
 * Receives the file Glide downloaded for one grid cell and picks how to show it. A GIF is loaded
 * from that file into the PhotoView and replaces the thumbnail. Anything else is shown in the
 * thumbnail through FrescoUtil from the original URL. In both cases, a grid with one URL gets a
 * full-width cell 200dp tall.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.DensityUtils;
import com.soltelor.dapeng.util.imgload.FrescoUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

final class PhotoThumbnailTarget extends com.bumptech.glide.request.target.SimpleTarget {
    final PhotoGridAdapter adapter;
    final PhotoGridViewHolder holder;
    final String url;

    PhotoThumbnailTarget(PhotoGridAdapter adapter, PhotoGridViewHolder holder, String url) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        File file = (File) resource;
        String path = file.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills in the dimensions in options and
        // allocates no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        //判断图片是否是gif
        boolean isGif = AppUtils.isGifByMagic(path);
        if (isGif) {
            // High priority and RESOURCE disk caching apply only to the GIF reload of the
            // downloaded file.
            RequestOptions options1 = new RequestOptions()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(adapter.mContext)
                    .asGif()
                    .load(file)
                    .apply(options1)
                    .into(holder.photoView);
            // Both visibilities are set on each path because a recycled holder may arrive showing
            // either view.
            holder.photoView.setVisibility(View.VISIBLE);
            holder.thumbnail.setVisibility(View.GONE);
            if (adapter.imageUrls.size() == 1) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(adapter.mContext, 200));
                holder.photoView.setLayoutParams(lp);
            }
        } else {
            //不是gif,就是普通图片
            //只有一个图片
            if (adapter.imageUrls.size() == 1) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(adapter.mContext, 200));
                holder.thumbnail.setLayoutParams(lp);
                com.c.a.a_2.e("PhotoGrid", "当个静态图片图片:" + url);
            }
            holder.photoView.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            // Fresco loads the original URL, not the downloaded file, so static images are fetched
            // again through Fresco's own pipeline.
            Uri uri = Uri.parse(url);
            FrescoUtil.showThumbNail(holder.thumbnail, uri);
        }
    }
}
