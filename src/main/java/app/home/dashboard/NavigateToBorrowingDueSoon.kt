/*
 * Click handler that ignores the clicked view and asks the home fragment to open the borrowing
 * due-soon navigation flow.
 */
package app.home.dashboard

import android.view.View
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

class NavigateToBorrowingDueSoon(private val fragment: HomeFragment) : (View) -> Unit {

	override fun invoke(view: View) {
		HomeFragment.navigateToFlow(fragment, NavigationFlow.BORROWING_DUE_SOON)
	}
}
