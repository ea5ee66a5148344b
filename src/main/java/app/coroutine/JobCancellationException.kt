/*
 * Defines the cancellation exception tied to a job, with no stack trace and equality based on
 * message, job and cause.
 */
package app.coroutine

import java.util.concurrent.CancellationException

public class JobCancellationException(
    message: String,
    cause: Throwable?,
    /**
     * The job that was cancelled.
     */
    @JvmField
    public val job: Job
) : CancellationException(message) {
    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    // No stack trace is kept for this exception
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    /**
     * Equality and hashCode both use message, job and cause, so two exceptions for the same
     * cancellation of the same job compare equal.
     */
    public override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException &&
                other.message == message &&
                other.job == job &&
                other.cause == cause

    public override fun hashCode(): Int =
        (((message!!.hashCode() * 31) + job.hashCode()) * 31) + (cause?.hashCode() ?: 0)

    public override fun toString(): String =
        "${super.toString()}; job=$job"
}
