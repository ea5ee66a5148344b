/*
 * Switches a tab's text to semibold when it is selected and back to regular when it is unselected;
 * reselecting a tab changes nothing.
 */
package app.ui

import com.selsanex.durhamcounty.R
import com.google.android.material.tabs.TabLayout

class TabFontStyleListener: TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.setTabTextAppearance(R.style.TextAppearance_App_Body2_Semibold)
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.setTabTextAppearance(R.style.TextAppearance_App_Body2_Regular)
    }
}
