/*
 * Builds location filter states from fixed lists of locations and facility types. The no-argument
 * create gives the starting state: every location, open-now off, and facility filters sorted by
 * name ignoring case. The other create keeps the given selection and narrows the locations to
 * those that pass it.
 */
package app.library

import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.LocationData

class LocationFilterFactory(private val availableLocations: List<LocationData>,
                            private val availableFacilityTypes: List<FacilityTypeData>) {

    fun create(): LocationFilterDataModel {
        // Facility types whose toFilter returns null get no filter.
        val facilityFilters = availableFacilityTypes.mapNotNull { it.toFilter() }

        val sortedFacilityFilters =
            facilityFilters.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

        val selectionInput = LocationFilterSelectionInput(
            hasOpenNowSelected = false,
            facilities = sortedFacilityFilters
        )

        return LocationFilterDataModel(
            filteredLocations = availableLocations,
            selectionInput = selectionInput
        )
    }

    fun create(selectionInput: LocationFilterSelectionInput): LocationFilterDataModel {
        val filteredLocations = mutableListOf<LocationData>()
        val selectedFacilitiesIdentifiers = selectionInput.selectedFacilityTypeIdentifiers()

        for (location: LocationData in availableLocations) {
            val matchesSelectedFacilities = location.containsAll(selectedFacilitiesIdentifiers)
            // A location is kept only if both checks pass. With open-now off, isOpen is not called
            // at all.
            val matchesOpenNow = !selectionInput.hasOpenNowSelected || location.isOpen()
            if (matchesSelectedFacilities && matchesOpenNow) {
                filteredLocations.add(location)
            }
        }

        return LocationFilterDataModel(
            filteredLocations = filteredLocations,
            selectionInput = selectionInput
        )
    }
}
