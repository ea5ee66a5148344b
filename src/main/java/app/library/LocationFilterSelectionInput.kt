/*
 * Immutable filter selection for locations. Each toggle or clear returns a new copy, so callers
 * must keep the returned value. The count and the id set are both computed from facilities whose
 * isSelected is true.
 */
package app.library

data class LocationFilterSelectionInput(
    val hasOpenNowSelected: Boolean,
    val facilities: List<LocationFacilityFilter>,
) {
    /**
     * Recomputed on every read, so it always matches the current facilities list.
     */
    private val selectedFacilities: List<LocationFacilityFilter>
        get() = facilities.filter { it.isSelected }

    fun toggleOpenNow(): LocationFilterSelectionInput {
        return copy(hasOpenNowSelected = !hasOpenNowSelected)
    }

    /**
     * Toggles every facility whose typeId matches. If none match, the result equals the original.
     */
    fun toggleFacility(typeId: String): LocationFilterSelectionInput {
        return copy(
            facilities = facilities.map { facility ->
                if (facility.typeId == typeId) facility.toggleSelection() else facility
            },
        )
    }

    fun clearSelection(): LocationFilterSelectionInput {
        return copy(
            hasOpenNowSelected = false,
            facilities = facilities.map { it.clearSelection() },
        )
    }

    fun selectedFacilityTypeIdentifiers(): Set<String> {
        // toSet merges duplicate type ids, so this set can be smaller than the facility part of
        // selectedFilterCount.
        return selectedFacilities.map { it.typeId }.toSet()
    }

    fun selectedFilterCount(): Int {
        // For example, two selected facilities with open now on gives 2 + 1 = 3.
        return selectedFacilities.size + if (hasOpenNowSelected) 1 else 0
    }
}
