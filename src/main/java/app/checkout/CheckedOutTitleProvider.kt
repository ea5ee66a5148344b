/*
 * Returns the checked-out-item title, fetched by key from the display view model on each invoke.
 */
package app.checkout

import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel
import app.library2.CheckoutStrings

/**
 * Checked Out Item
 * TITLE
 */
class CheckedOutTitleProvider(val model: DisplayCheckedOutItemsViewModel) : () -> Any? {
    override fun invoke(): Any? = model.getString(CheckoutStrings.CHECKOUT_ITEM_CHECKED_OUT_TITLE.key)
}
