/*
 * Lets suspending code raise an exception only after a real suspension point, rather than
 * synchronously.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes with this exception from the default dispatcher.
suspend fun Exception.suspendAndThrow() : Nothing = suspendCoroutineUninterceptedOrReturn { c ->
    Dispatchers.Default.dispatch(c.context, Runnable {
        // intercepted() routes the resume through the coroutine's own dispatcher, so the caller
        // resumes on its usual thread.
        c.intercepted().resumeWithException(this@suspendAndThrow)
    })
    COROUTINE_SUSPENDED
}
