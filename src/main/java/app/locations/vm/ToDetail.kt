/*
 * Navigation directions for the to_detail action, which carry a location and its optional id as
 * destination arguments.
 */
package app.locations.vm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import java.io.Serializable

data class ToDetail(
    val locationData: LocationData,
    val locationId: String?,
) : NavDirections {
    override val actionId: Int = R.id.to_detail

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The branch depends only on the LocationData class, so every call takes the same
                // one. A class that is neither Parcelable nor Serializable throws each time the
                // arguments are read.
                when {
                    Parcelable::class.java.isAssignableFrom(LocationData::class.java) ->
                        putParcelable("locationData", locationData as Parcelable?)
                    Serializable::class.java.isAssignableFrom(LocationData::class.java) ->
                        putSerializable("locationData", locationData as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            LocationData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
                // A null id is stored as a null string under this key.
                putString("locationId", this@ToDetail.locationId)
            }
}
