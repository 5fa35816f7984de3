/*
 * Builds and fills one page of the image viewer in RequireScrennImgActivity. T inflates the page
 * and keeps its text view, PhotoView and SubsamplingScaleImageView, and a then binds a URL to
 * them, so T must run before a. GIF URLs go to the PhotoView through GlideUtil. Other images go to
 * the subsampling view: they are loaded directly while aspectRatio is still 0, and through Glide
 * and GlideBitmapTarget once a ratio is set. Taps on either image and on the text are routed to
 * filterListener.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.photoview.PhotoView;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.c.a.a_2;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zhouwei.mzbanner.a.b_2;

import java.io.File;

final class ImagePageHolder implements b_2 {
    /**
     * Stays 0 until GlideBitmapTarget stores a ratio, and a checks for 0 to choose the direct load
     * path.
     */
    float aspectRatio;
    FilterListener filterListener;
    /**
     * Pixel height written by GlideBitmapTarget from the decoded bitmap; width is written the same
     * way.
     */
    int height;
    PhotoView photoView;
    final RequireScrennImgActivity activity;
    SubsamplingScaleImageView subsamplingView;
    TextView textView;
    int width;

    public ImagePageHolder(RequireScrennImgActivity activity, FilterListener listener) {
        this.activity = activity;
        this.aspectRatio = 0.0f;
        this.filterListener = listener;
    }

    @Override
    public final View T(Context context) {
        // The three views looked up here are the ones that a later binds, so a depends on this
        // call having run on the same holder.
        View view = LayoutInflater.from(context).inflate(2131362048, null);
        this.textView = (TextView) view.findViewById(2131231758);
        this.photoView = (PhotoView) view.findViewById(2131231126);
        this.subsamplingView = (SubsamplingScaleImageView) view.findViewById(2131231045);
        return view;
    }

    @Override
    public final void a(Context context, int position, Object data) {
        String url = (String) data;
        // 0 is View.VISIBLE and 8 is View.GONE, so each page shows exactly one of its two image
        // views.
        if (AppUtils.isGifFile(url)) {
            a_2.d("LD", "使用 GIF  图片");
            this.photoView.setVisibility(0);
            this.subsamplingView.setMaxScale(20.0f);
            this.subsamplingView.setVisibility(8);
            GlideUtil.loadImageDiskCache(context, StringUtils.toAbsoluteUrl(url), this.photoView);
            this.photoView.setOnViewTapListener(new PhotoTapListener(this));
        } else {
            a_2.d("LD", "图片Url:   " + url);
            this.subsamplingView.setVisibility(0);
            this.photoView.setVisibility(8);
            // While no aspect ratio is known, the activity shows its loading state, and
            // FrescoLoadListener is what ends it.
            if (this.aspectRatio == 0.0f) {
                this.subsamplingView.setMaxScale(20.0f);
                this.activity.showLoading();
                RequireScrennImgActivity activity=this.activity;
                SubsamplingScaleImageView imageView=this.subsamplingView;
                FrescoLoadListener frescoLoadListener=new FrescoLoadListener(this);
                Uri uri = Uri.parse(!(url.startsWith("http") || url.startsWith("https") || url.startsWith("file://")) ? "file://" + url : url);
                Handler handler=new Handler();
                // For a remote URL, an existing file from com.shuyu.frescoutil.a_2.G is used
                // directly, and iF ends the loading state first. Otherwise the handler, uri, view
                // and listener are handed to com.shuyu.frescoutil.a_2.a through an e_2.
                if (url.startsWith("http") || url.startsWith("https")) {
                    File file = com.shuyu.frescoutil.a_2.G(uri);
                    if (file != null && file.exists()) {
                        frescoLoadListener.iF();
                        imageView.setImage(ImageSource.uri(file.getAbsolutePath()));
                    } else {
                        com.shuyu.frescoutil.a_2.a(activity, url, new com.shuyu.frescoutil.e_2(handler, activity, uri, imageView, frescoLoadListener));
                    }
                } else {
                    imageView.setImage(ImageSource.uri(url.replace("file://", "")));
                }
            } else {
                // When a ratio is known, Glide decodes the bitmap, and GlideBitmapTarget sets the
                // size and zoom before passing the URL on.
                com.bumptech.glide.Glide.with(context).asBitmap().load(url).into(new GlideBitmapTarget(this, context, url));
            }
            this.subsamplingView.setOnClickListener(new ImageClickListener(this));
        }
        // The listeners are attached again on every bind so that they point at this holder and at
        // the current position.
        this.textView.setOnClickListener(new ImageItemClickListener(this, position));
    }
}
