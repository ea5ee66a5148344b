/*
 * Click handler that ignores the clicked view and asks the home fragment to open the borrowing
 * fee-owed navigation flow.
 */
package app.home.dashboard

import android.view.View
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

class NavigateToBorrowingFeeOwed(private val fragment: HomeFragment) : (View) -> Unit {

	override fun invoke(view: View) {
		HomeFragment.navigateToFlow(fragment, NavigationFlow.BORROWING_FEE_OWED)
	}
}
