/*
 * Reacts to a card chosen in the picker: a non-default card closes the picker and then becomes the
 * selected card, while picking the default card does nothing.
 */
package app.settings.webview

import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment

class LibraryCardSelectedCallback(
    private val host: cardpicker.LibraryCardPicker,
    private val settingsFragment: SettingsWebViewFragment
) : cardpicker.OnLibraryCardSelectedListener {
    override fun onCardSelected(libraryCard: LibraryCard) {
        if (!libraryCard.isDefault) {
            host.dismiss()
            settingsFragment.libraryCardViewModel().selectCard(libraryCard)
        }
    }
}
