/*
 * Supplies a fixed set of four barcode formats, building a new set on each call.
 */
package app.checkout

import barcode.BarcodeFormat

object BarcodeFormatsProvider : () -> Set<BarcodeFormat> {
    override fun invoke() = setOf(
        BarcodeFormat.CODABAR,
        BarcodeFormat.CODE_128,
        BarcodeFormat.CODE_39,
        BarcodeFormat.ITF
    )
}
