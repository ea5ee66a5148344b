/*
 * Parameters for checking out one barcode; the format defaults to physical.
 */
package app.library

data class CheckoutRequest(
    val accountId: Long,
    val metadataId: String,
    val materialType: FormatKind = FormatKind.PHYSICAL,
    val barcode: String,
)
