/*
 * Opens the events filter page from the home screen. It records a home render first, then
 * navigates.
 */
package com.selsanex.ui.fragments.mainfragments.home

import app.location3.navigateOnce
import androidx.navigation.ActionOnlyNavDirections

/**
 * Action for navigating to the events filter page.
 */
class ToEventsFilterAction(
    private val fragment: HomeFragment,
    private val filterViewHolder: HomeFragment.EventSubSectionViewHolder
) : () -> Unit {

    override fun invoke() {
        // Reports the same home render event, with value 1, as reload does.
        fragment.viewModel.recordHomeRender(value = 1)
        // Navigates by the to_events_filter action id alone, without arguments.
        fragment.navigateOnce(
            ActionOnlyNavDirections(com.selsanex.durhamcounty.R.id.to_events_filter)
        )
    }
}
