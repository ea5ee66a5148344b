/*
 * Restyles tab views as dots: an unselected tab gets the default dot tinted generic grey, and the
 * selected tab gets the selected-dot drawable tinted with the view model's primary brand colour.
 */
package app.onboarding

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.onboarding.OnboardingFragment
import com.selsanex.ui.viewhelpers.bindingadapters.setBackgroundTint
import com.google.android.material.tabs.TabLayout

internal class DotTabSelectedListener(
  private val fragment: OnboardingFragment
) : TabLayout.OnTabSelectedListener {
  override fun onTabUnselected(tab: TabLayout.Tab) {
    tab.view?.background = ResourcesCompat.getDrawable(
      fragment.resources,
      R.drawable.default_dot,
      null
    )
    tab.view?.backgroundTintList = ColorStateList.valueOf(
      ContextCompat.getColor(fragment.requireContext(), R.color.colorGenericGrey)
    )
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    tab?.view?.background = ResourcesCompat.getDrawable(
      fragment.resources,
      R.drawable.selected_tab_dot,
      null
    )
    // The tint is read from the current branding value on each selection; when branding or its
    // colour is null, null is passed.
    tab?.view?.let { setBackgroundTint(
      it, fragment.viewModel.branding.value?.primaryBrandColor
    ) }
  }

  /**
   * Reselecting a tab leaves its dot as it is.
   */
  override fun onTabReselected(tab: TabLayout.Tab?) {
  }
}
