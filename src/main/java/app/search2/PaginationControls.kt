package app.search2

import app.library2.LocaleProvider
import app.library2.SearchStrings
import app.search.StringResolver
import app.text.formatString
import com.google.android.play.core.appupdate.d_2

/**
 * Pagination header state; each navigation control counts as present only when its content
 * description is non-null.
 */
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
     * False only when first, previous and next are all absent, which disables the controls.
     */
    val isEnabled = hasPrevious || hasNext || hasFirst

    object PaginationLabels {
        fun formatWithCount(
            stringResolver: StringResolver,
            localeProvider: LocaleProvider?,
            label: SearchStrings,
            totalCount: Int
        ): String {
            // The count is formatted through the locale provider before it is substituted for the
            // "count" placeholder in the label.
            val countText = d_2.k(totalCount, localeProvider)
            return formatString(stringResolver, label.key, mutableMapOf("count" to countText))
        }
    }
}
