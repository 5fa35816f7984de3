// Stand-in for FrescoUtils (com.shuyu.frescoutil, no Maven Central coordinate): the obfuscated name of the own ImageLoadListenerImpl, reporting to an a.a_2 listener.
package com.shuyu.frescoutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.shuyu.frescoutil.listener.BitmapLoadCallback;

public class e_2 implements BitmapLoadCallback {

    private final ImageLoadListenerImpl impl;

    public e_2(Handler handler, Context context, Uri uri, SubsamplingScaleImageView view, com.shuyu.frescoutil.a.a_2 listener) {
        impl = new ImageLoadListenerImpl(handler, context, uri, view, listener);
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        impl.onSuccess(bitmap);
    }

    @Override
    public void onFailure() {
        impl.onFailure();
    }
}
