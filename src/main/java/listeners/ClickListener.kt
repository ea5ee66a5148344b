package listeners

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import app.hilt.fragments.CardActionsHandler
import app.hilt.fragments.DialogActionsHandler
import app.hilt.fragments.LibraryCardFragment2
import app.hilt.fragments.SwitchAccountsFragment
import fragments.SwitchAccountsDialogFragment

/**
 * The more-options button of a card page ([kind] 6 of its listener group): shows the card's use
 * and remove actions, as a bottom sheet, or as a dialog in landscape.
 */
class ClickListener(private val kind: Int, private val page: LibraryCardFragment2) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches get the same bundle. "libraryCard" is the key SwitchAccountsDialogFragment
        // reads.
        val arguments = Bundle().apply { putParcelable("libraryCard", page.cardViewModel.libraryCard) }
        // Orientation is read at tap time. Rotating while the dialog or sheet is shown does not
        // swap one for the other.
        if (page.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val dialog = SwitchAccountsDialogFragment()
            dialog.arguments = arguments
            dialog.actions = DialogActionsHandler(page, dialog)
            // Must be set before show(), since onCreateView reads this lateinit.
            dialog.cardViewModel = page.cardViewModel
            // The page's child fragment manager ties the dialog's lifetime to the page.
            dialog.show(page.childFragmentManager, null)
        } else {
            val sheet = SwitchAccountsFragment()
            sheet.arguments = arguments
            sheet.actions = CardActionsHandler(page, sheet)
            sheet.cardViewModel = page.cardViewModel
            sheet.show(page.childFragmentManager, null)
        }
    }
}
