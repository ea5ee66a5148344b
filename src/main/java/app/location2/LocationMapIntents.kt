package app.location2

import app.search.StringResolver
import com.selsanex.core.datamodels.LocationData
import java.net.URLEncoder

class LocationMapIntents {
    companion object {
        /**
         * Returns null when the location has no map centre point. The address is URL-encoded first
         * so spaces and parentheses cannot break the geo query or its label.
         */
        fun buildGeoUri(data: LocationData): String? {
            val address = URLEncoder.encode(data.address?.locationAddress() ?: "", "utf-8")

            // Geo URI with coordinates and the address as label, or the address alone when coordinates are missing
            return data.mapLocation
                ?.centrePoint
                ?.let { centrePoint ->
                    val lat = centrePoint.lat
                    val lgn = centrePoint.lng

                    if (lat != null && lgn != null) {
                        "geo:0,0?q=${lat},${lgn}($address)"
                    } else {
                        "geo:0,0?q=${address}"
                    }
                }
        }
    }
}
