// Stand-in for the phone's barcode detector (the ML Kit barcode scanner, which this host does not
// have): decodes the barcode in a picture with zxing. Formats are reported with the detector's
// format codes (CODE_128 1, CODE_39 2, CODE_93 4, CODABAR 8, DATA_MATRIX 16, EAN_13 32, EAN_8 64,
// ITF 128, QR_CODE 256, UPC_A 512, UPC_E 1024, PDF417 2048, AZTEC 4096).
package camera

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executors

object BarcodeDetector {

    /** A barcode found in a picture: its text and format code. */
    data class DetectedBarcode(val rawValue: String?, val format: Int)

    private val decoder = Executors.newSingleThreadExecutor()

    /**
     * The barcodes in [bitmap] (none when it holds no readable barcode), found off the main thread.
     */
    fun process(bitmap: Bitmap): Task<List<DetectedBarcode>> {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        return Tasks.call(decoder) {
            try {
                // This gives at most one barcode per picture, whereas ML Kit's scanner reports
                // every barcode it finds.
                val result = MultiFormatReader().decode(
                    BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))),
                    mapOf(DecodeHintType.TRY_HARDER to true)
                )
                listOf(DetectedBarcode(result.text, FORMAT_CODES[result.barcodeFormat] ?: 0))
            } catch (notFound: NotFoundException) {
                emptyList()
            }
        }
    }

    private val FORMAT_CODES = mapOf(
        BarcodeFormat.CODE_128 to 1, BarcodeFormat.CODE_39 to 2, BarcodeFormat.CODE_93 to 4,
        BarcodeFormat.CODABAR to 8, BarcodeFormat.DATA_MATRIX to 16, BarcodeFormat.EAN_13 to 32,
        BarcodeFormat.EAN_8 to 64, BarcodeFormat.ITF to 128, BarcodeFormat.QR_CODE to 256,
        BarcodeFormat.UPC_A to 512, BarcodeFormat.UPC_E to 1024, BarcodeFormat.PDF_417 to 2048,
        BarcodeFormat.AZTEC to 4096
    )
}
