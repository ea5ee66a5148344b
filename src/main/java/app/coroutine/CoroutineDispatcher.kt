package app.coroutine

import app.coroutine.internal.DispatchedContinuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Lets context[CoroutineDispatcher] return the interceptor only when it is a
     * CoroutineDispatcher, and null for any other interceptor.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor, { it as? CoroutineDispatcher }
    )

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * Only an [UnconfinedDispatcher] returns `false`.
     */
    public open fun isDispatchNeeded(): Boolean = this !is UnconfinedDispatcher

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Delegating to ContinuationInterceptor keeps get and minusKey working for the polymorphic Key
     * as well as ContinuationInterceptor.
     */
    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // interceptContinuation only hands out DispatchedContinuation instances
        val dispatched = continuation as DispatchedContinuation<*>
        // Throws ClassCastException for a continuation this dispatcher did not intercept.
        dispatched.release()
    }

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}"
}
