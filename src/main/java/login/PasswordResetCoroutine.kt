package login

import app.request.PasswordResetRequest

/**
 * Sends a password reset request for the given email and returns the repository result unchanged.
 */
internal suspend fun LoginManagerImpl.passwordResetCoroutine(
    email: String,
) =
    loginRepository.requestPasswordReset(PasswordResetRequest(email))
