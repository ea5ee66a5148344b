/*
 * Converts an event record into the EventsData display model by copying definition flags and a
 * location id, then formatting the start and end times into day, month and duration text, all
 * using the default locale and time zone.
 */
package app.library

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class EventEntityDataModel(
    val definition: EventDefinition?,
    val id: String?,
    val indexEnd: Date?,
    val indexStart: Date?
) : FieldMapping<EventsData> {
    override fun mapToData(): EventsData {
        val data = EventsData(eventID = id ?: "")
        data.title = definition?.title
        data.isCancelled = definition?.isCancelled
        data.isFeatured = definition?.isFeatured

        // The branch location wins, and the non-branch location is used only when no branch id is
        // set.
        val branchId = definition?.branchLocationId ?: definition?.nonBranchLocationId
        data.branchId = branchId

        val start = if (indexStart != null) {
            data.day = SimpleDateFormat("dd", Locale.getDefault()).format(indexStart)
            data.month = SimpleDateFormat("MMM", Locale.getDefault()).format(indexStart)
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(indexStart)
        } else {
            null
        }
        val end = indexEnd?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it) }

        // Same calendar day: show only the start date and time
        if (start.equals(end)) {
            // When both times are missing, start and end are both null, so they compare equal and
            // the duration stays null.
            data.eventDuration = indexStart?.let {
                SimpleDateFormat("MMM dd, yyyy h:mma", Locale.getDefault()).format(it)
            }
        } else {
            val dateTimes = listOfNotNull(
                indexStart?.let { SimpleDateFormat("MMM dd, yyyy h:mma", Locale.getDefault()).format(it) },
                indexEnd?.let { SimpleDateFormat("MMM dd, yyyy h:mma", Locale.getDefault()).format(it) }
            )
            // Different days produce two lines joined by an en dash and a line break; if only one
            // time exists, only that one appears.
            data.eventDuration = dateTimes.joinToString(" \u2013\n")
        }

        data.isVirtual = definition?.isVirtual

        return data
    }

    override fun isValid(): Boolean {
        return true
    }

}
