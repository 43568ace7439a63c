/*
 * Checks the task helpers: factories that make finished tasks or run a callable on an executor,
 * result listeners added before or after completion, and the null checks with their exact
 * messages.
 */
package app.tasks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TasksTest {
    /**
     * Runs each submitted runnable on the calling thread, so tasks and listeners given this
     * executor finish before the call returns.
     */
    private static final Executor DIRECT = Runnable::run;

    @Test
    public void factoriesGiveResultOrException() {
        Exception e = new Exception("failed");
        assertEquals("a", TaskFactory.forResult("a").getResult());
        Task<String> failed = TaskFactory.forException(e);
        assertTrue(failed.isComplete());
        assertSame(e, failed.getException());

        List<Runnable> queued = new ArrayList<>();
        // This executor only queues the runnable, so the task stays incomplete until the queued
        // entry is run by hand.
        Task<String> called = TaskFactory.callOnExecutor(queued::add, () -> "b");
        assertFalse(called.isComplete());
        queued.get(0).run();
        assertEquals("b", called.getResult());
        // With the direct executor the callable runs at once, and the exception it throws becomes
        // the task's exception.
        assertSame(e, TaskFactory.callOnExecutor(DIRECT, () -> { throw e; }).getException());
    }

    @Test
    public void listenerGetsResultOfSucceededTasks() {
        List<String> got = new ArrayList<>();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.addOnResultListener(DIRECT, got::add);
        source.setResult("before");
        TaskFactory.forResult("after").addOnResultListener(DIRECT, got::add);
        // A failed task never calls the result listener, so the list ends with only the two
        // results.
        TaskFactory.<String>forException(new Exception()).addOnResultListener(DIRECT, got::add);
        assertEquals(Arrays.asList("before", "after"), got);
    }

    @Test
    public void nullsThrow() {
        assertEquals("Executor must not be null", assertThrows(NullPointerException.class,
                () -> TaskFactory.callOnExecutor(null, () -> "")).getMessage());
        assertEquals("Callback must not be null", assertThrows(NullPointerException.class,
                () -> TaskFactory.callOnExecutor(DIRECT, null)).getMessage());
        assertThrows(NullPointerException.class,
                () -> TaskFactory.forResult(null).addOnResultListener(DIRECT, r -> { }));
    }
}
