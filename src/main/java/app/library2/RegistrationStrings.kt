/*
 * Holds a single registration constant whose key is registrationTitle.
 */
package app.library2

enum class RegistrationStrings(val key: String) {
    TITLE("registrationTitle")
}
