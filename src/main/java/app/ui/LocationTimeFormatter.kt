/*
 * Builds the open or closed status text for library locations, with the status word colored green
 * or dark red and set in semibold. formatAllTimes stores formatStatusTime's result in each
 * location's formattedTime, or null when the location has no availability status. formatStatusTime
 * resolves the localized status word and fills the branch timing template with it. It then finds
 * the word in the result and passes that range to ColorParser.highlightRange.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import app.library.OpenClosedState
import app.library2.BranchStrings
import app.library2.LocationStrings
import app.search.StringResolver
import app.text.StringFormatter
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R

object LocationTimeFormatter {
    fun formatAllTimes(locations: List<LocationData>, context: Context, stringsDataSource: StringResolver) {
        locations.forEach { location ->
            location.formattedTime = location.latestAvailabilityStatus?.let {  statusTime ->
                formatStatusTime(statusTime, context, stringsDataSource)
            }
        }
    }

    fun formatStatusTime(statusTime: Pair<OpenClosedState, String?>, context: Context, stringsDataSource: StringResolver): SpannableString {
        val availabilityStatusWord = when(statusTime.first) {
            OpenClosedState.OPEN -> stringsDataSource.getString(LocationStrings.OPEN.key)
            OpenClosedState.CLOSED -> stringsDataSource.getString(LocationStrings.CLOSED.key)
        }.orEmpty()
        // Without a time string the text is just the localized closed word, even for an OPEN
        // state.
        val timeDescription = statusTime.second?.let {
            StringFormatter.format(stringsDataSource, BranchStrings.BRANCH_TIMING.key, hashMapOf("status" to availabilityStatusWord, "timeParameter" to it))
        } ?: stringsDataSource.getString(LocationStrings.CLOSED.key).orEmpty()
        // The word is escaped so characters such as dots match literally. An empty word matches at
        // index 0 with the empty range 0..-1, which the check below rejects, so plain uncolored
        // text is returned.
        val firstOccurrence = Regex(Regex.escape(availabilityStatusWord)).find(timeDescription)
        val firstOccurrenceRange = firstOccurrence?.range
        return if (firstOccurrenceRange != null && firstOccurrenceRange.first <= firstOccurrenceRange.last && firstOccurrenceRange.first >= 0) {
            val statusColor = when (statusTime.first) {
                OpenClosedState.OPEN -> R.color.colorGenericGreen
                OpenClosedState.CLOSED -> R.color.colorGenericDarkRed
            }
            ColorParser.highlightRange(timeDescription, firstOccurrenceRange, statusColor, context)
        }
        else SpannableString(timeDescription)
    }
}
