/*
 * Serializes tasks that may each go to a different executor. The first submission marks the
 * executor busy and is dispatched at once, while later ones wait in the queue together with their
 * executor. runNext takes the next entry, or clears the busy flag when the queue is empty.
 */
package app.qualeza;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import support.ChainedRunnable;

// Runs submitted tasks one at a time, in the order they were submitted
public final class SequentialExecutor {
    public boolean isRunning;
    public final ArrayDeque queue = new ArrayDeque();
    public final AtomicReference lastTask = new AtomicReference();
    public final Object lock = new Object();

    public final void execute(Runnable task, Executor executor) {
        synchronized (this.lock) {
            if (this.isRunning) {
                this.queue.add(new ExecutorRunnablePair(executor, task));
                return;
            }
            this.isRunning = true;
        }
        // The dispatch happens outside the lock, so an executor that runs the task inline does not
        // hold the lock while the task runs.
        safeExecute(task, executor);
    }

    public final void runNext() {
        ExecutorRunnablePair executorRunnablePair;
        synchronized (this.lock) {
            if (this.queue.isEmpty()) {
                this.isRunning = false;
                return;
            }
            executorRunnablePair = (ExecutorRunnablePair) this.queue.remove();
        }
        Executor executor = executorRunnablePair.executor;
        safeExecute(executorRunnablePair.runnable, executor);
    }

    public final void safeExecute(Runnable task, Executor executor) {
        ChainedRunnable runner = new ChainedRunnable(10, this, task);
        try {
            executor.execute(runner);
        } catch (RejectedExecutionException e) {
            // A rejected task is dropped and the next queued one is tried, so the executor is
            // never left marked busy with nothing running.
            runNext();
        }
    }
}
