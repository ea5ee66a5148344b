/*
 * Asks the account manager to unregister and applies the outcome to the view model. Success or
 * Empty logs out, deletes the stored card and flags unregistered; an Error publishes a localized
 * message.
 */
package app.fragments

import app.library.Result
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel

internal class UnregisterUserCoroutine(private val model: UnregisterAccountViewModel) {
    suspend fun unregister() {
        // The card is fetched before the request so that the same instance can be deleted after
        // logout. A null card is simply not deleted.
        val card = model.cardsStorage.getCard(model.cardInput.barcode() ?: "")
        when (val result = model.manager.unregisterAccount()) {
            is Result.Empty, is Result.Success -> {
                with(model) {
                    userSessionManager.logout()
                    card?.let { card ->
                        cardsStorage.deleteCard(card)
                    }
                    unregistered.value = true
                }
            }
            is Result.Error -> {
                with(model) {
                    errorMessage.value = result.value.localizeDescription(model)
                }
            }
        }
    }
}
