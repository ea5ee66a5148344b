/*
 * Navigation directions to the settings web view, packing the arguments into a Bundle under fixed
 * keys for the destination. htmlText is declared outside the constructor, so data-class equality
 * ignores it while the hand-written hash and toString include it.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

data class SettingsWebViewDirections(
    val titleKey: String,
    val link: SettingsNavigationFlow,
    val title: String?,
    val isAvatarVisible: Boolean
) : NavDirections {
    val htmlText: String? = null
    override val actionId: Int = R.id.to_settingsWebViewFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("titleKey", this.titleKey)
            // The link is stored as Parcelable if its type implements Parcelable, and otherwise as
            // Serializable; an enum passes the Serializable check.
            if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                result.putParcelable("link", this.link as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                    // Any other type fails only here, when the arguments are built, not when the
                    // directions are constructed.
                    throw UnsupportedOperationException("${SettingsNavigationFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("link", this.link as Serializable)
            }
            // putString accepts null, so htmlText is written as a null entry.
            result.putString("htmlText", this.htmlText)
            result.putString("title", this.title)
            result.putBoolean("isAvatarVisible", this.isAvatarVisible)
            return result
        }

    override fun toString(): String =
        "ToSettingsWebViewFragment(titleKey=$titleKey, link=$link, htmlText=$htmlText, title=$title, isAvatarVisible=$isAvatarVisible)"

    // htmlText takes part in the hash even though it is always null
    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31: null fields count as 0, and the
        // Boolean counts as 1 or 0.
        var result = titleKey.hashCode()
        result = result * 31 + link.hashCode()
        result = result * 31 + (htmlText?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (if (isAvatarVisible) 1 else 0)
        return result
    }
}
