/*
 * Converts a LocationData into a BranchLocation by copying its fields one-to-one.
 */
package app.library

import com.selsanex.core.datamodels.LocationData

fun LocationData.mapToLocation(): BranchLocation {
    // A null address skips locationAddress and passes null through.
    return BranchLocation(
        name = this.name,
        imageUrl = this.thumbnailImageURL,
        address = this.address?.locationAddress(),
        distance = this.distanceDisplayText,
        availability = this.formattedTime
    )
}
