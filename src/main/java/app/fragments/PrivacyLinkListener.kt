/*
 * On a click, resolves the settings navigation flow for the privacy link. It then opens the
 * settings web view with the privacy key as the title key, no title and the avatar hidden.
 */
package app.fragments

import android.view.View
import app.location3.AppHelpers
import app.library2.SettingsStrings
import app.settings.items.SettingsFlowResolver
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import kotlin.jvm.internal.Lambda

internal class PrivacyLinkListener(private val fragment: UnregisterAccountFragment) : Lambda<Unit>(1),
    (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            val link = SettingsStrings.PRIVACY
            val flow = SettingsFlowResolver.flowFor(link)
            // When no flow resolves for the link, the click does nothing.
            if (flow != null) {
                AppHelpers.navigateOnce(this, SettingsWebViewDirections(link.key, flow, null, false))
            }
        }
    }
}
