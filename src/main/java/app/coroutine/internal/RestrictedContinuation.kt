/*
 * Continuation whose context is always empty. It rejects, at construction, any completion running
 * in another context.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base class for [Continuation] which requires [context] to be [EmptyCoroutineContext].
 */
public abstract class RestrictedContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion)
{

    init
    {
        // A null completion passes. A completion with any other context throws
        // IllegalArgumentException.
        require(completion == null || completion.context === EmptyCoroutineContext)
        { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    public final override val context: CoroutineContext get() = EmptyCoroutineContext

}
