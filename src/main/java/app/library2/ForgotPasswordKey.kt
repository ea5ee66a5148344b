/*
 * Lists lookup keys for the forgot-password flow; most keys embed the literal segment
 * "(passwordType)", which this enum does not fill in.
 */
package app.library2

public enum class ForgotPasswordKey(
    public val key: String,
) {
    INSTRUCTIONS("forgot(passwordType)Instructions"),
    TITLE("forgot(passwordType)NoQuestionMark"),
    FORM_INPUT_LABEL_BARCODE("barcode"),
    SUCCESS_MESSAGE_TITLE("forgot(passwordType)Success"),
    SUCCESS_MESSAGE_INSTRUCTIONS("forgot(passwordType)SuccessInstructions"),
    RESET_BUTTON_TEXT("reset(passwordType)ButtonText"),
}
