package forgotpassword

/**
 * Status to represent the current state of forgot password
 */
enum class ForgotPasswordStatus {
    /**
     * The only outcome emitted; failures go through the message data instead.
     */
    SUCCESS
}
