/*
 * Navigation action to the settings web view. Each read of arguments builds a new Bundle that
 * holds every field under a key equal to its name.
 */
package app.settings.items

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

data class ToSettingsWebview(
    val titleKey: String,
    val link: SettingsNavigationFlow,
    val htmlText: String? = null,
    val title: String? = null,
    val isAvatarVisible: Boolean
) : NavDirections {
    /**
     * A fixed destination action, the same for every instance.
     */
    override val actionId: Int = R.id.to_settings_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("titleKey", this.titleKey)
            // The link is stored by whichever of Parcelable or Serializable its type implements
            if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                // The type check uses the declared class rather than the value, so the same branch
                // runs for every instance.
                result.putParcelable("link", this.link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                result.putSerializable("link", this.link as Serializable)
            } else {
                // Reached only if SettingsNavigationFlow is neither Parcelable nor Serializable,
                // in which case every read of arguments would throw.
                throw UnsupportedOperationException(
                    SettingsNavigationFlow::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null htmlText or title is stored as a null value under its key rather than left
            // out.
            result.putString("htmlText", this.htmlText)
            result.putString("title", this.title)
            result.putBoolean("isAvatarVisible", this.isAvatarVisible)
            return result
        }
}
