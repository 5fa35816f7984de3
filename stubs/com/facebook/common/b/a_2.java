// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): CallerThreadExecutor, runs each task at once on the calling thread.
package com.facebook.common.b;

import java.util.concurrent.Executor;

public class a_2 implements Executor {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 mJ() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
