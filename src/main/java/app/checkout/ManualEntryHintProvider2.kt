/*
 * Returns the manual-entry placeholder text, fetched by key from the manual checkout view model.
 */
package app.checkout

import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel
import app.library2.CheckoutStrings

/**
 * Manual Entry
 * HINT
 */
class ManualEntryHintProvider2(val model: ManualCheckoutViewModel) : () -> Any? {
    override fun invoke(): Any? = model.getString(CheckoutStrings.MANUAL_ENTRY_PLACEHOLDER_TEXT.key)
}
