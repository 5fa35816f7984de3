// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): CacheKey, the URI an image is cached under.
package com.facebook.b.a;

public class e_2 {

    public final String uri;

    public e_2(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
