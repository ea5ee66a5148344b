/*
 * Reports checkout as available when the plain checkout feature flag or the RFID checkout feature
 * flag is enabled.
 */
package app.home.dashboard

import app.search.AccountFeature
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

class IsCheckoutAvailable(private val viewModel: HomeViewModel) : () -> Boolean {

	override fun invoke() = (viewModel.featureFlagProvider.isEnabled(AccountFeature.CHECKOUT) ||
		viewModel.featureFlagProvider.isEnabled(AccountFeature.RFID_CHECKOUT))
}
