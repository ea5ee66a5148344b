/*
 * Opens the events flow for one event when its item view is clicked. The event id is passed as the
 * "eventId" argument and the events title key is used as the heading.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.library.EventsData
import app.library2.EventsKey

/**
 * Click listener for an individual event item.
 */
class EventClickListener(
    private val fragment: HomeFragment,
    private val eventsData: EventsData
) : Function1<View, Unit> {

    /**
     * The clicked view is not used; only the event data captured at construction decides the
     * destination.
     */
    override fun invoke(view: View) {
        fragment.navigateToFlowWithArgs(
            flow = NavigationFlow.EVENTS,
            title = EventsKey.EVENTS_TITLE.key,
            arguments = Arguments(hashMapOf("eventId" to eventsData.eventID))
        )
    }
}
