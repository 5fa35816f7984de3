// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): BaseBitmapDataSubscriber, hands the decoded bitmap to j(bitmap) or the failed source to onFailureImpl.
package com.facebook.imagepipeline.e;

import android.graphics.Bitmap;

import com.facebook.c.DataSubscriber;
import com.facebook.c.f;
import com.facebook.common.h.a_2;

public abstract class c_2 implements DataSubscriber<a_2<com.facebook.imagepipeline.h.c_2>> {

    protected abstract void j(Bitmap bitmap);

    protected abstract void onFailureImpl(f<a_2<com.facebook.imagepipeline.h.c_2>> dataSource);

    @Override
    public void onNewResult(f<a_2<com.facebook.imagepipeline.h.c_2>> dataSource) {
        a_2<com.facebook.imagepipeline.h.c_2> ref = dataSource.getResult();
        j(ref == null ? null : ref.get().getBitmap());
    }

    @Override
    public void onFailure(f<a_2<com.facebook.imagepipeline.h.c_2>> dataSource) {
        onFailureImpl(dataSource);
    }
}
