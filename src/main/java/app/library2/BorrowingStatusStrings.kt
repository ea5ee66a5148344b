/*
 * Maps borrowing status constants to keys, in declared order for values().
 */
package app.library2

enum class BorrowingStatusStrings(val key: String) {
    CHECKED_OUT("borrowingCheckedOut"),
    /**
     * OVERDUE through FEES_OWED use accountStatus keys, while the rest use borrowing keys;
     * SUGGESTED_PURCHASES shares its key with SettingsStrings.SUGGESTED_PURCHASES.
     */
    OVERDUE("accountStatusOverdue"),
    DUE_SOON("accountStatusDueSoon"),
    READY("accountStatusReady"),
    FEES_OWED("accountStatusFeesOwed"),
    HOLDS("borrowingHolds"),
    IN_TRANSIT("borrowingStatusInTransit"),
    NOT_YET_AVAILABLE("borrowingStatusNotYetAvailable"),
    OUT("borrowingStatusOut"),
    SUSPENDED("borrowingStatusSuspended"),
    HISTORY("borrowingHistory"),
    INTERLIBRARY_LOANS("borrowingInterlibraryLoans"),
    MESSAGES("borrowingMessages"),
    SUGGESTED_PURCHASES("borrowingSuggestedPurchases")
}
