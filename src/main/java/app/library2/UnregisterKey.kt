/*
 * Lists lookup keys for unregistering an account, split into a prompt group and a confirmation
 * group.
 */
package app.library2

public enum class UnregisterKey(
    public val key: String,
) {
    TITLE("unregisterMyAccount"),
    QUESTION("unregisterQuestionTitle"),
    MESSAGE("unregisterMessage"),
    /**
     * The button reads the unregisterTitle key, not the key held by TITLE.
     */
    BUTTON_TEXT("unregisterTitle"),

    CONFIRMATION_TITLE("unregisterConfirmationTitle"),
    CONFIRMATION_MESSAGE("unregisterConfirmationMessage"),
    SUCCESS_MESSAGE("unregisterSuccessMessage"),
    CONFIRM_BUTTON("confirm"),
}
