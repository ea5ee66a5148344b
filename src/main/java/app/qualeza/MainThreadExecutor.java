/*
 * Singleton executor that posts each runnable to the shared BackgroundTaskRunner handler, so the
 * runnable runs on the "MLHandler" thread.
 */
package app.qualeza;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        BackgroundTaskRunner.getInstance().handler.post(runnable);
    }
}
