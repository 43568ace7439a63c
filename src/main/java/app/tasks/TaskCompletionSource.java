/*
 * Keeps one task outcome behind a lock and hands it to listeners. setResult and setException both
 * go through complete, which records the outcome and then notifies the holders queued so far;
 * addOnResultListener queues a holder while the task is incomplete, or notifies it at once
 * afterwards.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that setResult or setException completes.
 */
public final class TaskCompletionSource<TResult> implements Task<TResult> {
    private final Object lock = new Object();
    private final List<TaskListenerHolder<TResult>> holders = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(TResult result, Exception exception) {
        synchronized (lock) {
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        // No holder is added once complete is set, so the list is read outside the lock.
        for (TaskListenerHolder<TResult> holder : holders) {
            // Each holder posts to its own executor only when getException is null, so after
            // setException no listener runs.
            holder.onTaskComplete(this);
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public void addOnResultListener(Executor executor, OnResultListener<? super TResult> listener) {
        TaskListenerHolder<TResult> holder = new TaskListenerHolder<>(executor, listener);
        synchronized (lock) {
            // Testing complete and adding in one locked block means a holder is either in the list
            // before complete reads it, or is notified directly below.
            if (!complete) {
                holders.add(holder);
                return;
            }
        }
        holder.onTaskComplete(this);
    }
}
