package app.divider

/**
 * A divider row inset by the screen margins.
 */
object SectionDividerMarginsItem
