/*
 * Optional title and subtitle text for an empty state; both default to null.
 */
package app.library

data class EmptyStateData(val title: String? = null, val subTitle: String? = null)
