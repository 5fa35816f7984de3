// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): DataSource, a result or failure to come; a(subscriber, executor) subscribes.
package com.facebook.c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class f<T> {

    private final List<Object[]> subscribers = new ArrayList<>();
    private boolean finished;
    private T result;
    private Throwable failure;

    public synchronized T getResult() {
        return result;
    }

    public synchronized Throwable getFailureCause() {
        return failure;
    }

    public void a(DataSubscriber<T> subscriber, Executor executor) {
        synchronized (this) {
            if (!finished) {
                subscribers.add(new Object[]{subscriber, executor});
                return;
            }
        }
        deliver(subscriber, executor);
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setFailure(Throwable throwable) {
        finish(null, throwable);
    }

    @SuppressWarnings("unchecked")
    private void finish(T value, Throwable throwable) {
        List<Object[]> waiting;
        synchronized (this) {
            result = value;
            failure = throwable;
            finished = true;
            waiting = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Object[] s : waiting) {
            deliver((DataSubscriber<T>) s[0], (Executor) s[1]);
        }
    }

    private void deliver(final DataSubscriber<T> subscriber, Executor executor) {
        final f<T> self = this;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (self.getFailureCause() == null) {
                    subscriber.onNewResult(self);
                } else {
                    subscriber.onFailure(self);
                }
            }
        });
    }
}
