// Stand-in for the map renderer (a map view on a phone, which this host does not have): draws each
// marker as a dot at its latitude/longitude, scaled to the markers' bounds (north up), and hands a
// tap on a dot to onMarkerClick. Its content description lists the markers' titles.
package maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

class MarkerMapView(context: Context) : View(context) {

    data class Marker(val latitude: Double, val longitude: Double, val title: String, val tag: Any?)

    var markers: List<Marker> = emptyList()
        set(value) {
            field = value
            contentDescription = value.joinToString { it.title }
            invalidate()
        }

    var onMarkerClick: ((Marker) -> Unit)? = null

    private val radius = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    private fun position(marker: Marker): PointF {
        val latitudes = markers.map { it.latitude }
        val longitudes = markers.map { it.longitude }
        fun scale(value: Double, min: Double, max: Double, size: Int): Float =
            if (max == min) size / 2f else (radius + (value - min) / (max - min) * (size - 2 * radius)).toFloat()
        return PointF(
            scale(marker.longitude, longitudes.min(), longitudes.max(), width),
            height - scale(marker.latitude, latitudes.min(), latitudes.max(), height)
        )
    }

    override fun onDraw(canvas: Canvas) {
        markers.forEach { val point = position(it); canvas.drawCircle(point.x, point.y, radius, paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            markers.firstOrNull { val point = position(it); Math.hypot((point.x - event.x).toDouble(), (point.y - event.y).toDouble()) <= 2 * radius }
                ?.let { onMarkerClick?.invoke(it) }
        }
        return true
    }
}
