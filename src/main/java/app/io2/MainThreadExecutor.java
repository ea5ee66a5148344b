/*
 * Holds two shared executors. MAIN_THREAD posts each task to a Handler on the main looper, so the
 * task runs later on the UI thread. DIRECT_EXECUTOR runs each task immediately on the calling
 * thread.
 */
package app.io2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor {
    public static final Executor MAIN_THREAD = new Executor() {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    };
}
