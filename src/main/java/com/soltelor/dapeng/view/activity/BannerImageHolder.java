/*
 * Shows one image of a banner page. createView inflates the page layout and keeps its views, then
 * onBind starts a Glide download-only request for the bound path. ImageFileTarget receives the
 * downloaded file, stores it in cachedFile and shows it either as a GIF in photoView or in
 * longImageView, while GlideRequestListener logs failures. Taps on the photo, the long image or
 * the container report null through the FilterListener, and a tap on the title text reports the
 * image URL. createView must run before onBind, because onBind uses the views it stores.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.File;

final class BannerImageHolder implements MZViewHolder {
    final ScrennImgActivity activity;
    FilterListener ibackTermData;
    RelativeLayout container;
    PhotoView photoView;
    SubsamplingScaleImageView longImageView;
    TextView titleText;
    /**
     * Set by ImageFileTarget when the download finishes, and null until then.
     */
    File cachedFile;

    public BannerImageHolder(ScrennImgActivity activity, FilterListener ibackTermData) {
        this.activity = activity;
        this.ibackTermData = ibackTermData;
    }

    @Override
    public final View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_offline_image_show_dialog, null);
        container = (RelativeLayout) view.findViewById(R.id.container);
        titleText = (TextView) view.findViewById(R.id.mImageShare);
        photoView = (PhotoView) view.findViewById(R.id.mImgIv);
        longImageView = (SubsamplingScaleImageView) view.findViewById(R.id.longImageView);
        return view;
    }

    @Override
    public final void onBind(Context context, int position, Object data) {
        // The bound data must be a String path or URL; any other type throws ClassCastException
        // here.
        String imagePath = (String) data;

        Logger.d("LD", "当前大图片地址：datas:" + imagePath);


        // downloadOnly makes Glide fetch the source into its disk cache and deliver a File instead
        // of a decoded image, which lets ImageFileTarget pick the viewer by file type.
        RequestBuilder glideRequest = Glide.with(context).downloadOnly().load(imagePath);
        glideRequest.listener(new GlideRequestListener(this));
        glideRequest.into(new ImageFileTarget(this, context));

        photoView.setOnViewTapListener(new PhotoTapListener2(this));

        longImageView.setOnClickListener(new ScaleImageClickListener(this));

        container.setOnClickListener(new PhotoClickListener(this));

        // The position is captured so the share handler looks up the same entry in the activity's
        // imageUrls.
        titleText.setOnClickListener(new ShareClickListener(this, position));
    }
}
