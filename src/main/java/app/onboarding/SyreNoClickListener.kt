/*
 * On a click, navigates from the onboarding fragment along the argument-free to_syreNo action via
 * AppHelpers.navigateOnce; the clicked view is not used.
 */
package app.onboarding

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.location3.AppHelpers
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.onboarding.OnboardingFragment

internal class SyreNoClickListener(
  private val fragment: OnboardingFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    AppHelpers.navigateOnce(fragment, ActionOnlyNavDirections(R.id.to_syreNo))
  }
}
