/*
 * Static helpers that create tasks backed by a fresh TaskCompletionSource. forResult and
 * forException set the value on the source before returning it.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import checks.Checks;

public final class TaskFactory {
    @Deprecated
    public static <TResult> Task<TResult> callOnExecutor(Executor executor, Callable<TResult> callback) {
        Checks.checkNotNull(executor, "Executor must not be null");
        Checks.checkNotNull(callback, "Callback must not be null");

        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();

        // The source and callable go to the executor wrapped in a CallableTask, and the source is
        // returned without waiting for that work to run.
        executor.execute(new CallableTask(source, callback));

        return source;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source;
    }
}
