/*
 * Navigation directions to the web view destination. They carry the flow, title key, optional
 * arguments and dismiss flag, and pack them into a Bundle under fixed keys whenever navigation
 * reads the arguments.
 */
package app.syreno

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class ToWebViewAction(
    val values: Arguments?,
    val link: NavigationFlow,
    val titleKey: String,
    val isDismissAvailable: Boolean
) : NavDirections {
    override val actionId: Int = R.id.to_webView

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The argument type is checked through reflection. A Parcelable NavigationFlow is
            // stored as Parcelable; otherwise it is stored as Serializable, which every enum is;
            // failing both, reading the arguments throws.
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putParcelable("link", link as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                    throw UnsupportedOperationException(
                        NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("link", link as Serializable)
            }
            result.putString("titleKey", titleKey)
            // The nullable values follow the same rule. If Arguments is neither Parcelable nor
            // Serializable, the key is simply left out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putParcelable("values", values)
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putSerializable("values", values as Serializable?)
            }
            result.putBoolean("isDismissAvailable", isDismissAvailable)
            return result
        }

    /**
     * Combines the same four fields that data class equality compares, using multiplier 31, so
     * equal actions always hash equally.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = result * 31 + titleKey.hashCode()
        result = result * 31 + (values?.hashCode() ?: 0)
        result = result * 31 + (if (isDismissAvailable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ToWebView(link=$link, titleKey=$titleKey, values=$values, isDismissAvailable=$isDismissAvailable)"
    }
}
