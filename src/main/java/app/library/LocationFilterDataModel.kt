/*
 * Pairs the locations that pass a filter with the selection that produced them.
 */
package app.library

import com.selsanex.core.datamodels.LocationData

data class LocationFilterDataModel(val filteredLocations: List<LocationData>, val selectionInput: LocationFilterSelectionInput)
