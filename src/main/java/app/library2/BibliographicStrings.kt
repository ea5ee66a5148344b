/*
 * Pairs each bibliographic constant with its key string; the key, not the constant name, is what
 * the constant carries, and the built-in valueOf only accepts names such as BIB_PAGE.
 */
package app.library2

/**
 * Enum class for keys to be used in bibliographic strings
 */
enum class BibliographicStrings(val key: String) {
    /**
     * This key begins with uppercase BIB, unlike the camelCase keys after it; Kotlin string
     * equality is case-sensitive, so the casing must stay exact.
     */
    BIB_PAGE("BIBDetailWeb"),
    BIB_ABOUT_THIS_TITLE("bibAboutThisTitle"),
    SAVE_FOR_LATER("forLater"),
    SAVE_TO_COMPLETED("completed"),
    MORE_ITEMS("moreItemsLikeThis"),
    BIB_AUTHOR_ACCESSIBILITY_KEY("bibAuthorAccessibilityLabel"),
    PUBLICATION_DATE_ACCESSIBILITY_KEY("bibPublicationDateAccessibilityLabel"),
    ADD_SHELF_SUCCESSFUL("addShelfSuccessful"),
    UPDATE_SHELF_FAILED("updateShelfFailed"),
    REMOVE_FOR_LATER_SHELF("removeForLaterShelfSuccessful"),
    REMOVE_COMPLETED_SHELF("removeCompletedShelfSuccessful"),
    RATING_BAR_ACCESSIBILITY_TEXT("bibRatingBarAccessibilityText"),
    ITEM_ACTIONS("itemActionText"),
    SAVE_FOR_LATER_ACCESSIBILITY_KEY("saveForLaterAccessibilityText"),
    SAVE_TO_COMPLETED_ACCESSIBILITY_KEY("saveToCompletedAccessibilityText"),
    REMOVE_FROM_FOR_LATER_ACCESSIBILITY_KEY("removeFromForLaterAccessibilityText"),
    REMOVE_FROM_COMPLETED_ACCESSIBILITY_KEY("removeFromCompletedAccessibilityText"),
    BIB_AVAILABILITY_DETAILS("bibAvailabilityDetails"),
    PLACE_HOLD("placeHold"),
    /**
     * Carries availabilityByLocation, the same key as SearchStrings.AVAILABILITY_LOCATION, so the
     * two enums hold equal keys.
     */
    BIB_AVAILABILITY_LOCATION_DETAILS("availabilityByLocation")
}
