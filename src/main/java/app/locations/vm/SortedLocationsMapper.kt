package app.locations.vm

import app.library2.LocationStrings
import app.search.PluralCategory
import app.search.StringResolver
import com.selsanex.core.datamodels.LocationData

/**
 * The subtitle under the locations title: how many locations are shown, e.g. "12 locations".
 */
class SortedLocationsMapper(private val strings: StringResolver) : (List<LocationData>) -> String {
    /**
     * ZERO and OTHER share one key and ONE has its own. A missing string gives "".
     */
    override fun invoke(locations: List<LocationData>): String =
        strings.getQuantityString(hashMapOf(PluralCategory.ZERO to LocationStrings.LOCATION_COUNT.key,
            PluralCategory.ONE to LocationStrings.LOCATION_COUNT_ONE.key, PluralCategory.OTHER to LocationStrings.LOCATION_COUNT.key), locations.size).orEmpty()
}
