/*
 * Click handler that, on any click, asks the home fragment to open search for the action it was
 * built with.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import app.library.DashboardSearchAction

internal class HomeClickListener(
    private val fragment: HomeFragment,
    private val item: DashboardSearchAction
): (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateToSearch(item)
    }
}
