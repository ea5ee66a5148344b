/*
 * Lists the render and filter events that can be reported. Each value becomes the attribute key
 * that EventReporter passes to the logger, paired with a view's trace name.
 */
package analytics

enum class RenderEvent(val value: String) {
    HOME_RENDER("home_render"),
    WEB_RENDER("web_render"),
    MY_BORROWING_RENDER("my_borrowing_render"),
    /**
     * This entry's string is plural, locations_render, unlike its constant name.
     */
    LOCATION_RENDER("locations_render"),
    LOCATION_DETAIL_RENDER("location_detail_render"),
    CHECKOUT_RENDER("checkout_render"),
    SEARCH_BARCODE_RENDER("search_barcode_render"),
    SEARCH_RENDER("search_render"),
    FILTERS_LOCATION_RENDER("filters_location_render"),
    FILTERS_SEARCH_RENDER("filters_search_render"),
    FILTERS_EVENTS_RENDER("filters_events_render"),
    NATIVE_TO_WEBVIEW_RENDER("native_to_webview_render"),
    WEBVIEW_TO_NATIVE_RENDER("webview_to_native_render"),
    /**
     * The APPLY_ entries name filter applications rather than screens that render.
     */
    APPLY_LOCATION_FILTERS("apply_location_filters"),
    APPLY_SEARCH_FILTERS("apply_search_filters"),
    APPLY_EVENTS_FILTERS("apply_events_filters")
}
