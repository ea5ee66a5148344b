package app.checkout

import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * Acts only when value is false, asking the view model to alert if scanning continues.
 */
class CheckoutCancelCallback(val fragment: CheckoutFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value) {
            fragment.viewModel.alertIfScanning(true)
            // The offered item is dropped, so scanning resumes.
            fragment.viewModel.scannedItem.value = null
        }
    }
}
