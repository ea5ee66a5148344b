/*
 * Maps the button accessibility role to its string key.
 */
package app.library4

enum class ButtonRole(val role: String) {
    BUTTON("buttonAccessibilityRole")
}
