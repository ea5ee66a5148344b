/*
 * Does the same use and remove work as CardActionsHandler, but closes a
 * SwitchAccountsDialogFragment through hideDialog instead of dismissing a bottom sheet.
 */
package app.hilt.fragments

import fragments.SwitchAccountsDialogFragment

class DialogActionsHandler(
    private val fragment: LibraryCardFragment2,
    private val actions: SwitchAccountsDialogFragment
) : CardActionListener {
    override fun onUseCard() {
        actions.hideDialog(false, false)
        fragment.libraryCardViewModel.useCard(fragment.cardViewModel.libraryCard)
    }

    override fun onRemoveCard() {
        actions.hideDialog(false, false)
        // The removal prompt's dismiss action hides the dialog again with the same arguments.
        LibraryCardFragment2.showSnackbarOrDialog(fragment) { actions.hideDialog(false, false) }
    }
}
