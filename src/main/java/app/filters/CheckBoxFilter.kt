/*
 * Describes one checkbox or radio option row in a filter list, with its check state, enablement
 * and optional tint colours.
 */
package app.filters

data class CheckBoxFilter(
    val sectionId: String?,
    val itemId: String,
    val title: String,
    val subtitle: String? = null,
    val isPreferred : Boolean = false,
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    val isRadioButton: Boolean = false,
    val checkedTint : Int?,
    val uncheckedTint: Int?
)
