/*
 * Groups location-related lookups, each an optional map keyed by string ID: locations, facility
 * types, images and special hours.
 */
package app.library

import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.Images
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SpecialHoursData

data class LocationEntities(
    val locations: Map<String, LocationData>?,
    val facilityTypes: Map<String, FacilityTypeData>?,
    val images: Map<String, Images>?,
    val specialHours: Map<String, SpecialHoursData>?
)
