package app.hilt.fragments

/**
 * Whether an account switch was started by the user or imposed.
 */
enum class AccountSwitchMode {
    MANUAL, FORCED
}

/** The name the card pages use for it. */
typealias CardActionSource = AccountSwitchMode
