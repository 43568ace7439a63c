/*
 * A Runnable that hands a task's result to the listener currently held by a TaskListenerHolder.
 * The listener is looked up and called while holding the holder's lock, and when no listener is
 * set the result is dropped.
 */
package app.tasks;

import checks.Checks;

final class ResultDispatcher implements Runnable {
    final Task task;
    final TaskListenerHolder source;

    ResultDispatcher(TaskListenerHolder source, Task task) {
        this.source = source;
        this.task = task;
    }

    @Override
    public final void run() {

        synchronized (TaskListenerHolder.getLock(source)) {
            if (TaskListenerHolder.getListener(source) != null) {
                TaskListenerHolder.getListener(source)
                        .onComplete(Checks.requireNonNull(task.getResult()));
            }
        }

    }
}
