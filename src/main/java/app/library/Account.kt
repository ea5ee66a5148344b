package app.library

import java.util.Date

/**
 * A library account of the signed-in user, as the session response lists it.
 */
data class Account(
    val id: Long,
    val libId: Long?,
    val barcode: String?,
    val expiryDate: Date?,
    val preferredLocations: List<String>?
)
