package app.tasks;

/**
 * Receives the result of a task that succeeded.
 */
public interface OnResultListener<TResult> {
    void onComplete(TResult result);
}
