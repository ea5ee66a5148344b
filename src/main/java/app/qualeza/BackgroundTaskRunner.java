/*
 * Process-wide runner backed by one HandlerThread named "MLHandler". getInstance creates that
 * thread lazily under LOCK on its first call and keeps the runner in sInstance. submit posts a
 * CompletingRunnable, carrying the callable and a new TaskSource, to that thread and returns the
 * source's task to the caller.
 */
package app.qualeza;

import android.os.HandlerThread;
import android.os.Looper;

import handlers.LooperHandler;

import java.util.concurrent.Callable;

import support.CompletingRunnable;

import tasks.PendingTask;
import tasks.TaskSource;

public final class BackgroundTaskRunner {
    public static BackgroundTaskRunner sInstance;
    public static final Object LOCK = new Object();
    public LooperHandler handler;

    public BackgroundTaskRunner(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    public static BackgroundTaskRunner getInstance() {
        synchronized (LOCK) {
            if (sInstance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread is started before getLooper is called, because a thread that has not
                // started has no looper to return.
                handlerThread.start();
                sInstance = new BackgroundTaskRunner(handlerThread.getLooper());
            }
            return sInstance;
        }
    }

    public static PendingTask submit(Callable callable) {
        TaskSource taskSource = new TaskSource();
        getInstance().handler.post(new CompletingRunnable(5, callable, taskSource));
        return taskSource.task;
    }
}
