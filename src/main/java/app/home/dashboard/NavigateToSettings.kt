/*
 * Click handler that navigates once from the home fragment to the settings destination through an
 * argument-free action.
 */
package app.home.dashboard

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.location3.AppHelpers.navigateOnce
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class NavigateToSettings(private val fragment: HomeFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		navigateOnce(fragment, ActionOnlyNavDirections(R.id.to_settings_fragment))
	}
}
