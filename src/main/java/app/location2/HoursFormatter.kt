/*
 * Turns a location's opening hours into display strings and range lists. formatRange renders one
 * open–close pair in the held locale. rangesAfterClose and rangesFromOpen cut a day's ordered hour
 * pairs at a given close or open time, comparing times as millis from LocationFormatter.toMillis.
 * buildDisplayHours reorders the weekly display hours to start from today and attaches matching
 * special hours, formatting and parsing dates with the same locale.
 */
package app.location2

import android.util.Range
import app.location2.LocationFormatter as StringFormatter
import app.util.formatTargetDate
import app.util.parseTargetDate
import app.library.AvailabilityHours
import app.location3.AppHelpers
import app.search.StringResolver
import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.HourData
import com.selsanex.core.datamodels.LocationData
import java.util.Calendar
import java.util.Locale

class HoursFormatter(
    val locationData: LocationData,
    val stringsDataSource: StringResolver,
    val locale: Locale,
) {
    companion object {
        // Joins the raw open and close times without locale formatting
        fun formatHoursRange(hours: AvailabilityHours): String {
            return listOfNotNull(hours.openTime, hours.closeTime)
                .joinToString("–")
        }
    }

    /**
     * Null ends are dropped, so a pair with only an open time yields that time alone, with no
     * dash.
     */
    fun formatRange(hours: AvailabilityHours): String {
        return listOfNotNull(
            hours.openTime?.let { StringFormatter.formatTime(it, locale) },
            hours.closeTime?.let { StringFormatter.formatTime(it, locale) },
        )
            .joinToString("–")
    }

    /**
     * Copies pairs in order up to the one holding closeTime, which then ends at closeTime. With
     * 9:00–12:00 and 13:00–17:00, closing at 15:00 gives 9:00–12:00 and 13:00–15:00. Closing at
     * 12:30, which falls in the gap, gives 9:00–12:30.
     */
    fun rangesAfterClose(closeTime: String, pairs: List<HourData>): ArrayList<AvailabilityHours> {
        val from = StringFormatter.toMillis(closeTime, locale)

        val ranges = ArrayList<AvailabilityHours>()

        for ((index, pair) in pairs.withIndex()) {
            val open = StringFormatter.toMillis(pair.openTime, locale)
            val close = StringFormatter.toMillis(pair.closeTime, locale)

            // A closeTime at or before this pair's opening ends the list with an empty range,
            // placed after any pairs already added.
            if (from <= open) {
                ranges.add(AvailabilityHours(null, null))
                break
            }

            val nextOpen = StringFormatter.toMillis(pairs.getOrNull(index + 1)?.openTime, locale)
            // True when closeTime falls after this pair's opening, up to its close, or after its
            // close, up to the next opening.
            val rangeCondition = (open + 1 <= from && from <= close) || ((close + 1) <= from && from <= nextOpen)

            if (closeTime == pair.closeTime || rangeCondition) {
                ranges.add(AvailabilityHours(pair.openTime, closeTime))
                break
            } else if (from > close && index == pairs.lastIndex) {
                ranges.add(AvailabilityHours(pair.openTime, closeTime))
                return ranges
            }

            ranges.add(AvailabilityHours(pair.openTime, pair.closeTime))
        }

        return ranges
    }

    /**
     * Starts the list at openTime: the first pair ending after openTime gets openTime as its
     * start, and all later pairs follow unchanged. With 9:00–12:00 and 13:00–17:00, opening at
     * 12:30 gives 12:30–17:00, and opening at 18:00 gives one empty range.
     */
    fun rangesFromOpen(openTime: String, pairs: List<HourData>): List<AvailabilityHours> {
        val millis = StringFormatter.toMillis(openTime, locale)

        val ranges = ArrayList<AvailabilityHours>()

        val match = pairs.withIndex().firstOrNull {
            val open = StringFormatter.toMillis(it.value.openTime, locale)
            val close = StringFormatter.toMillis(it.value.closeTime, locale)

            openTime != it.value.closeTime && millis < close && (millis < open || millis >= open || millis < close)
        }

        val lastIndex = if (match != null) {
            ranges.add(AvailabilityHours(openTime, match.value.closeTime))
            match.index
        } else {
            -1
        }

        val last = StringFormatter.toMillis(pairs.lastOrNull()?.closeTime, locale)

        // Only an openTime later than the last close yields the empty range. Any other case with
        // no match leaves lastIndex at -1, which keeps every pair.
        if (ranges.isEmpty() && millis > last) {
            return listOf(AvailabilityHours(null, null))
        }

        ranges.addAll(pairs.drop(lastIndex + 1).map { AvailabilityHours(it.openTime, it.closeTime) })

        return ranges
    }

    /**
     * Returns null when the location has no display hours. Returns an empty list when no entry is
     * marked today or its day name has no number.
     */
    fun buildDisplayHours(): List<DisplayHours>? {
        val specialHours = locationData.displayHours
            ?.let { pairs ->
                pairs.firstOrNull { it.isToday ?: false }
                    ?.day
                    ?.let { day ->
                        AppHelpers.weekdayToNumber(day.lowercase())?.let {
                            // Setting the week to start on today's weekday, then setting that
                            // weekday, places the calendar on that day. Each of the seven steps
                            // below advances one day, so the results begin with today.
                            val firstDay = Calendar.getInstance()
                                .apply {
                                    val weekday = it.toInt()
                                    firstDayOfWeek = weekday
                                    set(Calendar.DAY_OF_WEEK, weekday)
                                }

                            (0..<7).map {
                                // Entries are matched on the English weekday name, and
                                // filterNotNull drops days that have no entry. The matched entry's
                                // date is overwritten in place.
                                val hour = pairs.firstOrNull { pair ->
                                    val date = firstDay.time.formatTargetDate("EEEE", Locale.US)
                                    pair.day.equals(date)
                                }
                                    ?.apply {
                                        val formattedDate = firstDay.time.formatTargetDate("EEEE, MMMM d, yyyy", locale)
                                        date = formattedDate
                                    }

                                firstDay.add(Calendar.DATE, 1)

                                hour
                            }
                                .filterNotNull()
                                .toList()
                        }
                    }
                    ?: emptyList()
            }

            ?.let { daysHours ->
                daysHours.onEach { hours ->
                    val specialHour = hours.date
                        ?.parseTargetDate("EEEE, MMMM d, yyyy", locale)
                        ?.let { date ->
                            // First special-hours entry whose date range contains this day
                            locationData.specialHours.find { hours ->
                                val start = hours.startDate?.parseTargetDate("yyyy-MM-dd", locale)
                                val end = hours.endDate?.parseTargetDate("yyyy-MM-dd", locale)

                                // Either date alone gives a one-day range; an entry with neither
                                // date never matches.
                                val range = when {
                                    start != null && end != null -> Range(start, end)
                                    start != null -> Range(start, start)
                                    end != null -> Range(end, end)
                                    else -> null
                                }

                                range?.contains(date) ?: false
                            }
                        }

                    // Left null when the date does not parse or no special-hours entry covers it.
                    hours.specialHours = specialHour
                }
            }

        return specialHours
    }
}
