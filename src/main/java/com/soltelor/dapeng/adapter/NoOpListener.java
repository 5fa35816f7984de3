/*
 * Provides one shared ProgressListener, INSTANCE; the private constructor prevents any other
 * instance from being made.
 */
package com.soltelor.dapeng.adapter;

import com.soltelor.dapeng.util.glide.glide.ProgressListener;

final class NoOpListener implements ProgressListener {
    static final ProgressListener INSTANCE;

    static {
        ProgressListener listener = new NoOpListener();
        INSTANCE = listener;
    }

    private NoOpListener() {
    }
}
