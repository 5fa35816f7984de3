// Stand-in for bolts-tasks (a dependency of Fresco, used through it): Task, a finished result; b(continuation, executor) continues with the task it returns, a(continuation) with its value. Mf runs at once.
package a;

import java.util.concurrent.Executor;

public class j<T> {

    public static final Executor Mf = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private final T result;

    public j(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public <R> j<R> b(final Continuation<T, j<R>> continuation, Executor executor) {
        final Object[] next = new Object[1];
        executor.execute(new Runnable() {
            @Override
            public void run() {
                next[0] = continuation.then(j.this);
            }
        });
        @SuppressWarnings("unchecked")
        j<R> task = (j<R>) next[0];
        return task;
    }

    public <R> j<R> a(Continuation<T, R> continuation) {
        return new j<>(continuation.then(this));
    }
}
