/*
 * Glide target that receives an image as a File and shows it in a SubsamplingScaleImageView. When
 * loading starts it resizes the view from DaPengApplication's screen values. When the file is
 * ready it points the view at the file's absolute path and removes the ProgressInterceptor
 * listener stored under filePath.
 */
package com.soltelor.dapeng.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.util.glide.glide.ProgressInterceptor;
import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

final class ImageFileTarget extends com.bumptech.glide.request.target.SimpleTarget {
    final ScrennImgAdapterC adapter;
    final SubsamplingScaleImageView imageView;
    final String filePath;

    ImageFileTarget(ScrennImgAdapterC adapter, SubsamplingScaleImageView imageView, String filePath) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.filePath = filePath;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        // Height comes from screenScale and width from screenDensity, both truncated to int. The
        // existing LayoutParams object is changed and then set back so the view lays itself out
        // again.
        layoutParams.height = (int) DaPengApplication.screenScale;
        layoutParams.width = (int) DaPengApplication.screenDensity;
        this.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The request must deliver a File; any other resource type fails this cast.
        File file = (File) resource;
        Logger.d(this.adapter.TAG, "显示图片了----》》》");
        this.imageView.setImage(ImageSource.uri(file.getAbsolutePath()));
        // The listener is removed only here, after the image has been handed to the view.
        ProgressInterceptor.removeListener(this.filePath);
    }
}
