/*
 * Declares how text is drawn as a barcode Bitmap in a chosen format and pixel size.
 */
package barcode

import android.graphics.Bitmap

interface BarcodeRenderer {
    fun encodeBitmap(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int
    ): Bitmap
}
