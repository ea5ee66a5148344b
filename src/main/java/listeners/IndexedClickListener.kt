package listeners

import android.view.View
import app.hilt.fragments.LibraryCardFragment2

/**
 * The use-this-card toggle of a card page ([index] 2 of its listener group): makes the page's card
 * the one in use.
 */
class IndexedClickListener(private val index: Int, private val page: LibraryCardFragment2) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses whatever card the page's view model holds at the moment of the tap.
        page.libraryCardViewModel.useCard(page.cardViewModel.libraryCard)
    }
}
