/*
 * Supplies, as a no-argument function, the view model's localized text for the checkout-items key,
 * looked up again on each call.
 */
package app.home.dashboard

import app.library2.HomeStringKey
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

/**
 * Provider for getting the "Checkout Items" string.
 */
class CheckoutItemsProvider(
    private val viewModel: HomeViewModel,
) : () -> String? {
    override operator fun invoke(): String? {
        return viewModel.getString(HomeStringKey.CHECKOUT_ITEMS.key)
    }
}
