// Stand-in for the device camera (CameraX on a phone), which this host does not have. The
// camera's picture is the image file that the system property "camera.image" names (a PNG or
// JPEG path); while a screen has the camera on, that picture is handed to the screen's frame
// analyzer as a YUV_420_888 frame every 200 ms. With no such property the camera shows nothing.
package camera

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import javax.inject.Inject

class CameraHelper @Inject constructor() {

    private var frames: ScheduledExecutorService? = null

    /** Whether the torch is on. */
    var torchOn = false
        private set

    /**
     * Starts the camera for [owner]: frames go to [analyzer] until the owner is destroyed.
     */
    fun initializeCamera(owner: LifecycleOwner, previewView: PreviewView, analyzer: ImageAnalysis.Analyzer) {
        // previewView is ignored, so no preview appears, whereas CameraX would show the feed in
        // it.
        val path = System.getProperty(IMAGE_SETTING) ?: return
        val picture = ImageIO.read(File(path)) ?: return
        val width = picture.width
        val height = picture.height
        // The luma plane of the picture; the colour planes are neutral.
        val luma = ByteArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val rgb = picture.getRGB(x, y)
            luma[y * width + x] = ((299 * (rgb shr 16 and 0xff) + 587 * (rgb shr 8 and 0xff) + 114 * (rgb and 0xff)) / 1000).toByte()
        }
        stop()
        val executor = Executors.newSingleThreadScheduledExecutor()
        frames = executor
        // Frames keep coming whether or not the analyzer closes them, whereas CameraX stops
        // delivering until the last frame is closed.
        executor.scheduleWithFixedDelay({ analyzer.analyze(Frame(width, height, luma)) }, 0, 200, TimeUnit.MILLISECONDS)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
    }

    /**
     * This only flips the flag, so no light comes on, unlike a real torch.
     */
    fun toggleTorch() {
        torchOn = !torchOn
    }

    private fun stop() {
        frames?.shutdownNow()
        frames = null
    }

    /** One camera frame as CameraX hands it to an analyzer. */
    private class Frame(private val width: Int, private val height: Int, luma: ByteArray) : ImageProxy {
        private var cropRect = Rect(0, 0, width, height)
        private val image = YuvImage(width, height, luma)
        override fun close() = image.close()
        override fun getCropRect() = cropRect
        override fun setCropRect(rect: Rect?) { cropRect = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = image.planes.map { plane ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = plane.rowStride
                override fun getPixelStride() = plane.pixelStride
                override fun getBuffer(): ByteBuffer = plane.buffer
            }
        }.toTypedArray()
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = image.timestamp
            override fun getRotationDegrees() = 0
            override fun getSensorToBufferTransformMatrix() = Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }
        override fun getImage(): Image = image
    }

    /** A YUV_420_888 image: the luma plane, then two neutral half-size colour planes. */
    private class YuvImage(private val width: Int, private val height: Int, luma: ByteArray) : Image() {
        private val timestamp = System.nanoTime()
        private val planes: Array<Plane> = arrayOf(
            plane(ByteBuffer.wrap(luma), width),
            plane(ByteBuffer.wrap(ByteArray(((width + 1) / 2) * ((height + 1) / 2)) { 128.toByte() }), (width + 1) / 2),
            plane(ByteBuffer.wrap(ByteArray(((width + 1) / 2) * ((height + 1) / 2)) { 128.toByte() }), (width + 1) / 2)
        )
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = planes
        override fun close() = Unit

        private fun plane(buffer: ByteBuffer, rowStride: Int) = object : Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = buffer.duplicate()
        }
    }

    companion object {
        /** The system property that names the camera's picture. */
        const val IMAGE_SETTING = "camera.image"
    }
}
