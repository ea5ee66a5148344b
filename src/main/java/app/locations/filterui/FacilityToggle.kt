/*
 * Wraps one facility id as a selection update that toggles just that facility in the given input.
 */
package app.locations.filterui

import app.library.LocationFilterSelectionInput

class FacilityToggle(private val facilityId: String) : Function1<LocationFilterSelectionInput, LocationFilterSelectionInput> {
    override operator fun invoke(it: LocationFilterSelectionInput) = it.toggleFacility(facilityId)
}
