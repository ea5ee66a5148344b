/*
 * Click handler that locks the activity orientation and then navigates once to the SolvoNia screen
 * when that lazy flag is true, or to plain checkout otherwise.
 */
package app.home.dashboard

import android.content.pm.ActivityInfo
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.location3.AppHelpers.navigateOnce
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class NavigateToCheckout(private val fragment: HomeFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		// This is set before navigating, so the destination opens with sensor rotation off, and
		// nothing here restores it.
		fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
		navigateOnce(
			fragment,
			if (fragment.viewModel.isSolvoNiaAvailableLazy.value) ActionOnlyNavDirections(R.id.to_solvoNia) else ActionOnlyNavDirections(
				R.id.to_checkout
			)
		)
	}
}
