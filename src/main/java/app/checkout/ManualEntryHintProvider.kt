package app.checkout

import app.text.getFormattedString as localizeManualHint
import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel

class ManualEntryHintProvider(
    private val viewModel: ManualCheckoutViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        // The hint template gets the library name filled in under the "libraryName" placeholder.
        return viewModel.localizeManualHint(CheckoutStrings.MANUAL_ENTRY_HINT.key, mapOf("libraryName" to viewModel.libraryName()))
    }
}
