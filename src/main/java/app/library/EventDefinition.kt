/*
 * Flat event record in which every field, including each Boolean flag, may be null.
 */
package app.library

data class EventDefinition (
    val branchLocationId: String?,
    val nonBranchLocationId: String?,
    val title: String?,
    val isVirtual: Boolean?,
    val isCancelled: Boolean?,
    val isFeatured: Boolean?
)
