// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): Preconditions.
package com.facebook.common.d;

public class k {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
