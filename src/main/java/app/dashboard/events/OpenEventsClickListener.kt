/*
 * Opens one event when its card is tapped, calling the owning section's navigator with the events
 * flow, the events title key and this event's ID under "eventId".
 */
package app.dashboard.events

import android.view.View

import app.library.EventsData
import app.library2.EventsKey

import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow

class OpenEventsClickListener(
    private val section: EventsLocationSectionAdapter,
    private val event: EventsData
) : (View) -> Unit {

    override fun invoke(view: View) {
        section.navigator(
            NavigationFlow.EVENTS,
            EventsKey.EVENTS_TITLE.key,
            Arguments(hashMapOf("eventId" to event.eventID))
        )
    }
}
