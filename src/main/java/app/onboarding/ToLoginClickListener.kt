/*
 * On a click, navigates from the onboarding fragment to login via AppHelpers.navigateOnce, marking
 * the origin as FROM_ONBOARDING; the clicked view is not used.
 */
package app.onboarding

import android.view.View
import app.location3.AppHelpers
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.onboarding.OnboardingFragment

internal class ToLoginClickListener(
  private val fragment: OnboardingFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    AppHelpers.navigateOnce(
      fragment,
      ToLoginAction(from = NavigationTransition.FROM_ONBOARDING)
    )
  }
}
