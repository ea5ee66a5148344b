package app.library

import app.util.StringFormatter
import app.arrays.fb_2
import xe.E
import java.util.Date

data class EventEntityDataModel(
    val definition: EventDefinition?,
    val id: String?,
    val indexEnd: Date?,
    val indexStart: Date?
) : FieldMapping<EventsData> {
    /**
     * Builds the display data from the definition and index dates; any missing part leaves its
     * field null.
     */
    override fun mapToData(): EventsData {
        // A missing id becomes an empty string, so the result always has a non-null id.
        val data = EventsData(id = id ?: "")
        data.title = definition?.title
        data.isCancelled = definition?.isCancelled
        data.isFeatured = definition?.isFeatured

        // The branch location is preferred; the non-branch location is used only when there is no
        // branch id.
        val branchId = definition?.branchLocationId ?: definition?.nonBranchLocationId
        data.branchId = branchId

        // Day and month labels are set only when a start date exists.
        val start = if (indexStart != null) {
            data.day = StringFormatter.forPattern("dd").format(indexStart)
            data.month = StringFormatter.forPattern("MMM").format(indexStart)
            StringFormatter.forPattern("yyyy-MM-dd").format(indexStart)
        } else {
            null
        }
        val end = indexEnd?.let { StringFormatter.forPattern("yyyy-MM-dd").format(it) }

        // Same calendar day: show only the start date and time
        if (start.equals(end)) {
            data.eventDuration = indexStart?.let {
                StringFormatter.forPattern("MMM dd, yyyy h:mma").format(it)
            }
        } else {
            // For different days, the start and end timestamps are formatted separately and then
            // joined with an en dash and a line break.
            val dateTimes = fb_2.k(
                indexStart?.let { StringFormatter.forPattern("MMM dd, yyyy h:mma").format(it) },
                indexEnd?.let { StringFormatter.forPattern("MMM dd, yyyy h:mma").format(it) }
            )
            data.eventDuration = dateTimes.E(" \u2013\n")
        }

        data.isVirtual = definition?.isVirtual

        return data
    }

    /**
     * Every instance counts as valid, whatever its fields hold.
     */
    override fun isValid(): Boolean {
        return true
    }

}
