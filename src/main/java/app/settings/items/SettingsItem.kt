/*
 * Closed set of destinations a settings row can point to. Fixed screens are singleton objects, and
 * web pages are WebView values carrying a title key, a navigation flow and an avatar flag.
 */
package app.settings.items

import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

sealed class SettingsItem {

    object NotificationsItem : SettingsItem()

    object LibraryCardItem : SettingsItem()

    object FeedbackListItem : SettingsItem()

    object PreferredLocationsItem : SettingsItem()

    object AboutAppItem : SettingsItem()

    object HelpItem : SettingsItem()

    object PrivacyItem : SettingsItem()

    data class WebView(
        val titleKey: String,
        val flow: SettingsNavigationFlow,
        val isAvatarVisible: Boolean
    ) : SettingsItem()
}
