/*
 * Describes a toggle row in a filter list; isOn is mutable, unlike the other fields.
 */
package app.filters

data class SwitchFilter(
    val sectionId: String?,
    val itemId: String,
    val title: String,
    val subtitle: String?,
    val isPreferred : Boolean,
    var isOn: Boolean,
    val isEnabled: Boolean,
    val onTint: String?,
)
