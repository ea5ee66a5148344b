package network.api

/**
 * Turns a failed call's ApiError into the error type a caller shows or acts on.
 */
interface ErrorHandler<S> {
    /**
     * S is the error type the caller works with; each implementation picks its own.
     */
    fun mapError(error: ApiError): S
}
