/*
 * Two values, DISABLED and ENABLED, that AccountPreferences persists as JSON.
 */
package app.prefs

enum class PreviousMultiAccountState {
    DISABLED,
    ENABLED
}
