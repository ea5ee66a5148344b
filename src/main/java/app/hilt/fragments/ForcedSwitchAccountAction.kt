/*
 * Switches to the card carried by a forced-switch event and tags the switch with the FORCED action
 * source.
 */
package app.hilt.fragments

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class ForcedSwitchAccountAction(
    private val fragment: LibraryCardFragment,
    private val event: LibraryCardViewModel.CardEvent
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.switchCard(
            (event as LibraryCardViewModel.CardEvent.ForcedSwitchEvent).card,
            actionSource = CardActionSource.FORCED
        )
    }
}
