/*
 * Holds a single share constant whose key is shareTitle.
 */
package app.library2

enum class ShareStrings(val key: String) {
    SHARE_TITLE("shareTitle")
}
