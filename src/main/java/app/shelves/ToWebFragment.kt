/*
 * Navigation directions to the web fragment. They pack the link, title key, optional arguments and
 * dismiss flag into a Bundle under fixed keys. How link and values are stored depends on whether
 * their types are Parcelable or Serializable, checked at runtime.
 */
package app.shelves

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class ToWebFragment(
    val link: NavigationFlow,
    val titleKey: String,
    val values: Arguments?,
    val isDismissAvailable: Boolean
) : NavDirections {
    override val actionId get() = R.id.to_web_fragment

    /**
     * A new Bundle is built on each read of arguments.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            // Parcelable is checked before Serializable; if NavigationFlow is neither, reading
            // arguments throws instead of dropping the link.
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                putParcelable("link", this@ToWebFragment.link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                putSerializable("link", this@ToWebFragment.link as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${NavigationFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("titleKey", this@ToWebFragment.titleKey)
            // Unlike link, values is left out of the Bundle when Arguments is neither type, and a
            // null values is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                putParcelable("values", this@ToWebFragment.values)
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                putSerializable("values", this@ToWebFragment.values as Serializable?)
            }
            putBoolean("isDismissAvailable", this@ToWebFragment.isDismissAvailable)
        }
    }
}
