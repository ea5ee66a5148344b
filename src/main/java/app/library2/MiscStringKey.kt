/*
 * Groups keys by use; each count has separate singular and plural keys, so the caller picks the
 * constant by the number.
 */
package app.library2

/** Keys for library messages, relative dates and system message labels */
public enum class MiscStringKey(
    public val key: String,
) {
    LIBRARY_MESSAGE_TITLE("libraryMessageTitle"),
    NO_LIBRARY_MESSAGE("noLibraryMessage"),

    DAYS_MANY("dateDayMany"),
    DAYS_ONE("dateDayOne"),
    HOURS_MANY("dateHourMany"),
    HOURS_ONE("dateHourOne"),
    MINUTE_MANY("dateMinuteMany"),
    MINUTE_ONE("dateMinuteOne"),
    JUST_NOW("dateJustNow"),

    /**
     * Zero, one and many variants of the home messages accessibility label; the zero and many keys
     * also appear in HomeStringKey.
     */
    NO_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    ONE_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelOne"),
    MANY_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelMany"),
    UNREAD_MESSAGE("systemMessageUnreadAccessibilityLabel"),
    READ_MESSAGE("systemMessageReadAccessibilityLabel"),

    MORE_CONTENT("moreContentAccessibilityLabel"),
}
