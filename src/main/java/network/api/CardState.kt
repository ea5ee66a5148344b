/*
 * Sealed outcomes of a card operation: session data when a card is added or on success, a
 * registration URL, or a localizable error.
 */
package network.api

import app.library.SessionData
import app.library2.LocalizableError

sealed class CardState {
    data class CardAdded(val sessionData: SessionData) : CardState()

    data class Success(val sessionData: SessionData) : CardState()

    data class RegistrationRequired(val registrationUrl: String) : CardState()

    data class Error(val value: LocalizableError) : CardState()

    data class CardAddingError(val value: LocalizableError) : CardState()
}
