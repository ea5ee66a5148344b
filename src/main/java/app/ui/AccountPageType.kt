/*
 * Holds the URL path fragment that marks the account settings web page.
 */
package app.ui

enum class AccountPageType(val value: String) {
    ACCOUNT_SETTINGS("account/username")
}
