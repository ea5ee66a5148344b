/*
 * Opens the shared error detail dialog on click, reading details only from the navigation
 * arguments with no view model fallback; a null value becomes an empty string.
 */
package app.ui.injected

import android.os.Bundle
import android.view.View
import com.selsanex.ui.fragments.checkout.error.SolvoNiaErrorFragment

class SolvoNiaErrorDetailOpener(
    private val fragment: SolvoNiaErrorFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val errorDetails = fragment.navArgs.value.errorDetails
            ?: ""

        CheckoutErrorDetailFragment().apply {
            arguments = Bundle().apply {
                putString("errorDetails", errorDetails)
            }
        }.show(fragment.childFragmentManager, null)
    }
}
