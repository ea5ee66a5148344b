/*
 * Describes the navigation action to the location details screen, carrying an optional location
 * object and location id that both default to null.
 */
package app.settings.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import java.io.Serializable

data class ToLocationDetailsDirections(val locationData: LocationData? = null, val locationId: String? = null) : NavDirections {

    override val actionId: Int get() = R.id.to_locationDetails

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The value is stored as Parcelable when the class supports it, otherwise as
            // Serializable; if LocationData is neither, the key is left out entirely.
            if (Parcelable::class.java.isAssignableFrom(LocationData::class.java))
                result.putParcelable("locationData", locationData)
            else if (Serializable::class.java.isAssignableFrom(LocationData::class.java))
                result.putSerializable("locationData", locationData as Serializable?)
            // locationId is written unconditionally, so a null id still appears in the Bundle as a
            // present key with a null value.
            result.putString("locationId", locationId)
            return result
        }

    override fun toString(): String = "ToLocationDetails(locationData=$locationData, locationId=$locationId)"
}
