/*
 * Turns the ordered location ids into LocationData objects taken from the entity tables. Each
 * object is enriched in place with image URLs, a lowercased unaccented name, facility labels and
 * special hours. Ids missing from the locations table are skipped, and the output follows the
 * order of results. Because the objects are changed in place, the entity table shows the same
 * enrichment.
 */
package app.library

import com.selsanex.core.datamodels.LocationData

data class LocationDataModel(
    val locations: LocationResult?,
    val entities: LocationEntities
) : FieldMapping<ArrayList<LocationData>> {
    override fun isValid(): Boolean = locations != null

    override fun mapToData(): ArrayList<LocationData> {
        val mappedResult = arrayListOf<LocationData>()
        // A null locations object or results list gives an empty list.
        locations?.results?.forEach { locationFieldId ->
            entities.locations?.get(locationFieldId)?.let { locationObject ->
                entities.images?.let { images ->
                    images[locationObject.imageId]?.let { imageObject ->
                        locationObject.thumbnailImageURL =
                            imageObject.getURL(ImageSize.THUMBNAIL)
                        // URLs are set only when the image is found. Otherwise the earlier values
                        // stay.
                        locationObject.fullImageURL = imageObject.getURL(ImageSize.FULL)
                    }
                }
                // A null name leaves unaccentedName null.
                locationObject.unaccentedName = locationObject.name?.unaccent()?.lowercase()
                locationObject.facilities?.forEach { f ->
                    entities.facilityTypes?.let {
                        // A facility keeps its current label when its type id is not in the table.
                        it[f.typeId]?.let { type -> f.label = type.label }
                    }
                }

                // Starting from a new list stops repeated mapping from adding the same hours
                // twice.
                locationObject.specialHours = arrayListOf()
                locationObject.specialHoursIds?.forEach { h ->
                    entities.specialHours?.get(h)?.let {
                        locationObject.specialHours.add(it)
                    }
                }
                // A duplicated id adds the same object twice.
                mappedResult.add(locationObject)
            }
        }
        return mappedResult
    }
}
