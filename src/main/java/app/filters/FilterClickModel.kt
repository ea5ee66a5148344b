package app.filters

/**
 * An applied filter shown as a removable capsule; clickActionDesc is its remove action's spoken
 * description.
 */
data class FilterClickModel(
    val category: String,
    val itemId: String,
    val title: String,
    val clickActionDesc: String?,
)
