package camera

import android.content.Context
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.library.BarcodeScannerResponse
import app.library.Result
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import com.selsanex.ui.fragments.mainfragments.search.barcode.addOutcomeListener
import com.selsanex.ui.fragments.mainfragments.search.barcode.scanBarcode
import com.selsanex.ui.fragments.mainfragments.search.barcode.toBitmap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The self-checkout camera: once started it looks for a barcode in the camera's frames, one frame
 * at a time, and hands each barcode read (or a scan failure) to barcodeResultFunction; frames
 * without a barcode are not reported. progressView shows until the camera is on.
 */
class CameraManager(
    private val context: Context,
    private val previewView: PreviewView,
    private val progressView: View,
    private val parent: LifecycleOwner,
    private val barcodeResultFunction: (Result<BarcodeScannerResponse?, LocalizableError>) -> Unit,
    private val cameraInitializedCallback: () -> Unit
) {
    private val camera = CameraHelper()
    /**
     * True while a frame's scan is running, so one frame is read at a time.
     */
    private val scanning = AtomicBoolean(false)

    fun startCamera() {
        camera.initializeCamera(parent, previewView, ImageAnalysis.Analyzer { frame ->
            val image = frame.image
            // Only one scan runs at a time. Frames that arrive while a scan is running, or that
            // have no image, are skipped.
            if (image != null && scanning.compareAndSet(false, true)) {
                // The bitmap is made before the frame is closed below.
                val task = scanBarcode(image.toBitmap(context, frame.imageInfo.rotationDegrees), previewView, previewView)
                addOutcomeListener(task) { outcome ->
                    @Suppress("UNCHECKED_CAST")
                    val result = outcome as Result<BarcodeScannerResponse?, LocalizableError>
                    // EMPTY_ERROR means the frame held no barcode, and it is not reported. Success
                    // results and every other error are passed on.
                    if ((result as? Result.Error)?.value?.descriptionKey != ErrorMessageKey.EMPTY_ERROR.key) {
                        barcodeResultFunction(result)
                    }
                }
                // The flag clears on success or failure, so the next frame can be scanned.
                task.addOnCompleteListener { scanning.set(false) }
            }
            // Every frame is closed, even while a scan runs, so the camera can deliver the next
            // one.
            frame.close()
        })
        // The progress view hides once initializeCamera has returned.
        progressView.visibility = View.GONE
        cameraInitializedCallback()
    }

    fun toggleTorch() = camera.toggleTorch()
}
