package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Writes messages to the crash log as non-fatal throwables.
 */
class CrashlyticsLogger @Inject constructor(val controller: FirebaseCrashlytics) {

    fun log(message: String) {
        // The throwable is created here, so its stack trace points at this method, not at the
        // caller.
        val nonFatal = Throwable(message)
        controller.recordException(nonFatal)
    }

    fun logWithKeys(message: String, keyValues: Map<String, String>) {
        for ((key, value) in keyValues) {
            // Each pair is set separately before the message, so the record carries all of them.
            controller.setCustomKey(key, value)
        }
        // The message is logged after every key has been set.
        log(message)
    }
}
