/*
 * Navigation direction to the web fragment. It carries a flow link, a title key, optional extra
 * values and a dismiss flag. It packs them into a Bundle under the keys "link", "titleKey",
 * "values" and "isDismissAvailable". It supplies its own hashCode and toString over the same four
 * fields that the data class equals compares.
 */
package app.locationdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class ToWebFragmentAction(

    val values: Arguments?,

    val link: NavigationFlow,

    val titleKey: String,

    val isDismissAvailable: Boolean

) : NavDirections {

    override val actionId: Int = R.id.to_web_fragment

    /**
     * Built anew on every read, so each caller gets its own Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // link must be Parcelable or Serializable. Because the check is on the declared class,
            // it either always passes or always throws.
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putParcelable("link", this.link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putSerializable("link", this.link as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("titleKey", this.titleKey)
            // Unlike link, values is silently left out when Arguments is neither type. A null
            // values is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putParcelable("values", this.values as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putSerializable("values", this.values as Serializable?)
            }

            result.putBoolean("isDismissAvailable", this.isDismissAvailable)

            return result
        }

    /**
     * Folds the fields with a multiplier of 31. For example, with link hash 1, titleKey hash 2,
     * null values and the flag true: (1*31+2)*31=1023, then (1023+0)*31=31713, and adding 1 gives
     * 31714.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = (result * 31 + titleKey.hashCode()) * 31
        result = (result + (values?.hashCode() ?: 0)) * 31
        return result + (if (isDismissAvailable) 1 else 0)
    }

    override fun toString(): String =
        "ToWebFragment(link=$link, titleKey=$titleKey, values=$values, isDismissAvailable=$isDismissAvailable)"
}
