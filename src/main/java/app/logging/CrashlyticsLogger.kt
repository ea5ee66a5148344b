package app.logging

import android.util.Log
import lb.d_2
import pb.g_2
import pb.r_2

/**
 * Writes messages as non-fatal throwables through the controller's reporter.
 */
class CrashlyticsLogger(val controller: d_2) {

    fun log(message: String) {
        // The throwable is created here, so its stack trace points at this method, not at the
        // caller.
        val nonFatal = Throwable(message)
        val reporter = controller.a.f
        val thread = Thread.currentThread()
        val timestamp = System.currentTimeMillis()
        val worker = reporter.e
        // The timestamp and thread are taken on the calling thread before the hand-off, so they
        // record when and where log was called.
        val task = r_2(reporter, timestamp, nonFatal, thread)
        // The non-fatal is written on the background worker
        worker.a(g_2(task))
    }

    fun logWithKeys(message: String, keyValues: Map<String, String>) {
        for ((key, value) in keyValues) {
            val reporter = controller.a.f
            try {
                // Each pair is set separately, so one failing key does not stop the rest.
                reporter.d.a(key, value)
            } catch (e: IllegalArgumentException) {
                val context = reporter.a
                // Debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE) rethrow instead of logging
                if (context != null && (context.applicationInfo.flags and 2) != 0) {
                    throw e
                }
                // In release builds the failing key is skipped and the message is still logged
                // below.
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
            }
        }
        // The message is logged after every key has been attempted.
        log(message)
    }
}
