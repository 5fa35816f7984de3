// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): hears the outcome of a data source.
package com.facebook.c;

public interface DataSubscriber<T> {

    void onNewResult(f<T> dataSource);

    void onFailure(f<T> dataSource);
}
