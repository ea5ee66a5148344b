/*
 * Turns a selected settings list item into an action. Logout runs the logout utility, a row
 * navigates according to its navigation type, and the user card opens the library card screen. All
 * navigation goes through navigateOnce.
 */
package app.settings.items

import androidx.navigation.ActionOnlyNavDirections
import app.location3.navigateOnce
import app.settings.items.SettingsDelegateAdapter.SettingsItemListener
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.SettingsFragment

class SettingsItemClickHandler(
    private val fragment: SettingsFragment
) : SettingsItemListener {

    override fun onItemSelected(item: SettingsListItem) {
        if (item is SettingsListItem.Logout) {
            // Passes LogoutAction as the callback that refreshes the settings view model.
            fragment.logoutUtility.execute(fragment.requireContext(), LogoutAction(fragment))
        } else if (item is SettingsListItem.RowItems) {
            // Only WebView, preferred locations, feedback list and about app navigate. Any other
            // type, such as HelpItem or PrivacyItem, returns without navigating.
            val navDirection = when (val navigationType = item.navigationType) {
                is SettingsItem.WebView -> ToSettingsWebview(
                    navigationType.titleKey,
                    navigationType.flow,
                    isAvatarVisible = navigationType.isAvatarVisible
                )
                is SettingsItem.PreferredLocationsItem -> ActionOnlyNavDirections(R.id.to_preferredLocations)
                is SettingsItem.FeedbackListItem -> ActionOnlyNavDirections(R.id.to_feedbackList)
                is SettingsItem.AboutAppItem -> ActionOnlyNavDirections(R.id.to_aboutAppFragment)
                else -> return
            }
            fragment.navigateOnce(
                destination = navDirection
            )
        } else if (item is SettingsListItem.UserCardItem) {
            fragment.navigateOnce(ActionOnlyNavDirections(R.id.to_libraryCard))
        }
    }
}
