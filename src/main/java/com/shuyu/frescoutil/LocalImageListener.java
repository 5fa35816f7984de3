/*
 * BitmapLoadCallback used by FrescoImageLoader.loadImage for uncached http images. Success ignores
 * the bitmap and posts a LocalCacheUpdater to the handler, so the view is set from the cached
 * file. Failure logs and shows the resId image.
 */
package com.shuyu.frescoutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.shuyu.frescoutil.listener.BitmapLoadCallback;

final class LocalImageListener implements BitmapLoadCallback {

    final Handler handler;

    final Context context;

    final Uri uri;

    final SubsamplingScaleImageView view;

    // Placeholder image resource shown when loading fails
    final int resId = 2131166233;

    LocalImageListener(final Handler handler, final Context context, final Uri uri,
                       final SubsamplingScaleImageView view) {
        this.handler = handler;
        this.context = context;
        this.uri = uri;
        this.view = view;
    }

    @Override
    public final void onSuccess(final Bitmap bitmap) {
        // The bitmap is not used; the view changes only if the download left a file in the disk
        // cache.
        handler.post(new LocalCacheUpdater(this));
    }

    @Override
    public final void onFailure() {
        Log.d("LD", "图片显示异常------------------");
        view.setImage(ImageSource.resource(resId));
    }


}
