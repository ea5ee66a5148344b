package app.coroutine

/**
 * Run when a job is cancelled, with the cause; handleOnce does the handler's work.
 */
abstract class CancelHandler : (Throwable?) -> Unit {
    /**
     * The cause is nullable, so handleOnce must also accept a null cause.
     */
    abstract fun handleOnce(cause: Throwable?)
}
