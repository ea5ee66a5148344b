/*
 * Turns borrowing strings and counts into list rows. The title text is looked up by key and has
 * its case normalised, and the same key plus a navigation flow form the row's web view arguments.
 */
package app.borrowing.ui

import app.library.MaterialType as MaterialCounts
import app.library.totalCount
import app.library2.BorrowingStrings
import app.library2.LocaleProvider
import app.search.FeatureFlagProvider
import app.search.StringResolver
import app.webview.WebViewFragmentArgs
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.util.Locale

class BorrowingItemFactory(
    private val featureFlagProvider: FeatureFlagProvider,
    private val localeProvider: LocaleProvider,
    private val settingsProvider: StringResolver
) : BorrowingItemBuilder {

    /**
     * Lowercases the whole text in the provider's locale, or in the default locale when the
     * provider has none, then titlecases the first character if it is lowercase; "OVERDUE items"
     * becomes "Overdue items", and an empty string is returned unchanged.
     */
    fun capitalize(value: String) =
        value.lowercase(localeProvider.locale ?: Locale.getDefault()).let {
            if (it.isNotEmpty()) {
                buildString {
                    append(
                        it[0].let { first ->
                            if (first.isLowerCase()) {
                                first.titlecase(localeProvider.locale ?: Locale.getDefault())
                            } else {
                                first.toString()
                            }
                        }
                    )
                    append(it.substring(1))
                }
            } else {
                it
            }
        }

    /**
     * Capitalises the title word by word, splitting on single spaces: "CHECKED OUT " splits to
     * ["CHECKED", "OUT", ""], joins to "Checked Out ", and trimEnd drops the trailing space.
     */
    fun createHeader(
        strings: BorrowingStrings,
        sizeAttributes: BorrowingItem.HeaderItem.SizeAttributes = BorrowingItem.HeaderItem.SizeAttributes(
            margin = 1,
            padding = 2
        ),
        navigationFlow: NavigationFlow,
        value: String? = null
    ) = BorrowingItem.HeaderItem(
        label = settingsProvider.getString(strings.titleKey)
            .split(" ")
            .joinToString(" ", transform = CapitalizeWordFunction(this))
            .trimEnd(),
        value = value,
        sizeAttributes = sizeAttributes,
        navAction = NavAction.WebViewNavAction(
            navArgs = WebViewFragmentArgs(strings.titleKey, navigationFlow)
        )
    )

    fun createStatus(
        counts: MaterialCounts?,
        icon: Int,
        strings: BorrowingStrings,
        link: NavigationFlow,
        subtitle: String? = null
    ): BorrowingItem.StatusItem? {
        // Yields null when counts is null, so callers can skip the row; otherwise the row's value
        // is the total count as text.
        return counts?.let {
            BorrowingItem.StatusItem(
                icon = icon,
                title = capitalize(value = settingsProvider.getString(strings.titleKey)),
                value = it.totalCount().toString(),
                subtitle = subtitle,
                navAction = NavAction.WebViewNavAction(
                    navArgs = WebViewFragmentArgs(strings.titleKey, link)
                )
            )
        }
    }

}

/**
 * The string key of a borrowing row's title, which is also its web page's title key.
 */
private val BorrowingStrings.titleKey get() = key
