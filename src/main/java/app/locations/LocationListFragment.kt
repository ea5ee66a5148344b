package app.locations

import com.selsanex.core.datamodels.LocationData

/**
 * The locations A–Z, the user's preferred locations first.
 */
class LocationListFragment : LocationsSwipeFragment() {
    /**
     * sortedWith is stable, so the second sort puts preferred locations first and keeps each group
     * A–Z.
     */
    override fun sort(locations: List<LocationData>): List<LocationData> =
        locations.sortedWith(LocationData.alphabeticalComparator).sortedWith(LocationData.preferredLocationComparator)
}
