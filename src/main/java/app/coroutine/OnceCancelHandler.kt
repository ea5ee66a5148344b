/*
 * Wraps a completion handler so it runs at most once, even when invoke and handleOnce are called
 * concurrently from different threads.
 */
package app.coroutine

import kotlinx.coroutines.CompletionHandler
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(handler: CompletionHandler) : CancelHandler() {
    @JvmField
    val handler: (Throwable?) -> Unit = handler

    // Set from 0 to 1 through INVOKED_UPDATER by the first call
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        handleOnce(cause)
    }

    override fun handleOnce(cause: Throwable?) {
        // Only the caller whose compareAndSet moves the flag from 0 to 1 runs the handler; every
        // later call sees 1 and does nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1))
            handler(cause)
    }

    companion object {
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnceCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
    }
}
