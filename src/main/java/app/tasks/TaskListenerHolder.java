package app.tasks;

import java.util.concurrent.Executor;

/**
 * A listener with the executor it runs on, and the lock that {@link ResultDispatcher} calls it
 * under.
 */
final class TaskListenerHolder<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private final OnResultListener<? super TResult> listener;

    TaskListenerHolder(Executor executor, OnResultListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static Object getLock(TaskListenerHolder<?> holder) {
        return holder.lock;
    }

    static <TResult> OnResultListener<? super TResult> getListener(TaskListenerHolder<TResult> holder) {
        return holder.listener;
    }

    /**
     * Posts the result to the listener if the task has succeeded.
     */
    void onTaskComplete(Task<TResult> task) {
        if (task.getException() == null) {
            executor.execute(new ResultDispatcher(this, task));
        }
    }
}
