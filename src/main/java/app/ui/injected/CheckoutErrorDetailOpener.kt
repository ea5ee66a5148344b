/*
 * Opens the error detail dialog on click. The details come from the view model's current value,
 * else from the navigation arguments, else an empty string, and the dialog is shown through the
 * child fragment manager.
 */
package app.ui.injected

import android.os.Bundle
import android.view.View
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment

class CheckoutErrorDetailOpener(
    private val fragment: CheckoutErrorFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val errorDetails = fragment.viewModel.errorDetails.value
            ?: fragment.navArgs.value.errorDetails
            ?: ""

        CheckoutErrorDetailFragment().apply {
            arguments = Bundle().apply {
                putString("errorDetails", errorDetails)
            }
        }.show(fragment.childFragmentManager, null)
    }
}
