package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.view.View
import app.library.BarcodeScannerResponse
import app.library.Result
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.location3.isNonBlank
import app.messages.SnackbarUtils
import app.snackbar.SnackbarMessage
import camera.BarcodeDetector
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar

/**
 * A camera frame (YUV_420_888) as a bitmap, turned upright by [rotationDegrees].
 */
fun Image.toBitmap(context: Context, rotationDegrees: Int): Bitmap {
    // Destructuring needs at least three planes; YUV_420_888 has three, Y then U then V.
    val (yPlane, uPlane, vPlane) = planes
    val y = yPlane.buffer
    val u = uPlane.buffer
    val v = vPlane.buffer
    val pixels = IntArray(width * height)
    for (row in 0 until height) for (column in 0 until width) {
        // The mask reads each byte as unsigned, in the range 0..255.
        val luma = y.get(row * yPlane.rowStride + column * yPlane.pixelStride).toInt() and 0xff
        // Chroma is sampled once per 2×2 block, so the pixel at row 5, column 7 reads chroma
        // sample (2, 3). U and V each use their own strides.
        val chroma = (row / 2) * uPlane.rowStride + (column / 2) * uPlane.pixelStride
        // Chroma is centred on zero: a stored 128 becomes 0.
        val blue = (u.get(chroma).toInt() and 0xff) - 128
        val red = (v.get((row / 2) * vPlane.rowStride + (column / 2) * vPlane.pixelStride).toInt() and 0xff) - 128
        // These are BT.601 YUV to RGB factors, with each channel clamped to 0..255. Luma 100 with
        // a red offset of 50 gives red 100 + 70.1, which is 170.
        pixels[row * width + column] = (0xff shl 24) or
            ((luma + 1.402f * red).toInt().coerceIn(0, 255) shl 16) or
            ((luma - 0.344f * blue - 0.714f * red).toInt().coerceIn(0, 255) shl 8) or
            (luma + 1.772f * blue).toInt().coerceIn(0, 255)
    }
    val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    // With no rotation the unrotated bitmap is returned, with no copy.
    if (rotationDegrees == 0) return bitmap
    // At 90 or 270 degrees the result's width and height are swapped.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true)
}

/**
 * Looks for barcodes in the part of [bitmap] that the scan area [centerView] covers on
 * [previewView] (the whole bitmap while the views are not laid out).
 */
fun scanBarcode(bitmap: Bitmap, previewView: View, centerView: View): Task<List<BarcodeDetector.DetectedBarcode>> {
    val preview = IntArray(2).also { previewView.getLocationOnScreen(it) }
    val center = IntArray(2).also { centerView.getLocationOnScreen(it) }
    // This maps view pixels to bitmap pixels: a 1080-wide bitmap under a 540-wide preview gives 2.
    val scaleX = bitmap.width.toFloat() / previewView.width
    val scaleY = bitmap.height.toFloat() / previewView.height
    val area = Rect(
        ((center[0] - preview[0]) * scaleX).toInt(),
        ((center[1] - preview[1]) * scaleY).toInt(),
        ((center[0] - preview[0] + centerView.width) * scaleX).toInt(),
        ((center[1] - preview[1] + centerView.height) * scaleY).toInt()
    )
    // The size check comes first, because a zero-size preview makes the scale infinite or NaN.
    // intersect clips the area to the bitmap and is false when they don't overlap; in that case
    // the whole bitmap is scanned.
    val scanned = if (previewView.width > 0 && previewView.height > 0 && !area.isEmpty &&
        area.intersect(0, 0, bitmap.width, bitmap.height)
    ) {
        Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height())
    } else {
        bitmap
    }
    return BarcodeDetector.process(scanned)
}

/**
 * Hands the scan's outcome to [handler]: the first barcode with a value as a
 * BarcodeScannerResponse (an unknown format as -1), an empty result as an error with no text.
 */
fun addOutcomeListener(task: Task<List<BarcodeDetector.DetectedBarcode>>, handler: (Any) -> Unit) {
    task.addOnSuccessListener { barcodes ->
        if (barcodes.isEmpty()) {
            handler(Result.Error(LocalizableError(ErrorMessageKey.EMPTY_ERROR.key)))
        } else {
            // If barcodes are found but none has a non-blank value, the handler is not called.
            barcodes.firstOrNull { it.rawValue.isNonBlank() }?.let {
                // A format outside 1..4096 is passed on as -1.
                handler(Result.Success(BarcodeScannerResponse(if (it.format in 1..4096) it.format else -1, it.rawValue.orEmpty())))
            }
        }
    }.addOnFailureListener {
        // The failure's message is kept as the technical message.
        handler(Result.Error(LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.key, technicalMessage = it.message)))
    }
}

fun View.createSnackbar(): Snackbar = SnackbarUtils.create(this)

/**
 * Shows a scan message as an error, unless a message is on screen already; scanning goes on
 * either way.
 */
fun Snackbar.showMessage(message: SnackbarMessage, viewModel: BarcodeScannerViewModel) {
    // A blank message is not shown, and neither is any message while one is already on screen.
    if (message.message.isNonBlank() && !isShown) {
        SnackbarUtils.setMessage(this, message.message, SnackbarUtils.SEVERITY_ERROR)
        show()
    }
    // Scanning is turned back on whether or not anything was shown.
    viewModel.toggleScanning(true)
}
