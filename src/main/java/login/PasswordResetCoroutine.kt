package login

import app.request.PasswordResetRequest
import retrofit2.Response

/**
 * Sends a password reset request for the given email and returns the repository result unchanged.
 */
internal suspend fun LoginManagerImpl.passwordResetCoroutine(
    email: String,
) =
    loginRepository.requestPasswordReset(PasswordResetRequest(email))

/**
 * The password reset call as a function object, for the response helpers.
 */
class PasswordResetCoroutine(
    private val loginManager: LoginManagerImpl,
    private val email: String,
) : suspend () -> Response<Unit> {
    override suspend fun invoke() = loginManager.passwordResetCoroutine(email)
}
