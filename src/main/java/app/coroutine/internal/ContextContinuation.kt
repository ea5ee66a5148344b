/*
 * Gives a coroutine continuation a context fixed at construction, which by default comes from the
 * completion. When released, it hands its intercepted continuation back to that context's
 * interceptor.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public abstract class ContextContinuation(completion: Continuation<Any?>?, private val contextValue: CoroutineContext?) : ContinuationImpl(completion)
{

    /**
     * Initializes a new continuation instance.
     *
     * @param completion the completion continuation representing the remainder of the coroutine.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws when the stored context is null, as it is when the one-argument constructor gets a
     * null completion.
     */
    override val context: CoroutineContext
        get() = contextValue!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContextContinuation
    }

}
