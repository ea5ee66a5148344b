/*
 * Rebuilds the settings web view screen's arguments from a Bundle. titleKey and link must be
 * present and non-null, htmlText must be present but may be null, and title and isAvatarVisible
 * are optional, defaulting to null and false. A missing required key or a null in a non-null
 * argument throws IllegalArgumentException.
 */
package app.settings.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

data class SettingsWebViewFragmentArgs(
    val titleKey: String,
    val link: SettingsNavigationFlow,
    val htmlText: String?,
    val title: String? = null,
    val isAvatarVisible: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsWebViewFragmentArgs {
            // Set before anything is read so the stored navigation flow object can be unmarshalled
            // with this app's classes.
            bundle.classLoader = SettingsWebViewFragmentArgs::class.java.classLoader
            // Holds the titleKey value.
            val __verticalLinkdata: String?
            if (bundle.containsKey("titleKey")) {
                __verticalLinkdata = bundle.getString("titleKey")
                if (__verticalLinkdata == null) {
                    throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            // Holds the link value.
            val __verticalLinkdata2 : SettingsNavigationFlow?
            if (bundle.containsKey("link")) {
                // The check is on the declared type, so it throws UnsupportedOperationException
                // whenever SettingsNavigationFlow is neither Parcelable nor Serializable, before
                // the value is read.
                if (!Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SettingsNavigationFlow::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                __verticalLinkdata2 =
                    bundle.get("link") as SettingsNavigationFlow?
                if (__verticalLinkdata2 == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            // htmlText has no default: the key must exist, but a stored null is accepted and
            // passed through.
            val htmlText : String?
            if (bundle.containsKey("htmlText")) {
                htmlText = bundle.getString("htmlText")
            } else {
                throw IllegalArgumentException("Required argument \"htmlText\" is missing and does not have an android:defaultValue")
            }
            val title: String? =
                if (bundle.containsKey("title")) bundle.getString("title") else null
            // getBoolean is called only when the key exists, so a bundle holding just titleKey,
            // link and htmlText yields title null and isAvatarVisible false.
            val isAvatarVisible: Boolean =
                if (bundle.containsKey("isAvatarVisible")) bundle.getBoolean("isAvatarVisible") else false
            return SettingsWebViewFragmentArgs(
                __verticalLinkdata,
                __verticalLinkdata2,
                htmlText,
                title,
                isAvatarVisible
            )
        }
    }
}
