// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): Fresco; nq() is a new controller builder, ns() the image pipeline.
package com.facebook.drawee.backends.pipeline;

import com.facebook.imagepipeline.d.g;

public class a_2 {

    private static final g PIPELINE = new g();

    public static d_2 nq() {
        return new d_2();
    }

    public static g ns() {
        return PIPELINE;
    }
}
