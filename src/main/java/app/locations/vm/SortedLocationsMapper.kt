package app.locations.vm

import app.library2.LocationStrings
import app.search.StringResolver
import app.text.StringFormatter
import com.selsanex.core.datamodels.LocationData

/**
 * The subtitle under the locations title: how many locations are shown, e.g. "12 locations".
 */
class SortedLocationsMapper(private val strings: StringResolver) : (List<LocationData>) -> String {
    override fun invoke(locations: List<LocationData>): String =
        StringFormatter.format(strings, LocationStrings.LOCATION_COUNT.key, mapOf("count" to locations.size))
}
