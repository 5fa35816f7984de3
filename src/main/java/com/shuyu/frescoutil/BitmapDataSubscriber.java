/*
 * Bridges a pipeline data-source subscriber to a BitmapLoadCallback: the bitmap received in j is
 * passed to onSuccess unchanged, and onFailureImpl calls onFailure without passing on the data
 * source or any error.
 */
package com.shuyu.frescoutil;

import android.graphics.Bitmap;

import com.shuyu.frescoutil.listener.BitmapLoadCallback;

final class BitmapDataSubscriber extends com.facebook.imagepipeline.e.c_2 {
    final BitmapLoadCallback callback;

    BitmapDataSubscriber(final BitmapLoadCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected final void j(final Bitmap bitmap) {
        callback.onSuccess(bitmap);
    }

    @Override
    protected final void onFailureImpl(
            final com.facebook.c.f<com.facebook.common.h.a_2<com.facebook.imagepipeline.h.c_2>> dataSource) {
        callback.onFailure();
    }

}
