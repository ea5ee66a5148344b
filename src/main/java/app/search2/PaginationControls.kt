/*
 * Describes a pagination bar: a title, its accessibility label and optional descriptions for the
 * first, previous and next buttons. A button counts as present exactly when its description is
 * non-null. The flags are computed once, when the object is built.
 */
package app.search2

import app.library2.LocaleProvider
import app.library2.SearchStrings
import app.search.StringResolver
import app.text.StringFormatter.format as formatString
import app.search.formatNumber

data class PaginationControls(
    val titleText: String,
    val titleContentDescription: String,
    val firstPageContentDescription: String?,
    val previousPageContentDescription: String?,
    val nextPageContentDescription: String?
) {
    val hasPrevious = previousPageContentDescription != null
    val hasNext = nextPageContentDescription != null
    val hasFirst = firstPageContentDescription != null
    /**
     * Only the three button descriptions matter here. With (null, null, "Next") the bar is
     * enabled; with all three null, isEnabled and isVisible are false.
     */
    val isEnabled = hasPrevious || hasNext || hasFirst

    // The names the pagination bar's binding reads.
    @JvmField val text = titleText
    @JvmField val contentDescription = titleContentDescription
    @JvmField val firstButtonDescription = firstPageContentDescription
    @JvmField val secondButtonDescription = previousPageContentDescription
    @JvmField val thirdButtonDescription = nextPageContentDescription
    @JvmField val isVisible = isEnabled
    @JvmField val isFirstButtonVisible = hasFirst
    @JvmField val isSecondButtonVisible = hasPrevious
    @JvmField val isThirdButtonVisible = hasNext

    object PaginationLabels {
        fun formatWithCount(
            stringResolver: StringResolver,
            localeProvider: LocaleProvider,
            label: SearchStrings,
            totalCount: Int
        ): String {
            // The count is formatted for the locale before it fills the "count" placeholder in the
            // label's string.
            val countText = formatNumber(totalCount, localeProvider)
            return formatString(stringResolver, label.key, mutableMapOf("count" to countText))
        }
    }
}
