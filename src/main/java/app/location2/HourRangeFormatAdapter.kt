/*
 * Function object that hands availability hours unchanged to the held formatter's formatRange.
 */
package app.location2

import app.library.AvailabilityHours

class HourRangeFormatAdapter(val formatter: HoursFormatter) : (AvailabilityHours) -> String {
    override fun invoke(it: AvailabilityHours): String = formatter.formatRange(it)
}
