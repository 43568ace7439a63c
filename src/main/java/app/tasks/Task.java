package app.tasks;

import java.util.concurrent.Executor;

/**
 * Work that completes with a result or an exception.
 */
public interface Task<TResult> {
    boolean isComplete();

    /**
     * Returns null until the task has succeeded.
     */
    TResult getResult();

    /**
     * Returns null unless the task has failed.
     */
    Exception getException();

    /**
     * Calls the listener on the executor with the result once the task has succeeded.
     */
    void addOnResultListener(Executor executor, OnResultListener<? super TResult> listener);
}
