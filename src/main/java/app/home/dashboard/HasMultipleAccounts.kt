/*
 * Asks the home view model's feature flag provider, on each call, whether the multiple-accounts
 * feature is enabled.
 */
package app.home.dashboard

import app.search.AccountFeature
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

class HasMultipleAccounts(private val viewModel: HomeViewModel) : () -> Boolean {

	override fun invoke() = viewModel.featureFlagProvider.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
}
