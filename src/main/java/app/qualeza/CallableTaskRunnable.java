/*
 * Runnable that performs one scheduled call for a CancellableTask and settles its TaskSource. It
 * checks taskState for cancellation before starting, after the model load and after the call.
 * Whenever a check finds cancellation it cancels the CancellationSource, so a result or error is
 * delivered only if no cancellation was seen. A RuntimeException is wrapped in
 * ProcessingException; it then goes through setException, as checked exceptions from the callable
 * do.
 */
package app.qualeza;

import java.util.concurrent.Callable;

import mlexceptions.ProcessingException;

import mltasks.ModelBackedTask;

import tasks.CancellationSource;
import tasks.TaskSource;

public final class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final CancellationSource pendingResult;
    public final CancellableTask task;
    public final ObjectAdapter taskState;
    public final TaskSource resultHolder;

    public CallableTaskRunnable(CancellableTask task, ObjectAdapter taskState, CancellationSource pendingResult, Callable callable, TaskSource onCompleteListener) {
        this.task = task;
        this.taskState = taskState;
        this.pendingResult = pendingResult;
        this.callable = callable;
        this.resultHolder = onCompleteListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CancellableTask cancellableTask = this.task;
        ObjectAdapter objectAdapter = this.taskState;
        CancellationSource cancellationSource = this.pendingResult;
        Callable callable = this.callable;
        TaskSource taskSource = this.resultHolder;
        if (objectAdapter.isReady()) {
            cancellationSource.cancel();
            return;
        }
        try {
            Object call;
            try {
                // Loads the model once, before the first task runs
                if (!cancellableTask.cancelled.get()) {
                    // The cast requires the task to be a ModelBackedTask. If it is not, the
                    // ClassCastException is caught below, wrapped in ProcessingException and
                    // reported through setException.
                    ModelBackedTask cancellableMLTask = (ModelBackedTask) cancellableTask;
                    // The model field is assigned while holding the task's monitor, so code that
                    // synchronizes on the task sees the finished assignment.
                    synchronized (cancellableMLTask) {
                        cancellableMLTask.model = cancellableMLTask.modelLoader.loadModel();
                    }
                    cancellableTask.cancelled.set(true);
                }
                if (objectAdapter.isReady()) {
                    cancellationSource.cancel();
                    return;
                }
                call = callable.call();
            } catch (RuntimeException e) {
                throw new ProcessingException("Internal error has occurred when executing ML Kit tasks", e);
            }
            if (objectAdapter.isReady()) {
                cancellationSource.cancel();
            } else {
                taskSource.setResult(call);
            }
        } catch (Exception e) {
            if (objectAdapter.isReady()) {
                cancellationSource.cancel();
            } else {
                taskSource.setException(e);
            }
        }
    }
}
