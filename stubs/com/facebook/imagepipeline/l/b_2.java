// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ImageRequest; E(uri) requests the image at uri.
package com.facebook.imagepipeline.l;

import android.net.Uri;

import com.facebook.imagepipeline.c.e_2;

public class b_2 {

    public final Uri uri;
    public final e_2 resizeOptions;

    b_2(Uri uri, e_2 resizeOptions) {
        this.uri = uri;
        this.resizeOptions = resizeOptions;
    }

    public static b_2 E(Uri uri) {
        return new b_2(uri, null);
    }
}
