package app.tasks;

import java.util.concurrent.Callable;

/**
 * Runs the callable and completes the source with its result or exception.
 */
final class CallableTask<TResult> implements Runnable {
    private final TaskCompletionSource<TResult> source;
    private final Callable<TResult> callable;

    CallableTask(TaskCompletionSource<TResult> source, Callable<TResult> callable) {
        this.source = source;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
