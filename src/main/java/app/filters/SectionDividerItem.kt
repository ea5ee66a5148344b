package app.filters

/**
 * The divider row between two sections of a filter or detail list.
 */
object SectionDividerItem
