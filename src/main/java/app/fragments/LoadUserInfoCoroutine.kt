/*
 * Reads the stored card that matches the current barcode and publishes its details as a new
 * UnregisterState on the view model's state. Missing card fields fall back to empty strings, or to
 * the fixed color #666666.
 */
package app.fragments

import app.text.StringFormatter
import app.library2.SettingsStrings
import app.settings.items.UnregisterState
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel

internal class LoadUserInfoCoroutine(private val model: UnregisterAccountViewModel) {
    suspend fun load() {
        // A null barcode is looked up as an empty string. A miss leaves currentCard null, and
        // every field then takes its default.
        val currentCard = this.model.cardsStorage.getCard(model.cardInput.barcode() ?: "")
        val name = currentCard?.fullName ?: ""
        val color = currentCard?.assignedColor ?: "#666666"
        val button = model.stringResolver.getString(SettingsStrings.SWITCH_CARDS.key)
        val avatar = currentCard?.avatarUrl ?: ""
        // Joins the formatted signed-in line, with the name substituted, directly to the
        // change-account text, with no separator between them.
        val signedInAccessibility = StringFormatter.format(
            model.stringResolver,
            SettingsStrings.SIGNED_IN_ACCESSIBILITY_TEXT.key,
            mapOf("name" to (currentCard?.fullName ?: ""))
        ) + model.stringResolver.getString(SettingsStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
        val accountInfo = UnregisterState(
            fullName = name,
            cardColorHex = color,
            action = button,
            avatarUrl = avatar,
            signedInAccessibility = signedInAccessibility)
        // The whole state is replaced in one assignment.
        model.state.value = accountInfo
    }
}
