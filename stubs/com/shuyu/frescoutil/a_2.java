// Stand-in for FrescoUtils (com.shuyu.frescoutil, no Maven Central coordinate): the obfuscated names of the own FrescoImageLoader.
package com.shuyu.frescoutil;

import android.content.Context;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.shuyu.frescoutil.listener.BitmapLoadCallback;

import java.io.File;

public class a_2 {

    /** loadImage. */
    public static void a(Context context, SubsamplingScaleImageView view, String url) {
        FrescoImageLoader.loadImage(context, view, url);
    }

    /** getCachedFile. */
    public static File G(Uri uri) {
        return FrescoImageLoader.getCachedFile(uri);
    }

    /** fetchBitmap. */
    public static void a(Context context, String url, BitmapLoadCallback callback) {
        FrescoImageLoader.fetchBitmap(context, url, callback);
    }
}
