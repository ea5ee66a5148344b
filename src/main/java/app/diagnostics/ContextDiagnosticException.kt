package app.diagnostics

import kotlin.coroutines.CoroutineContext

/**
 * Added as a suppressed exception to name the coroutine context an exception was thrown in; it
 * carries no stack trace of its own.
 */
class ContextDiagnosticException(private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    /**
     * Captures no stack trace; the exception only names the coroutine context.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
