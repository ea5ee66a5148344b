package app.hilt.fragments

/**
 * Whether an account switch was started by the user or imposed.
 */
enum class SwitchAccountMode {
    MANUAL, FORCED
}
