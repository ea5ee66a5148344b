/*
 * Handles the close button: with at least one item checked out it resets and closes into a finish
 * dialog; otherwise it returns to the start destination.
 */
package app.checkout

import android.view.View
import app.navigation.navigateToStartDestination
import com.selsanex.ui.fragments.checkout.CheckoutFragment

class CloseClickHandler(
    private val fragment: CheckoutFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        with(fragment) {
            if (viewModel.getCheckedOutCount() > 0) {
                resetAndClose(dialog = FinishCheckoutFragment())

            } else {
                navigateToStartDestination()
            }
        }
    }
}
