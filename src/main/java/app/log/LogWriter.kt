/*
 * Sends each log message to OkHttp's platform logger for the current runtime.
 */
package app.log

import okhttp3.internal.platform.Platform

class LogWriter : LogSink {
    override fun logMessage(message: String) {
        Platform.get().log(message)
    }
}
