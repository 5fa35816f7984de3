// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): the pipeline's first step of the disk-cache check; a miss is looked up once more on disk.
package com.facebook.imagepipeline.d;

import a.Continuation;

import com.facebook.b.a.e_2;

public class j implements Continuation<Boolean, a.j<Boolean>> {

    private final g pipeline;
    private final e_2 key;

    public j(g pipeline, e_2 key) {
        this.pipeline = pipeline;
        this.key = key;
    }

    @Override
    public a.j<Boolean> then(a.j<Boolean> task) {
        return Boolean.TRUE.equals(task.getResult()) ? task : pipeline.aFW.i(key);
    }
}
