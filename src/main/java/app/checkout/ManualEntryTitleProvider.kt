/*
 * Returns the manual-entry title, fetched by key from the manual checkout view model on each call.
 */
package app.checkout

import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel
import app.library2.CheckoutStrings

/**
 * Manual Entry
 * TITLE
 */
class ManualEntryTitleProvider(val model: ManualCheckoutViewModel) : () -> Any? {
    override fun invoke(): Any? = model.getString(CheckoutStrings.MANUAL_ENTRY_TITLE.key)
}
