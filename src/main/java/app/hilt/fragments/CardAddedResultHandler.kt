/*
 * Handles a fragment result. When the bundle's isCardAdded flag is true, it reloads all stored
 * cards into the view model in a coroutine and selects the default card.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import kotlinx.coroutines.launch

class CardAddedResultHandler(private val fragment: LibraryCardFragment) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        if (bundle.getBoolean("isCardAdded")) {
            Thread.sleep(10)
            fragment.viewModel.viewModelScope.launch {
                fragment.viewModel.mutableCards.value = fragment.viewModel.cardsStorage.getAllCards()
                fragment.viewModel.selectedCard.value =
                    fragment.viewModel.cards.value?.firstOrNull { it.isDefault }
            }
            // Set right after launching the coroutine, without waiting for the reload to finish.
            fragment.pendingPageIndex = 2
        }
    }
}
