/*
 * Thread factory that hands each runnable to the delegate factory wrapped in a DelegatingRunnable,
 * so each new thread runs the wrapper instead of the bare task.
 */
package app.qualeza;

import java.util.concurrent.ThreadFactory;

import support.DelegatingRunnable;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        return this.delegate.newThread(new DelegatingRunnable(2, r));
    }
}
