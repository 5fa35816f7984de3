// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): AbstractDraweeControllerBuilder; x(uri) or Y(request) sets the image, a(old) the old controller, mControllerListener the listener, aAt autoplay of animations and azT tap to retry; nH() builds the controller.
package com.facebook.drawee.b;

import android.net.Uri;

import com.facebook.imagepipeline.l.b_2;

public class d_2 {

    public i mControllerListener;
    public boolean aAt;
    public boolean azT;
    private b_2 request;

    public d_2 x(Uri uri) {
        request = uri == null ? null : b_2.E(uri);
        return this;
    }

    public d_2 Y(b_2 imageRequest) {
        request = imageRequest;
        return this;
    }

    /** The old controller; each build makes a fresh one, so it is not reused. */
    public d_2 a(com.facebook.drawee.g.a_2 oldController) {
        return this;
    }

    public com.facebook.drawee.g.a_2 nH() {
        return new com.facebook.drawee.g.a_2(request, mControllerListener);
    }
}
