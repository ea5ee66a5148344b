/*
 * Carries out a bottom sheet's use and remove choices for the card page, dismissing the sheet
 * first in both cases.
 */
package app.hilt.fragments

class CardActionsHandler(
    private val fragment: LibraryCardFragment2,
    private val cardFragment: SwitchAccountsFragment
) : CardActionListener {
    override fun onUseCard() {
        cardFragment.dismiss()
        // Uses the card held by the page's CardViewModel, not the sheet's own argument.
        fragment.libraryCardViewModel.useCard(fragment.cardViewModel.libraryCard)
    }

    override fun onRemoveCard() {
        cardFragment.dismiss()
        LibraryCardFragment2.showSnackbarOrDialog(fragment) { cardFragment.dismiss() }
    }
}
