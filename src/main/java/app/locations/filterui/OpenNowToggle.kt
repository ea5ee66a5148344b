/*
 * Selection update that flips the open-now choice of the given input; it holds no state, so one
 * object serves.
 */
package app.locations.filterui

import app.library.LocationFilterSelectionInput

object OpenNowToggle : Function1<LocationFilterSelectionInput, LocationFilterSelectionInput> {
    override operator fun invoke(it: LocationFilterSelectionInput) = it.toggleOpenNow()
}
