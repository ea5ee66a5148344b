package app.coroutine

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * A context holds at most one Job, found under Job.Key.
 */
public interface Job : CoroutineContext.Element {
    /**
     * Key for [Job] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<Job> {
        public const val NONE: Int = 0
    }

    /**
     * Returns `true` when this job is active.
     */
    public val isActive: Boolean

    /**
     * Returns the [CancellationException] that signals the completion of this job.
     */
    public val cancellationException: CancellationException

    /**
     * Starts the coroutine related to this job.
     */
    public fun start(): Boolean

    /**
     * Cancels this job with the given [cause].
     */
    public fun cancelWith(cause: CancellationException)

    /**
     * Attaches [child] to this job and returns the handle of the attachment.
     */
    public fun attachChild(child: ChildJob): ChildHandle

    /**
     * Registers [handler] to be invoked on completion of this job.
     *
     * @param onCancelling whether the handler is notified on cancellation of this job.
     * @param invokeImmediately whether the handler may be called immediately.
     * @param handler the handler.
     */
    public fun invokeOnCompletionInternal(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: CompletionHandler
    ): DisposableHandle
}
