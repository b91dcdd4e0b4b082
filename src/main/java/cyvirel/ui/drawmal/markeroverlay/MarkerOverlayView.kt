package cyvirel.ui.drawmal.markeroverlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.maps.Projection

/**
 * A transparent view laid over a map that draws [OverlayMarker]s itself, so that they can move and
 * turn smoothly. Positions are turned into screen points with the map's [Projection].
 */
class MarkerOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val markers = ArrayList<OverlayMarker>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun addMarker(marker: OverlayMarker, projection: Projection?) {
        markers.add(marker)
        updateMarker(marker, projection)
    }

    fun findMarkerById(markerId: Int): OverlayMarker? = markers.firstOrNull { it.markerId == markerId }

    /** Places [marker] at its current position. */
    fun updateMarker(marker: OverlayMarker, projection: Projection?) {
        if (projection != null) {
            val point = projection.toScreenLocation(marker.latLng)
            marker.screenPoint = PointF(point.x.toFloat(), point.y.toFloat())
        }
        invalidate()
    }

    /** Redraws [marker] turned to its current bearing. */
    fun updateMarkerAngle(marker: OverlayMarker) = invalidate()

    fun removeAllMarker() {
        markers.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (marker in markers) {
            val icon = marker.icon ?: continue
            val point = marker.screenPoint ?: continue
            val save = canvas.save()
            canvas.rotate(marker.bearing, point.x, point.y)
            canvas.drawBitmap(icon, point.x - icon.width / 2f, point.y - icon.height / 2f, paint)
            canvas.restoreToCount(save)
        }
    }
}
