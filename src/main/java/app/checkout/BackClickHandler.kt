/*
 * Click handler for a checkout dialog that ignores the dialog it receives and sends the fragment
 * back to its start destination.
 */
package app.checkout

import com.afollestad.materialdialogs.MaterialDialog as CheckoutDialog
import app.navigation.navigateToStartDestination
import com.selsanex.ui.fragments.checkout.CheckoutFragment

class BackClickHandler(
    private val fragment: CheckoutFragment
) : (CheckoutDialog) -> Unit {
    override fun invoke(customAlertDialog: CheckoutDialog) {
        fragment.navigateToStartDestination()
    }
}
