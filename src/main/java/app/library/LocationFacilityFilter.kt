package app.library

/** Selectable filter for a location facility */
data class LocationFacilityFilter(
    /**
     * @param typeId   the system identifier for the facility data
     * @param name     a human-readable title for the location
     * @param isSelected true if the filter is currently selected */
    val typeId: String,
    val name: String,

    val isSelected: Boolean
) {
    /**
     * Returns a new copy and leaves this filter unchanged; typeId and name are kept.
     */
    private fun updateSelection(newSelectedState: Boolean): LocationFacilityFilter {
        return LocationFacilityFilter(
            typeId = this.typeId,
            name = this.name,
            isSelected = newSelectedState
        )
    }

    fun clearSelection( ): LocationFacilityFilter {
        return updateSelection(newSelectedState = false)
    }

    /**
     * Flips the current state, so toggling twice gives back the original selection.
     */
    fun toggleSelection(): LocationFacilityFilter {
        return updateSelection(newSelectedState = !isSelected)
    }
}
