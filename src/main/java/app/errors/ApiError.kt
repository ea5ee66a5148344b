package app.errors

/**
 * A failed checkout as the checkout screen shows it; the keys are strings keys, the conflict
 * message may come from the library system.
 */
sealed class ApiError {
    data class NetworkError(val errorKey: String) : ApiError()

    data class ServerError(val errorKey: String) : ApiError()

    object Empty : ApiError()

    /**
     * Holds text, not a strings key, unlike the other errors; both texts may be null.
     */
    data class ConflictError(
        val message: String?,
        val statusCode: Int,
        val details: String?,
    ) : ApiError()
}
