// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): the pipeline's last step of the disk-cache check; puts whether the image is cached into the data source.
package com.facebook.imagepipeline.d;

import a.Continuation;

import com.facebook.c.p;

public class i implements Continuation<Boolean, Void> {

    private final p<Boolean> dataSource;

    public i(g pipeline, p<Boolean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Void then(a.j<Boolean> task) {
        dataSource.setResult(Boolean.TRUE.equals(task.getResult()));
        return null;
    }
}
