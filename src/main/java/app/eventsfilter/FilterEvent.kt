package app.eventsfilter

import app.library.DashboardDataModel
import app.messages.DialogMessage

/**
 * The state of the events filter screen.
 */
sealed class FilterEvent {
    /**
     * The filters are shown and can be changed.
     */
    object Idle : FilterEvent()

    /**
     * The events for a changed selection are being counted.
     */
    object Loading : FilterEvent()

    /**
     * Counting the events for the selection failed; message is the dialog to show.
     */
    class Failed(@JvmField val message: DialogMessage) : FilterEvent()

    /**
     * The selection is applied; the home screen shows [dashboardDataModel]'s events.
     */
    class Completed(@JvmField val dashboardDataModel: DashboardDataModel?) : FilterEvent()
}
