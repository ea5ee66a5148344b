/*
 * Handles the items button: only when at least one item is checked out does it reset and close
 * into the checked-out items dialog.
 */
package app.checkout

import android.view.View
import com.selsanex.ui.fragments.checkout.CheckoutFragment

class ItemsDialogClickHandler(
    private val fragment: CheckoutFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        with(fragment) {
            if (viewModel.getCheckedOutCount() > 0) {
                resetAndClose(dialog = DisplayCheckedOutItemsFragment())
            }
        }
    }
}
