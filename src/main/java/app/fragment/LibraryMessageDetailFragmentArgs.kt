/*
 * Rebuilds the single navigation argument for the library message detail screen from a Bundle,
 * throwing when the key is absent, holds null, or names a type a Bundle cannot carry.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.SystemMessageData
import java.io.Serializable

data class LibraryMessageDetailFragmentArgs(val systemMessageData: SystemMessageData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LibraryMessageDetailFragmentArgs {
            // The class loader is set first so the stored message object can be unmarshalled with
            // this app's classes.
            bundle.classLoader = LibraryMessageDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("systemMessageData")) {
                throw IllegalArgumentException("Required argument \"systemMessageData\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so it throws
            // UnsupportedOperationException whenever SystemMessageData is neither Parcelable nor
            // Serializable, even with the key present.
            if (!Parcelable::class.java.isAssignableFrom(SystemMessageData::class.java) && !Serializable::class.java.isAssignableFrom(
                    SystemMessageData::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    SystemMessageData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key that holds null reaches the elvis branch and throws, because the
            // property is non-null.
            val systemMessageData = bundle.get("systemMessageData") as SystemMessageData?
                ?: throw IllegalArgumentException("Argument \"systemMessageData\" is marked as non-null but was passed a null value.")
            return LibraryMessageDetailFragmentArgs(
                systemMessageData
            )
        }
    }
}
