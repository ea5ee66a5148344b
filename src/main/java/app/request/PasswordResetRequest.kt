package app.request

/**
 * Body of the password reset call; the value is what the user typed (a barcode or an email).
 */
data class PasswordResetRequest(
    val email: String
)
