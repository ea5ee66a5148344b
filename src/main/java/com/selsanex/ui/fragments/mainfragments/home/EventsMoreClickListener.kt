/*
 * Opens the full events list from a dashboard section's "more" button, but only for sections whose
 * type is EVENTS.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.library.DashboardSection
import app.library.LibrarySection
import app.library2.EventsKey

/**
 * Click listener for "more events" button.
 */
class EventsMoreClickListener(
    private val section: DashboardSection,
    private val fragment: HomeFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The section type is checked on each click, so a listener attached to a section of any
        // other type does nothing.
        when (section.type) {
            LibrarySection.EVENTS -> {
                // No arguments are passed, unlike a single event click, so the events list opens
                // unfiltered by any event id.
                fragment.navigateToFlowWithArgs(
                    flow = NavigationFlow.EVENTS_MORE,
                    title = EventsKey.EVENTS_TITLE.key,
                    arguments = null
                )
            }
            else -> {}
        }
    }
}
