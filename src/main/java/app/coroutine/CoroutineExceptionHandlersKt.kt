/*
 * Passes an uncaught coroutine exception to each handler found by ServiceLoader, then to the
 * current thread's uncaught exception handler. Before that last step, a diagnostic built from the
 * coroutine context is attached to the exception.
 */
package app.coroutine

import app.diagnostics.ContextDiagnosticException
import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

/**
 * Additional [CoroutineExceptionHandler]s that are given every uncaught exception
 * before the thread's handler.
 */
@JvmField
val handlers: List<CoroutineExceptionHandler> =
    ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader)
        .iterator().asSequence().toList()

internal fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
    // use additional extension handlers
    for (handler in handlers) {
        runCatching {
            handler.handleException(context, exception)
        }.onFailure { t ->
            val currentThread = Thread.currentThread()
            // A handler that rethrows the same exception object has it reported unwrapped. Any
            // other failure is wrapped, with the original added as suppressed, so both reach the
            // thread handler and the loop goes on to the next handler.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread,
                if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(exception)
                })
        }
    }
    // use thread's handler
    val currentThread = Thread.currentThread()
    // Attaching the diagnostic may fail without stopping anything, so the exception still reaches
    // the thread's handler.
    runCatching {
        exception.addSuppressed(ContextDiagnosticException(context))
    }
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
