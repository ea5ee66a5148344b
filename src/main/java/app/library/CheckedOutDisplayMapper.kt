/*
 * Turns a checked-out item into the data a list row displays. It copies the bibliographic fields
 * and format metadata across as they are, joins volume and copy into one label, and reformats the
 * due date before inserting it into a localized due-date string. Its only state is the injected
 * locale provider and string resolver.
 */
package app.library

import app.library2.CheckoutStrings
import app.library2.LocaleProvider
import app.search.StringResolver
import app.text.getFormattedString
import app.util.reformatDate
import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.core.datamodels.CheckedOutItem
import shared.CheckedOutRepository
import java.util.Locale
import javax.inject.Inject

class CheckedOutDisplayMapper @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val stringsDataSource: StringResolver
) : CheckedOutRepository {

    override fun createCheckedOutDisplayItem(checkedOutItem: CheckedOutItem): CheckedOutDisplayItem {
        val imageUrl = checkedOutItem.searchBibData?.imageUrl
        val multiScriptTitle = checkedOutItem.searchBibData?.multiScriptTitle
        val title = checkedOutItem.searchBibData?.title
        val subtitle = checkedOutItem.searchBibData?.subtitle
        val author = checkedOutItem.searchBibData?.author
        val format = checkedOutItem.bibAvailabilityFormat?.metadata
        val volume: String? = checkedOutItem.volume
        val copy: String? = checkedOutItem.copy
        // Null parts are dropped before joining. Volume "v.2" and copy "c.1" give "v.2 — c.1", a
        // single value appears alone, and two nulls give an empty string.
        val volumeCopy = listOfNotNull(volume, copy).joinToString(" \u2014 ")

        val dueDateString = checkedOutItem.dueDate
        val dueDate = dueDateString.reformatDate(
            INCOMING_DATE_FORMAT_PATTERN,
            DISPLAY_DATE_FORMAT_PATTERN,
            locale = localeProvider.locale ?: Locale.getDefault()
        )

        val checkoutStrings = CheckoutStrings.CHECKOUT_DUE_DATE

        // The reformatted date is passed under the "date" key. The key must match the placeholder
        // name in the CHECKOUT_DUE_DATE string.
        val formattedDueDate = stringsDataSource.getFormattedString(
            checkoutStrings.key,
            mapOf("date" to dueDate),
        )

        return CheckedOutDisplayItem(
            imageUrl = imageUrl,
            multiScriptTitle = multiScriptTitle,
            title = title,
            subtitle = subtitle,
            author = author,
            format = format,
            volume = volumeCopy,
            dueDate = formattedDueDate
        )
    }

    companion object {
        /**
         * The incoming year-month-day text is shown as an abbreviated month name and day, with no
         * year.
         */
        private const val DISPLAY_DATE_FORMAT_PATTERN = "MMM d"
        private const val INCOMING_DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    }
}
