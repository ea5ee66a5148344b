/*
 * Lists every page the web view screen can open; WebViewViewModel.navigate maps each one to a link
 * key, with BORROWING_ entries sharing one status lookup and SHELVES_ entries adding the user id.
 */
package com.selsanex.ui.viewhelpers

enum class NavigationFlow {
    BORROWING_CHECKED_OUT,
    BORROWING_OVERDUE,
    BORROWING_DUE_SOON,
    BORROWING_IN_TRANSIT,
    BORROWING_NOT_YET_AVAILABLE,
    BORROWING_OUT,
    BORROWING_READY,
    BORROWING_SUSPENDED,
    BORROWING_FEE_OWED,
    BORROWING_HISTORY,
    BORROWING_HOLDS,
    BORROWING_INTERLIBRARY_LOANS,
    BORROWING_MESSAGES,
    BORROWING_SUGGESTED_PURCHASES,
    SHELVES_DEFAULT,
    EVENTS,
    EVENTS_MORE,
    BIBS,
    STAFF_LIST,
    SHELVES_FOR_LATER,
    SHELVES_COMPLETED,
    SHELVES_IN_PROGRESS,
    LOCAL_EVENTS,
    BIB_AVAILABILITY,
    LEARN_MORE
}
