/*
 * Adapts an hour record into a locale-formatted open–close string through the held HoursFormatter.
 */
package app.location2

import app.library.AvailabilityHours
import com.selsanex.core.datamodels.HourData

class HourDataRangeAdapter(val formatter: HoursFormatter) : (HourData) -> String {
    override fun invoke(it: HourData): String = formatter.formatRange(AvailabilityHours(it.openTime, it.closeTime))
}
