/*
 * Pairs a queued task with the executor it must run on, so SequentialExecutor can dispatch each
 * queued task through its own executor.
 */
package app.qualeza;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnablePair(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
