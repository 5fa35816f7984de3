// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ImageRequestBuilder; F(uri) starts it, fields aGs (progressive) and aKE (postprocessor), which the whole-image decoder here has no use for, and aEn (resize options); qy() builds the request.
package com.facebook.imagepipeline.l;

import android.net.Uri;

public class e_2 {

    private final Uri uri;
    public boolean aGs;
    public Object aKE;
    public com.facebook.imagepipeline.c.e_2 aEn;

    private e_2(Uri uri) {
        this.uri = uri;
    }

    public static e_2 F(Uri uri) {
        return new e_2(uri);
    }

    public b_2 qy() {
        return new b_2(uri, aEn);
    }
}
