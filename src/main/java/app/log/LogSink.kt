package app.log

/**
 * Takes the lines to log.
 */
interface LogSink {
    /**
     * Takes one line to log.
     */
    fun logMessage(message: String)
}
