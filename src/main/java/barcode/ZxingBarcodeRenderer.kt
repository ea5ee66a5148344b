/*
 * Turns a card number into a bitmap by mapping the app's barcode format to zxing's, encoding a bit
 * matrix and painting each matrix cell as one pixel.
 */
package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import javax.inject.Inject
import com.google.zxing.BarcodeFormat as ZxingFormat

/**
 * Draws the card number with zxing: black bars on white, stretched to the requested size.
 */
class ZxingBarcodeRenderer @Inject constructor() : BarcodeRenderer {
    override fun encodeBitmap(contents: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        // A when expression over the enum must be exhaustive, so a new BarcodeFormat value will
        // not compile until it is mapped here.
        val zxingFormat = when (format) {
            BarcodeFormat.CODABAR -> ZxingFormat.CODABAR
            BarcodeFormat.CODE_39 -> ZxingFormat.CODE_39
            BarcodeFormat.CODE_128 -> ZxingFormat.CODE_128
            BarcodeFormat.ITF -> ZxingFormat.ITF
        }
        val matrix = MultiFormatWriter().encode(contents, zxingFormat, width, height, mapOf(EncodeHintType.MARGIN to 10))
        // Fills row by row: index i is column i % width and row i / width, e.g. with width 300, i
        // = 301 is column 1, row 1.
        val pixels = IntArray(matrix.width * matrix.height) { matrix[it % matrix.width, it / matrix.width].let { bar -> if (bar) Color.BLACK else Color.WHITE } }
        // The bitmap takes the matrix's own size rather than the requested width and height.
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
