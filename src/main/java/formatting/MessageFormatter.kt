package formatting

import app.library2.CommonStrings
import app.library2.MiscStringKey
import app.search.PluralCategory
import app.search.StringResolver
import com.selsanex.core.datamodels.SystemMessageData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * When a library message was last updated, as its rows and detail show it: "Just now", then
 * minutes, hours and days ago; from a week on, the date in the library's date format.
 */
class MessageFormatter(private val stringResolver: StringResolver, private val locale: Locale) {

    fun format(date: Date, now: Date = Date()): String {
        // Example: 59 minutes gives minutes; 90 gives 1 hour; 3000 minutes is 50 hours, which
        // gives 2 days. A date in the future makes minutes negative and gives "Just now".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(now.time - date.time)
        val hours = minutes / 60
        val days = hours / 24
        return when {
            minutes < 1 -> stringResolver.getString(MiscStringKey.JUST_NOW.key)
            hours < 1 -> ago(minutes, MiscStringKey.MINUTE_ONE, MiscStringKey.MINUTE_MANY)
            days < 1 -> ago(hours, MiscStringKey.HOURS_ONE, MiscStringKey.HOURS_MANY)
            days < 7 -> ago(days, MiscStringKey.DAYS_ONE, MiscStringKey.DAYS_MANY)
            else -> SimpleDateFormat(stringResolver.getString(CommonStrings.DATE_FORMAT.key), locale).format(date)
        }
    }

    /**
     * Only the ONE and OTHER categories are given. A null result becomes an empty string.
     */
    private fun ago(count: Long, one: MiscStringKey, many: MiscStringKey): String =
        stringResolver.getQuantityString(
            hashMapOf(PluralCategory.ONE to one.key, PluralCategory.OTHER to many.key),
            count.toInt()
        ).orEmpty()
}

/**
 * The updated-date text of a message (the list's row date and the detail's date line).
 */
object MessageFormatterHelper {
    /**
     * Null when there is no message or it carries no date.
     */
    @JvmStatic
    fun format(formatter: MessageFormatter, message: SystemMessageData?): String? =
        message?.updatedDateTime?.let { formatter.format(it) }
}
