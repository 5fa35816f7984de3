/*
 * Builds full-screen pager pages from imageUrls. A GIF goes into a PhotoView through GlideUtil.
 * Any other image goes into a SubsamplingScaleImageView through two Glide requests: one delivers
 * an image to ImageScaleTarget and one delivers the downloaded file to ImageFileTarget. Each
 * page's two image views and its URL text view get click listeners, and only the URL listener
 * carries the position.
 */
package com.soltelor.dapeng.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.photoview.PhotoView;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.soltelor.dapeng.util.glide.glide.ProgressInterceptor;
import com.bumptech.glide.RequestManager;
import com.c.a.a_2;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.io.File;
import java.util.ArrayList;

public class ScrennImgAdapterC extends StaticPagerAdapter {

    Context mContext;
    ArrayList<String> imageUrls;
    String TAG;
    int width, height;

    FilterListener ibackTermData;
    /**
     * Each bk call overwrites this field, so it holds the PhotoView of the page built last, which
     * need not be the page on screen when the pager builds neighbouring pages ahead.
     */
    PhotoView currentPhotoView;

    @Override
    public final View bk(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_screen_img_c, null);

        SubsamplingScaleImageView subView = (SubsamplingScaleImageView) view.findViewById(R.id.img_load_act);
        TextView txtUrl = (TextView) view.findViewById(R.id.txt_url_sc);


        // The GIF test uses the raw entry, while loading uses the StringUtils.toAbsoluteUrl form
        // of it.
        boolean isGifFile = AppUtils.isGifFile(imageUrls.get(position));
        currentPhotoView = (PhotoView) view.findViewById(R.id.img_load_simpledv);
        a_2.d("LD", position + "类型:" + isGifFile + " 全屏图片:" + imageUrls.get(position));

        String imgUrl = StringUtils.toAbsoluteUrl(imageUrls.get(position));

        Uri.parse(imgUrl);

        if (isGifFile) {
            subView.setVisibility(View.GONE);
            currentPhotoView.setVisibility(View.VISIBLE);
            GlideUtil.loadImageDiskCache(mContext, StringUtils.toAbsoluteUrl(imageUrls.get(position)), currentPhotoView);

        } else {
            currentPhotoView.setVisibility(View.GONE);
            subView.setVisibility(View.VISIBLE);
            // Sets scale 10 centred at (0, 0) on the view before either load is started.
            subView.setScaleAndCenter(10, new PointF(0, 0));

            RequestManager requestManager = com.bumptech.glide.Glide.with(mContext);
            // Both requests take their size override from DaPengApplication.screenDensity and
            // screenScale truncated to int; this one crops to the centre, while the file request
            // below fits to the centre.
            requestManager.applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .override((int) DaPengApplication.screenDensity, (int) DaPengApplication.screenScale));
            requestManager.load(imgUrl).into(new ImageScaleTarget(this, subView));

            // Registers NoOpListener.INSTANCE with ProgressInterceptor under the same absolute
            // URL, before the file request for it starts.
            ProgressInterceptor.addListener(imgUrl, NoOpListener.INSTANCE);

            ImageFileTarget target = new ImageFileTarget(this, subView, imgUrl);

            RequestManager fileRequestManager = com.bumptech.glide.Glide.with(mContext);
            fileRequestManager.applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions()
                    .fitCenter()
                    .dontAnimate()
                    .override((int) DaPengApplication.screenDensity, (int) DaPengApplication.screenScale));


            fileRequestManager.asFile().load(imgUrl).into(target);
        }

        subView.setOnClickListener(new ScreenImgCFirstClickListener(this));
        currentPhotoView.setOnClickListener(new ScreenImgCSecondClickListener(this));
        txtUrl.setOnClickListener(new ScreenImgCUrlClickListener(this, position));
        return view;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
