/*
 * Three keys; only HEADING's key contains SyreNo, the others are noCard keys.
 */
package app.library2

enum class SyreNoStrings(val key: String) {
    HEADING("headingSyreNo"),
    TITLE("noCardTitle"),
    SUBTITLE("noCardSubtitle")
}
