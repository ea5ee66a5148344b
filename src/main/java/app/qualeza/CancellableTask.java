/*
 * Base for tasks whose calls run one at a time through a SequentialExecutor owned by each
 * instance. schedule returns an already canceled task when the caller's state is canceled.
 * Otherwise it pairs a CancellationSource with a TaskSource, wraps the given executor so that
 * dispatch failures reach that task, and queues a CallableTaskRunnable.
 */
package app.qualeza;

import common.Checks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CancellationSource;
import tasks.PendingTask;
import tasks.TaskSource;

public abstract class CancellableTask {
    public final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * Stays false until CallableTaskRunnable has loaded the model for this task, and is set true
     * right after that load.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final SequentialExecutor serialExecutor = new SequentialExecutor();

    public final PendingTask schedule(Executor executor, Callable callable, ObjectAdapter stateHolder) {
        // refCount must be positive before any call is scheduled.
        Checks.checkState(this.refCount.get() > 0);
        if (stateHolder.isReady()) {
            PendingTask cancelledTask = new PendingTask();
            cancelledTask.markCanceled();
            return cancelledTask;
        }
        CancellationSource cancellationSource = new CancellationSource();
        TaskSource taskSource = new TaskSource((ObjectAdapter) cancellationSource.token);
        FailureReportingExecutor failureReportingExecutor = new FailureReportingExecutor(executor, stateHolder, cancellationSource, taskSource);
        this.serialExecutor.execute(new CallableTaskRunnable(this, stateHolder, cancellationSource, callable, taskSource), failureReportingExecutor);
        return taskSource.task;
    }
}
