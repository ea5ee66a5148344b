/*
 * Pairs a required title with a URL that may be null.
 */
package app.library

data class InformationItem(
    val title: String,
    val url: String?,
)
