/*
 * Executor wrapper that forwards each runnable to a delegate. If the delegate throws a
 * RuntimeException while accepting the runnable, it settles the linked task before rethrowing: it
 * cancels the CancellationSource when taskState is already canceled, and otherwise sets the
 * exception on the TaskSource.
 */
package app.qualeza;

import java.util.concurrent.Executor;

import tasks.CancellationSource;
import tasks.TaskSource;

public final class FailureReportingExecutor implements Executor {
    public final Executor executor;
    public final CancellationSource pendingResult;
    public final TaskSource resultHolder;
    public final ObjectAdapter taskState;

    public FailureReportingExecutor(Executor executor, ObjectAdapter taskState, CancellationSource pendingResult, TaskSource onCompleteListener) {
        this.executor = executor;
        this.taskState = taskState;
        this.pendingResult = pendingResult;
        this.resultHolder = onCompleteListener;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Executor executor = this.executor;
        ObjectAdapter objectAdapter = this.taskState;
        CancellationSource cancellationSource = this.pendingResult;
        TaskSource taskSource = this.resultHolder;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            if (objectAdapter.isReady()) {
                cancellationSource.cancel();
            } else {
                taskSource.setException(e);
            }
            // The rethrow lets SequentialExecutor.safeExecute see a RejectedExecutionException and
            // go on to the next queued task.
            throw e;
        }
    }
}
