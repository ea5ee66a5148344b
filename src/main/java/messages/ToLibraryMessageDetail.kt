/*
 * Navigation directions to the library message detail destination, which put the message into the
 * argument bundle under the key "systemMessageData".
 */
package messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.durhamcounty.R
import java.io.Serializable

data class ToLibraryMessageDetailAction(val systemMessageData: SystemMessageData) :
        NavDirections {
    override val actionId: Int = R.id.to_library_message_detail

    /**
     * Each read of arguments builds a new bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance. Parcelable is preferred and
            // Serializable is the fallback. A class that implements neither throws when arguments
            // is read.
            if (Parcelable::class.java.isAssignableFrom(SystemMessageData::class.java)) {
                result.putParcelable("systemMessageData", this.systemMessageData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SystemMessageData::class.java)) {
                result.putSerializable(
                    "systemMessageData",
                    this.systemMessageData as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                        SystemMessageData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
