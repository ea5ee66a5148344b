/*
 * Rebuilds the location detail screen's navigation arguments from a Bundle. Each of the two keys
 * is optional and becomes null when it is absent. locationData is read as a parcelled or
 * serialized object, and locationId is read as a plain string.
 */
package app.locationdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.LocationData
import java.io.Serializable

/**
 *
 * @param locationData: A serialized location object, if availble.
 * @param locationId: The location id of the location, if available.
 *
 * */
data class LocationDetailFragmentArgs(
    val locationData: LocationData? = null,
    val locationId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationDetailFragmentArgs {
            // Set before any read so the bundle can unmarshal LocationData using the app's own
            // classes.
            bundle.classLoader = LocationDetailFragmentArgs::class.java.classLoader
            val __locationData: LocationData?
            if (bundle.containsKey("locationData")) {
                // This checks the declared class, not the stored value, so it either passes on
                // every call or throws on every call.
                if (Parcelable::class.java.isAssignableFrom(LocationData::class.java) || Serializable::class.java.isAssignableFrom(
                        LocationData::class.java
                    )
                ) {
                    // The cast is checked, so a value of another type under this key throws
                    // ClassCastException. A stored null yields null.
                    __locationData = bundle.get("locationData") as LocationData?
                } else {
                    throw UnsupportedOperationException(LocationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locationData = null
            }
            val __locationId: String?
            if (bundle.containsKey("locationId")) {
                // A key that is present but holds a null string also yields null.
                __locationId = bundle.getString("locationId")
            } else {
                __locationId = null
            }
            return LocationDetailFragmentArgs(__locationData, __locationId)
        }
    }
}
