/*
 * Lists lookup keys for the events screens; each constant carries its key string in key.
 */
package app.library2

/** Keys from the events section of the strings file */
public enum class EventsKey(
    public val key: String,
) {
    EVENTS_TITLE("eventsTitle"),
    EVENTS_DETAIL("eventDetail"),
    EVENTS_FILTER_TITLE("eventsFilterTitle"),
    EVENTS_FILTER_BUTTON_LABEL("eventsFilterButtonLabel"),
    EVENTS_MORE_INFO("eventsMoreInfo"),

    /**
     * Three keys for the view-events button, one per count case: zero, one and other.
     */
    VIEW_EVENTS_ZERO("viewEventsButtonTextZero"),
    VIEW_EVENTS_ONE("viewEventsButtonTextOne"),
    VIEW_EVENTS_OTHER("viewEventsButtonTextOther"),

    EVENT_FILTER_OPTION_CANCELLED("eventFilterCancelledOption"),
    EVENT_FILTER_OPTION_FEATURED("eventFilterFeaturedOption"),

    LOCAL_EVENTS("localEvents"),
}
