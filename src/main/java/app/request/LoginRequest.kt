package app.request

/**
 * Body of the session (login) call.
 */
data class LoginRequest(
    val username: String,
    val password: String
)
