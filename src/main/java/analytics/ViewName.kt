/*
 * Names the screens whose render timing is reported. Each value becomes the trace name that
 * EventReporter passes to the logger.
 */
package analytics

enum class ViewName(val value: String) {
    HOME("home"),
    WEB("web"),
    MY_BORROWING("my_borrowing"),
    LOCATIONS("locations"),
    LOCATION_DETAIL("location_detail"),
    CHECKOUT("checkout"),
    SEARCH_BARCODE("search_barcode"),
    SEARCH("search"),
    /**
     * The FILTER_ constants carry strings with a filters_ prefix.
     */
    FILTER_LOCATION("filters_location"),
    FILTER_SEARCH("filters_search"),
    FILTER_EVENTS("filters_events"),
    NATIVE_TO_WEBVIEW("native_to_webview"),
    WEBVIEW_TO_NATIVE("webview_to_native")
}
