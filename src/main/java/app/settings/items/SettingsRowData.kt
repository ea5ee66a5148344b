/*
 * Data for one settings row. The avatar flag defaults to false.
 */
package app.settings.items

data class SettingsRowData(
    val rowTitle: String,
    val navigationType: SettingsItem,
    val libraryCard: UnregisterState?,
    val isAvatarVisible: Boolean = false
)
