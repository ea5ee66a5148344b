package app.library

/**
 * The staff member who owns a staff list.
 */
data class StaffOwner(val id: Long?)
