/*
 * Styles the tab indicator dots. The selected tab gets the selected dot drawable, tinted with the
 * branding's primary color; an unselected tab goes back to the default dot with a generic grey
 * tint.
 */
package app.hilt.fragments

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import com.selsanex.ui.viewhelpers.bindingadapters.setBackgroundTint
import com.google.android.material.tabs.TabLayout

class TabDotSelectionListener(private val fragment: LibraryCardFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Stored on the fragment even when tab is null, so selectedTab can become null.
        fragment.selectedTab = tab
        tab?.view?.background =
            ResourcesCompat.getDrawable(fragment.requireContext().resources, R.drawable.selected_tab_dot, null)
        tab?.view?.let { setBackgroundTint(it, fragment.viewModel.branding.value?.primaryBrandColor) }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // requireContext throws if the fragment is not attached when this callback runs.
        tab.view?.background =
            ResourcesCompat.getDrawable(fragment.requireContext().resources, R.drawable.default_dot, null)
        tab.view?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.colorGenericGrey))
    }
}
