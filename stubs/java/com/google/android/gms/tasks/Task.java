// Stand-in for Google Play services' com.google.android.gms.tasks.Task: an already finished task.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** Gives the result, or throws the failure when it is of the given type. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (error == null) return result;
        if (type.isInstance(error)) throw type.cast(error);
        throw new RuntimeException(error);
    }
}
