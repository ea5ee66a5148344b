package app.location2

import app.search.StringResolver
import app.text.StringFormatter
import app.util.formatTargetDate
import app.util.parseTargetDate
import com.selsanex.core.datamodels.SpecialHoursData
import java.text.DateFormat
import java.util.Locale
import app.location3.formatTime as formatHourTime
import app.location3.toMillis as hourToMillis

/**
 * Text of the location screens' hours: times, day names, closure dates ("HH:mm" times and
 * "yyyy-MM-dd" dates as the gateway sends them).
 */
object LocationFormatter {
    fun formatTime(time: String, locale: Locale): String = formatHourTime(time, locale)

    fun toMillis(time: String?, locale: Locale): Long = hourToMillis(time, locale)

    fun formatString(strings: StringResolver, key: String, args: Map<String, Any?>): String =
        StringFormatter.format(strings, key, args)

    /** The [date] text (in [fromPattern]) in [toPattern], e.g. the weekday name; "" when it is no date. */
    fun formatDayName(date: String?, fromPattern: String, toPattern: String, locale: Locale): String =
        date?.parseTargetDate(fromPattern, locale)?.formatTargetDate(toPattern, locale).orEmpty()

    /** The closure's day, or its first and last day, in the locale's medium date style. */
    fun formatClosureDate(specialHours: SpecialHoursData, locale: Locale): String {
        // MEDIUM style: an abbreviated month name with day and year, ordered by locale.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
        // distinct() shows a one-day closure (start equals end) once; dates that do not parse are
        // dropped, and none left gives "".
        return listOfNotNull(specialHours.startDate, specialHours.endDate).distinct()
            .mapNotNull { it.parseTargetDate("yyyy-MM-dd", locale)?.let(format::format) }
            .joinToString("–")
    }
}

/** The special hours' times, e.g. "10:00 AM–2:00 PM"; "" when the location is closed all day. */
fun SpecialHoursData.toDisplayText(locale: Locale): String =
    listOfNotNull(openTime, closeTime).filter { it.isNotBlank() }.joinToString("–") { LocationFormatter.formatTime(it, locale) }
