// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): DefaultCacheKeyFactory; a(request) is the cache key of the request's URI.
package com.facebook.imagepipeline.b;

import com.facebook.b.a.e_2;
import com.facebook.imagepipeline.l.b_2;

public class x {

    private static final x INSTANCE = new x();

    public static x ot() {
        return INSTANCE;
    }

    public e_2 a(b_2 request) {
        return new e_2(request.uri.toString());
    }
}
