/*
 * Maps location screen text constants to their lookup keys, covering branch lists, sorting,
 * filters, preferred locations and opening hours; it holds no logic.
 */
package app.library2

enum class LocationStrings(val key: String) {
    LOCATIONS("branchLocations"),
    CLOSED("closed"),
    OPEN("open"),
    /**
     * Count text has a general key and a separate key for exactly one location.
     */
    LOCATION_COUNT("locationCount"),
    LOCATION_COUNT_ONE("locationCountOne"),
    NO_LOCATION_FOUND("noLocationFound"),
    /**
     * Each sort option has a display key here and a matching accessibility label key further down.
     */
    A_Z("aToz"),
    DISTANCE("distance"),
    DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL("distanceProximityAccessibilityLabel"),
    ENABLE_LOCATION_TITLE("enableLocationServiceTitle"),
    ENABLE_LOCATION_SUBTITLE("enableLocationServiceSubtitle"),
    ENABLE_LOCATION_BUTTON_TITLE("enableLocationServiceButtonText"),
    LESS_THAN_DISTANCE("lessThanDistance"),
    FILTER_PREFERRED_LOCATION("filterLocationPreferredItemAccessibilityLabel"),
    A_Z_ACCESSIBILITY_LABEL("locationsAToZSortAccessibilityLabel"),
    DISTANCE_ACCESSIBILITY_LABEL("locationsDistanceSortAccessibilityLabel"),
    DAY_OPENING_STATUS("locationDayOpeningStatus"),
    FILTER_BUTTON_ACCESSIBILITY_LABEL("filterLocationButtonAccessibilityLabel"),
    FILTER_TITLE("locationsFilterTitle"),
    FILTER_CATEGORY_FACILITIES("filterLocationFacilities"),
    FILTER_ITEM_OPEN_NOW("filterLocationOpenNow"),
    /**
     * Filter results text is split into three keys: zero, one, and any other count.
     */
    FILTER_VIEW_RESULTS_ZERO("locationsFilterViewResultsZero"),
    FILTER_VIEW_RESULTS_ONE("locationsFilterViewResultsOne"),
    FILTER_VIEW_RESULTS_OTHER("locationsFilterViewResultsOther"),
    REMOVE_LOCATION("removeLocation"),
    EDIT_LOCATION("accessibilityLabelEditLocation"),
    PREFERRED_LOCATIONS("preferredLocations"),
    PREFERRED_LOCATIONS_ACTIONS("locationActions"),
    /**
     * Preferred location entries cover the title, choosing a location, the removal confirmation,
     * and the error title shown when removal is not allowed.
     */
    PREFERRED_LOCATION_TITLE("preferredLocationTitle"),
    CHOOSE_LOCATION("preferredLocationChoose"),
    PREFERRED_LOCATION_REMOVE_CONFIRMATION("preferredLocationRemoveConfirmation"),
    PREFERRED_LOCATION_CANNOT_REMOVE_CONFIRMATION("preferredLocationErrorTitle"),
    ADD_PREFERRED_LOCATION_ACCESSIBILITY_LABEL("accessibilityAddPreferredLocationLabel"),
    //Hours strings
    TOMORROW_TIMING("tomorrowTiming"),
    LOCATION_NEXT_AVAILABILITY_TIME("opensAgainAt")
}
