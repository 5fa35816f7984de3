// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): DraweeController; attached to a SimpleDraweeView it loads its request through the pipeline, shows the bitmap on the view's thread and tells its listener.
package com.facebook.drawee.g;

import android.widget.ImageView;

import com.facebook.c.DataSubscriber;
import com.facebook.c.f;
import com.facebook.drawee.b.i;
import com.facebook.imagepipeline.h.c_2;
import com.facebook.imagepipeline.l.b_2;

import java.util.concurrent.atomic.AtomicInteger;

public class a_2 {

    private static final AtomicInteger IDS = new AtomicInteger();

    private final String id = String.valueOf(IDS.getAndIncrement());
    private final b_2 request;
    private final i listener;
    private ImageView view;

    public a_2(b_2 request, i listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Loads the image into view; a view whose controller has changed meanwhile is left alone. */
    @SuppressWarnings("unchecked")
    public void attach(final ImageView view) {
        this.view = view;
        view.setImageDrawable(null);
        if (request == null) {
            return;
        }
        if (listener != null) {
            listener.onSubmit(id, view.getContext());
        }
        f<com.facebook.common.h.a_2<c_2>> dataSource =
                com.facebook.drawee.backends.pipeline.a_2.ns().c(request, view.getContext());
        dataSource.a(new DataSubscriber<com.facebook.common.h.a_2<c_2>>() {
            @Override
            public void onNewResult(f<com.facebook.common.h.a_2<c_2>> source) {
                if (a_2.this.view != view) {
                    return;
                }
                c_2 image = source.getResult().get();
                view.setImageBitmap(image.getBitmap());
                if (listener != null) {
                    listener.onFinalImageSet(id, image, null);
                }
            }

            @Override
            public void onFailure(f<com.facebook.common.h.a_2<c_2>> source) {
                if (a_2.this.view == view && listener != null) {
                    listener.onFailure(id, source.getFailureCause());
                }
            }
        }, view::post);
    }

    /** Stops showing its image in the view. */
    public void detach() {
        if (view != null && listener != null) {
            listener.onRelease(id);
        }
        view = null;
    }
}
