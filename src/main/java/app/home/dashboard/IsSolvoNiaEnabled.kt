/*
 * Reports the SolvoNia path as enabled exactly when the RFID checkout feature flag is on.
 */
package app.home.dashboard

import app.search.AccountFeature
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

class IsSolvoNiaEnabled(private val viewModel: HomeViewModel) : () -> Boolean {

	override fun invoke() =  viewModel.featureFlagProvider.isEnabled(AccountFeature.RFID_CHECKOUT)
}
