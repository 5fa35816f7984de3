/*
 * BitmapLoadCallback that also reports results to an optional LoadStateCallback. On success it
 * posts a CachedFileUpdater, so the view shows the cached file from the handler's thread, and then
 * reports success. On failure it reports first and then sets the resId image directly.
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
import com.shuyu.frescoutil.listener.LoadStateCallback;

public final class ImageLoadListenerImpl implements BitmapLoadCallback {

    final Handler handler;

    final Context context;

    final Uri uri;

    final SubsamplingScaleImageView view;

    /**
     * May be null; every use below checks for that.
     */
    final LoadStateCallback stateCallback;

    // Placeholder image resource shown when loading fails
    final int resId = 2131166233;

    public ImageLoadListenerImpl(final Handler handler, final Context context
            , final Uri uri, final SubsamplingScaleImageView view
            , final LoadStateCallback stateCallback) {
        this.handler = handler;
        this.context = context;
        this.uri = uri;
        this.view = view;
        this.stateCallback = stateCallback;
    }

    @Override
    public final void onSuccess(final Bitmap bitmap) {
        // The null check only guards the size log; the update is posted even for a null bitmap.
        if (null != bitmap) {
            Log
                    .v("LD", "图片 真实 宽高--------------：" + bitmap.getWidth() + "x"
                            + bitmap.getHeight()
                    );
        }
        handler.post(new CachedFileUpdater(this));
        // Runs right after the post, so the listener hears of success before the view is updated.
        if (null != stateCallback) {
            stateCallback.onLoadSuccess();
        }

    }

    @Override
    public final void onFailure() {
        Log.e("LD", "onFail###图片异常-----------");
        if (null != stateCallback) {
            stateCallback.onLoadFailure();
        }
        view.setImage(ImageSource.resource(resId));
    }


}
