// Stand-in for bolts-tasks (a dependency of Fresco, used through it): work that follows a finished task.
package a;

public interface Continuation<T, R> {

    R then(j<T> task);
}
