/*
 * Lists section kinds whose value strings match their constant names exactly.
 */
package app.library

enum class LibrarySection(
    val value: String
) {
    BIBS("BIBS"),
    ON_ORDER("ON_ORDER"),
    EVENTS("EVENTS"),
    FOR_LATER_SHELF("FOR_LATER_SHELF"),
    STAFF_LIST("STAFF_LIST"),

    CUSTOM_LINKS("CUSTOM_LINKS")
}

/**
 * Alias only, so both names refer to one enum.
 */
typealias DashboardSectionType = LibrarySection
