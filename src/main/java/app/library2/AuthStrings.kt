/*
 * Keys for login screen texts; two keys, for the password label and the forgot-password prompt,
 * contain the literal segment (passwordType).
 */
package app.library2

enum class AuthStrings(val key: String){
    LOGIN("login"),
    BACK_TO_LOGIN("backToLogin"),
    NO_LIBRARY_CARD("syreNo"),
    FORM_INPUT_LABEL_USERNAME("usernameOrBarcode"),
    FORM_INPUT_LABEL_PASSWORD("(passwordType)"),
    FORGOT_PASSWORD("forgot(passwordType)WithQuestionMark"),
    REMOVE_CARD_MESSAGE("libraryCardDialogTitle")
}
