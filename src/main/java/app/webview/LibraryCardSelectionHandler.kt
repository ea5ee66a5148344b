/*
 * A card-picker listener that, for a non-default card, closes the picker dialog and then selects
 * that card in the fragment's library-card view model.
 */
package app.webview

import app.cardpicker.CardPickerDialog
import app.cardpicker.OnCardSelectedListener
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class LibraryCardSelectionHandler(private val callback: CardPickerDialog,
                                  private val fragment: WebViewFragment)
: OnCardSelectedListener {
    override fun onCardSelected(selection: LibraryCard) {
        // Choosing the default card does nothing, and the dialog stays open.
        if (!selection.isDefault) {
            callback.dismiss()
            fragment.libraryCardViewModel.selectCard(selection)
        }
    }
}
