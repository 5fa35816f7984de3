// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): SimpleDataSource, a data source its owner completes.
package com.facebook.c;

public class p<T> extends f<T> {
}
