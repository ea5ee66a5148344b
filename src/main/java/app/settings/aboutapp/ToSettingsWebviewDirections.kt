/*
 * Describes navigation to the settings web view as an action id plus a Bundle. The Bundle holds
 * the title key, flow, optional HTML, optional title and avatar flag, and is rebuilt on every read
 * of arguments.
 */
package app.settings.aboutapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

data class ToSettingsWebviewDirections(
        val titleKey: String,
        val link: SettingsNavigationFlow,
        val htmlText: String?,
        val title: String?,
        val isAvatarVisible: Boolean
) : NavDirections {

    override val actionId: Int = R.id.to_settings_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("titleKey", this.titleKey)
            // Parcelable is checked first, so a flow type that implements both interfaces is
            // stored as Parcelable under "link".
            if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                result.putParcelable("link", this.link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                result.putSerializable("link", this.link as Serializable)
            } else {
                // This check looks at the class rather than the value, so it either passes or
                // throws on every read.
                throw UnsupportedOperationException(SettingsNavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null htmlText or title is stored as a null entry under its key.
            result.putString("htmlText", this.htmlText)
            result.putString("title", this.title)
            result.putBoolean("isAvatarVisible", this.isAvatarVisible)
            return result
        }

    override fun toString(): String =
            "ToSettingsWebview(titleKey=$titleKey, link=$link, htmlText=$htmlText, title=$title, isAvatarVisible=$isAvatarVisible)"
}
