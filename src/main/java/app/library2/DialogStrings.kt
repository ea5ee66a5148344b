/*
 * Holds a single dialog constant whose key is dialogActionOkay.
 */
package app.library2

enum class DialogStrings(val key: String) {
    OKAY("dialogActionOkay")
}
