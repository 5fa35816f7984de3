// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): CloseableImage, a decoded bitmap.
package com.facebook.imagepipeline.h;

import android.graphics.Bitmap;

public class c_2 implements f {

    private final Bitmap bitmap;

    public c_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
