/*
 * Turns taps on About-app settings rows into navigation. Web-view rows open the settings web view
 * by their flow. The help row opens it with the view model's help HTML. The library card row goes
 * to account unregistration. Other row types and non-row items do nothing.
 */
package app.settings.aboutapp

import androidx.navigation.ActionOnlyNavDirections as ActionNavDirections
import androidx.navigation.NavDirections
import app.library2.SettingsStrings
import app.location3.navigateOnce
import app.navigation.settingsWebview
import app.settings.items.SettingsDelegateAdapter.SettingsItemListener
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import app.settings.items.SettingsItem
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppViewModel
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

class AboutAppItemClickHandler(
        private val fragment: AboutAppFragment
): SettingsItemListener {

    override fun onItemSelected(item: SettingsListItem) {
        if (item is SettingsListItem.RowItems) {
            val destination: NavDirections = when (val itemType = item.navigationType) {
                is SettingsItem.WebView -> {
                    settingsWebview(key = itemType.titleKey, link = itemType.flow, htmlText = null)
                }
                is SettingsItem.HelpItem -> {
                    // Help opens the default flow with pre-built HTML taken from the current
                    // helpHtml value instead of loading a link.
                    settingsWebview(
                            key = SettingsStrings.HELP.key,
                            link = SettingsNavigationFlow.SETTINGS_DEFAULT,
                            htmlText = ((fragment.viewModelLazy.value as AboutAppViewModel).helpHtml.value as String)
                    )
                }
                is SettingsItem.LibraryCardItem -> ActionNavDirections(R.id.to_unregisterAccount)
                else -> return
            }
            // Reached only for the three handled row types, because every other case has already
            // returned.
            this@AboutAppItemClickHandler.fragment.navigateOnce(destination = destination)
        }
    }
}
