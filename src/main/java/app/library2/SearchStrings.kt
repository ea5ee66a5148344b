/*
 * Maps search, filter, pagination and availability texts to their key strings.
 */
package app.library2

enum class SearchStrings(val key: String) {
    SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL("searchClearButtonAccessibilityLabel"),
    SEARCH_PLACEHOLDER("searchPlaceHolderLabel"),
    SEARCH_NO_RESULT("searchNoResult"),
    SEARCH_NO_RESULT_SUGGESTION_MESSAGE("searchNoResultSuggestionMessage"),
    SEARCH_NO_RESULT_SUGGESTION_ACTION("searchNoResultSuggestionAction"),
    SEARCH_RESULTS_COUNT_LABEL("searchResultsCountLabel"),
    SEARCH_FILTER_BUTTON_LABEL("searchFilterButtonLabel"),
    SEARCH_FILTER_SCREEN_TITLE("searchFilterPageTitle"),
    /**
     * Key pageCount has no search prefix, unlike most keys in this enum.
     */
    PAGE_COUNT("pageCount"),
    PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT("searchPaginationCurrentPageAccessibilityText"),
    PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT("searchPaginationNavigationActionAccessibilityText"),
    SEARCH_SUGGESTIONS_LOADED("searchSuggestionsAccessibilityText"),
    /**
     * Key begins with uppercase BIB, like BibliographicStrings.BIB_PAGE; the casing must stay
     * exact for string equality.
     */
    BIB_AVAILABILITY("BIBAvailabilityDetailWeb"),
    /**
     * Shares availabilityByLocation with BibliographicStrings.BIB_AVAILABILITY_LOCATION_DETAILS,
     * so the two enums hold equal keys.
     */
    AVAILABILITY_LOCATION("availabilityByLocation"),
    AVAILABILITY_LOCATION_ACCESSIBILITY_TEXT("checkAvailabilityAccessibilityText")

}
