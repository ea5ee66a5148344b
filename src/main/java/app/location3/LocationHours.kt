package app.location3

import app.library.OpenClosedState
import com.selsanex.core.datamodels.HourData
import com.selsanex.core.datamodels.LocationData
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Locale

// Opening-hours helpers. Times come from the gateway as "HH:mm" (24-hour) strings.

private fun parseTime(time: String?): LocalTime? =
    time?.let { try { LocalTime.parse(it) } catch (e: DateTimeParseException) { null } }

/**
 * The time in the locale's short style, e.g. "17:30" gives "5:30 PM" in en-US; text that is no
 * time is returned as it is.
 */
fun formatTime(time: String, locale: Locale): String =
    parseTime(time)?.let { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(it) } ?: time

/**
 * Milliseconds since midnight; 0 for a missing or unreadable time.
 */
@Suppress("UNUSED_PARAMETER")
fun toMillis(time: String?, locale: Locale): Long = parseTime(time)?.toSecondOfDay()?.times(1000L) ?: 0L

/**
 * Today's state of the location at [now]: OPEN with the closing time while a range of today's hours
 * (its special hours when it has them) holds [now], else CLOSED with the next opening time today.
 * Null when today's hours are unknown or nothing opens again today.
 */
@JvmOverloads
fun getAvailabilityStatus(location: LocationData, locale: Locale, now: LocalTime = LocalTime.now()): Pair<OpenClosedState, String>? {
    // No entry marked as today means today's hours are unknown, so there is no state to show.
    val today = location.displayHours?.firstOrNull { it.isToday == true } ?: return null
    // Special hours replace today's regular ranges and count as one range.
    val ranges = today.specialHours?.let { listOf(HourData(it.closeTime, it.openTime)) } ?: today.hours.orEmpty()
    // Ranges with a missing or unreadable time are dropped, so the closing and opening texts used
    // below are never null.
    val timed = ranges.mapNotNull { range ->
        val open = parseTime(range.openTime) ?: return@mapNotNull null
        val close = parseTime(range.closeTime) ?: return@mapNotNull null
        Triple(open, close, range)
    }
    // The opening time counts as open and the closing time as closed, so a 09:00–17:00 range is
    // closed at 17:00. The first matching range wins.
    timed.firstOrNull { (open, close) -> !now.isBefore(open) && now.isBefore(close) }?.let { (_, _, range) ->
        return Pair(OpenClosedState.OPEN, formatTime(range.closeTime!!, locale))
    }
    // The earliest range still to open today. Ranges that have already closed are skipped, and
    // null results when none is left.
    return timed.filter { (open) -> now.isBefore(open) }.minByOrNull { it.first }?.let { (_, _, range) ->
        Pair(OpenClosedState.CLOSED, formatTime(range.openTime!!, locale))
    }
}
