/*
 * Pairs a scanned barcode's text value with an optional numeric type.
 */
package app.library

data class BarcodeScannerResponse(
    val type: Int? = null,
    val barcodeValue: String,
)
