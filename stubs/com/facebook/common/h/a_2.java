// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): CloseableReference, a holder of a result.
package com.facebook.common.h;

public class a_2<T> {

    private final T value;

    public a_2(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
