/*
 * Passes each scan outcome it is invoked with straight to the fragment's view model through
 * handleScanResult.
 */
package app.checkout

import com.selsanex.core.datamodels.Outcome
import com.selsanex.ui.fragments.checkout.CheckoutFragment

class BarcodeResultFunction(
    private val fragment: CheckoutFragment,
) :
    (Outcome) -> Unit {
    override fun invoke(p1: Outcome) {
        fragment.viewModel.handleScanResult(p1)
    }
}
