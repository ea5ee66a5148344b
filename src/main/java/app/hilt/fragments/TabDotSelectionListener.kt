package app.hilt.fragments

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import com.selsanex.ui.viewhelpers.bindingadapters.setBackgroundTint
import com.google.android.material.tabs.TabLayout

/**
 * Keeps the fragment's selectedTab in step with the tab bar and swaps each tab's dot drawable
 * between the selected and default looks.
 */
class TabDotSelectionListener(private val fragment: LibraryCardFragment) : TabLayout.d_2 {
    override fun c(tab: TabLayout.g_2?) {
        // Recorded before the null check, so a null tab clears the fragment's selection.
        fragment.selectedTab = tab
        tab?.h?.background =
            ResourcesCompat.getDrawable(fragment.t0().resources, R.drawable.selected_tab_dot, null)
        // A null brand colour is passed through unchanged, so whatever setBackgroundTint does with
        // null decides the tint.
        tab?.h?.setBackgroundTint(fragment.viewModel.branding.value?.primaryBrandColor)
    }

    override fun a() {}
    /**
     * Resets a deselected tab to the default dot with a fixed grey tint.
     */
    override fun b(tab: TabLayout.g_2) {
        tab.h?.background =
            ResourcesCompat.getDrawable(fragment.t0().resources, R.drawable.default_dot, null)
        tab.h?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(fragment.t0(), R.color.colorGenericGrey))
    }
}
