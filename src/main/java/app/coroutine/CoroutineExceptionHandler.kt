package app.coroutine

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * A context element that handles exceptions that were not otherwise handled in a coroutine.
 */
public interface CoroutineExceptionHandler : CoroutineContext.Element {

    /**
     * The key that defines *the* context element for coroutine exception handlers.
     */
    public companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>

    /**
     * Handles an exception that was not otherwise handled in a coroutine.
     *
     * @param context the context of the coroutine that dropped an exception.
     * @param exception the exception that was not handled otherwise.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)
}
