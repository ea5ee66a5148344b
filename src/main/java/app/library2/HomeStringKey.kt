/*
 * Lists lookup keys for the home screen: header buttons, account status labels, content shelves,
 * events and the error state, with separate keys for visible labels and their accessibility
 * labels.
 */
package app.library2

/**
 * Keys from the home screen section of the strings file
 */
public enum class HomeStringKey(
    public val key: String,
) {
    SYSTEM_MESSAGE("homeSystemMessagesButtonAccessibilityLabel"),
    /**
     * Shares its key with MiscStringKey.NO_UNREAD_MESSAGES.
     */
    NO_MESSAGE_AVAILABLE("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    LIBRARY_CARD("homeLibraryCardButtonAccessibilityLabel"),
    SETTINGS("homeSettingsButtonAccessibilityLabel"),

    /**
     * Visible status labels; the matching accessibility labels follow in the same order.
     */
    OVERDUE_LABEL("homeAccountOverdueLabel"),
    READY_LABEL("homeAccountReadyLabel"),
    DUE_SOON_LABEL("homeAccountDueSoonLabel"),
    FEE_OWED_LABEL("homeAccountFeesOwedLabel"),

    OVERDUE_ACCESSIBILITY_LABEL("homeAccountOverdueAccessibilityLabel"),
    READY_ACCESSIBILITY_LABEL("homeAccountReadyAccessibilityLabel"),
    DUE_SOON_ACCESSIBILITY_LABEL("homeAccountDueSoonAccessibilityLabel"),
    FEE_OWED_ACCESSIBILITY_LABEL("homeAccountFeesOwedAccessibilityLabel"),

    NEW_AT_LIBRARY("homeNewAtTheLibrary"),
    BOOKS("books"),
    AUDIO_BOOKS("audiobooks"),
    /**
     * This key uses an underscore, unlike the camel-case keys around it.
     */
    MOVIES_TV("movies_tv"),

    ON_ORDER_ACTION_TITLE("homeOnOrderActionTitle"),
    ON_ORDER_PAGE_TITLE("homeOnOrderPageTitle"),

    /**
     * Same key as EventsKey.EVENTS_TITLE.
     */
    EVENTS("eventsTitle"),

    FOR_LATER_SHELF("homeForLaterTitle"),
    LINKS("homeLinksTitle"),
    STAFF_LISTS("homeStaffLists"),
    EMPTY_SHELVES_TITLE("emptyShelfTitle"),
    STAFF_SHELVES_MESSAGE("emptyShelfMessage"),

    HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL("homeFormatTitleAccessibilityLabel"),
    HOME_EVENT_TITLE_ACCESSIBILITY_LABEL("homeEventsAt"),
    HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL("homeForLaterTitleAccessibilityLabel"),
    HOME_STAFF_LIST_ACCESSIBILITY_LABEL("homeStaffListsTitleAccessibilityLabel"),
    STAFF_LIST_SELECTED("staffListSelected"),

    VIEW_ALL_EVENTS_ACCESSIBILITY_LABEL("viewAllEventsAccessibilityLabel"),

    VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL("viewAllNewContentActionAccessibilityLabel"),
    VIEW_ALL_NEW_CONTENT_PAGE_TITLE("viewAllNewContentPageTitle"),

    EMPTY_EVENTS_TITLE("emptyEventsTitle"),
    EMPTY_EVENTS_MESSAGE("emptyEventsMessage"),
    CLEAR_FILTERS("clearFilters"),
    ONLINE_EVENT("onlineEventText"),

    /**
     * Reads the checkout button's accessibility label, though the constant name is shorter.
     */
    CHECKOUT_ITEMS("homeCheckoutButtonAccessibilityLabel"),

    /**
     * Reads an event status key rather than a home key.
     */
    FEATURED_TITLE("eventStatusFeatured"),
    CANCELLED_TITLE("cancelledTitle"),
    PERSONALIZED_TITLE("homePersonalizedTitle"),

    /**
     * Texts of the home screen's search bar, account summary, messages entry and error state;
     * several share keys with other screens.
     */
    SEARCH_HINT("searchPlaceHolderLabel"),
    ACCOUNT_SUMMARY_TITLE("homeAccountSummaryTitle"),
    /**
     * Same key as SYSTEM_MESSAGE above, and SYSTEM_MESSAGES_COUNT_LABEL matches
     * MiscStringKey.MANY_UNREAD_MESSAGES.
     */
    SYSTEM_MESSAGES_TITLE("homeSystemMessagesButtonAccessibilityLabel"),
    SYSTEM_MESSAGES_COUNT_LABEL("homeSystemMessagesAvailableItemsAccessibilityLabelMany"),
    /**
     * ERROR_TITLE and ERROR_MESSAGE read the same keys as ErrorMessageKey.ERROR and
     * ErrorMessageKey.UNKNOWN_LOAD_ERROR.
     */
    ERROR_TITLE("error"),
    ERROR_MESSAGE("unknownLoadError"),
    /**
     * The retry key appears in no other enum here.
     */
    RETRY_LABEL("retry"),
}
