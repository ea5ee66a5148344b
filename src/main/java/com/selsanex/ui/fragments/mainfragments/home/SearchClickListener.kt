package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import app.library.DashboardData

/**
 * Click listener for the search bar on the home page.
 */
class SearchClickListener(
    private val fragment: HomeFragment,
    private val dashboardData: DashboardData
) : Function1<View, Unit> {

    /**
     * Passes on the search action that was captured when the listener was created.
     */
    override fun invoke(view: View) {
        fragment.navigateToSearch(dashboardData.searchAction)
    }
}
