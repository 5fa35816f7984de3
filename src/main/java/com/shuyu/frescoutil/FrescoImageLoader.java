/*
 * Loads images into a SubsamplingScaleImageView by file path. Local paths are shown directly. An
 * http url is shown from the pipeline's disk cache when present; otherwise it is fetched with
 * fetchBitmap, and LocalImageListener then re-reads the cache on the handler's thread.
 * getCachedFile is the lookup shared by this path and the updater runnables.
 */
package com.shuyu.frescoutil;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.c.p;
import com.facebook.imagepipeline.b.x;
import com.facebook.imagepipeline.d.g;
import com.facebook.imagepipeline.d.i;
import com.facebook.imagepipeline.d.j;
import com.facebook.imagepipeline.d.v;
import com.shuyu.frescoutil.listener.BitmapLoadCallback;

import java.io.File;

public final class FrescoImageLoader {

    public static void loadImage(Context context, SubsamplingScaleImageView view, String url) {
        if (!url.startsWith("http") && !url.startsWith("file://")) {
            url = "file://" + url;
        }
        Uri uri = Uri.parse(url);
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one; after a download the view update is posted back to it.
        Handler handler = new Handler();
        if (url.startsWith("http")) {
            // Show the disk-cached copy if there is one, otherwise download it first
            File cachedFile = getCachedFile(uri);
            if (cachedFile != null && cachedFile.exists()) {
                view.setImage(ImageSource.uri(cachedFile.getAbsolutePath()));
            } else {
                fetchBitmap(context, url, new LocalImageListener(handler
                        , context, uri, view));
            }
        } else {
            view.setImage(ImageSource.uri(url.replace("file://", "")));
        }
    }

    // Returns the file in the main disk cache for this uri, or null if it is not cached
    public static java.io.File getCachedFile(final Uri uri) {
        g fr = com.facebook.drawee.backends.pipeline.a_2.ns();
        com.facebook.b.a.e_2 interalEncodeKey =
                fr.aFY.a(com.facebook.imagepipeline.l.b_2.E(uri));
        p future = new p<>();
        // The chain may finish later, so future is read once below without waiting for it.
        fr.aFW.i(interalEncodeKey).b(new j(fr, interalEncodeKey), a.j.Mf).a(new i(fr, future));
        boolean value;
        // The cached resource is read only when the lookup is non-null and the future's result, if
        // already set, is a true Boolean.
        value = (v.oJ().oQ().d(x.ot().a(com.facebook.imagepipeline.l.b_2.E(uri))) != null &&
                (future.getResult() == null || ((Boolean) future.getResult()).booleanValue())) ? true : false;
        if (!value) {
            return null;
        }
        // The lookup runs again here, and its result is cast so that its mFile can be returned.
        final com.facebook.a.b_2 resource = (com.facebook.a.b_2)
                v.oJ().oQ().d(x.ot().a(com.facebook.imagepipeline.l.b_2.E(uri)));
        return resource.mFile;
    }

    /**
     * Builds a request for url and subscribes a BitmapDataSubscriber. The outcome reaches callback
     * only asynchronously, through onSuccess or onFailure.
     */
    public static void fetchBitmap(Context context, String url, BitmapLoadCallback callback) {
        Uri uri = Uri.parse(url);
        com.facebook.imagepipeline.l.e_2 imageRequestBuilder = com.facebook.imagepipeline.l.e_2.F(uri);
        imageRequestBuilder.aGs = false;
        imageRequestBuilder.aKE = null;
        imageRequestBuilder.aEn = null;
        com.facebook.imagepipeline.l.b_2 imageRequest = imageRequestBuilder.qy();
        com.facebook.c.f<com.facebook.common.h.a_2<com.facebook.imagepipeline.h.c_2>> dataSource =
                com.facebook.drawee.backends.pipeline.a_2.ns().c(imageRequest, context);
        dataSource.a(new BitmapDataSubscriber(callback), com.facebook.common.b.a_2.mJ());
    }
}
