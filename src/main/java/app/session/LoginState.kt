package app.session

import network.api.CardState

/**
 * Whether a user is signed in, as UserSessionManager publishes it after each login or logout.
 */
enum class LoginState {
    LOGGED_IN,
    /**
     * Reached by adding a card. A failed card add maps to LOGGED_IN instead.
     */
    CARD_ADDED,
    /**
     * After a failed login or a pending registration.
     */
    LOGGED_OUT
}

/**
 * A failed card add leaves the current user signed in; a failed login or a pending registration
 * leaves nobody signed in.
 */
val CardState.loginState: LoginState
    get() = when (this) {
        is CardState.Success -> LoginState.LOGGED_IN
        is CardState.CardAdded -> LoginState.CARD_ADDED
        is CardState.CardAddingError -> LoginState.LOGGED_IN
        is CardState.Error, is CardState.RegistrationRequired -> LoginState.LOGGED_OUT
    }
