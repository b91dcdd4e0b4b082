package cyvirel.ui.drawmal.markeroverlay

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.PointF
import com.google.android.gms.maps.model.LatLng

/**
 * A marker drawn by a [MarkerOverlayView]: an [icon] at [latLng], turned by [bearing] degrees. Its
 * two animators, while they run, tell the [OnMarkerUpdate] listener to redraw.
 */
class OverlayMarker {

    fun interface OnMarkerUpdate {
        fun onMarkerUpdate()
    }

    var markerId: Int = 0
    lateinit var latLng: LatLng
    var icon: Bitmap? = null
    var bearing: Float = 0f

    var translateValueAnimator: ValueAnimator = ValueAnimator()
        set(value) {
            field = value
            value.addUpdateListener { onMarkerUpdate?.onMarkerUpdate() }
        }

    var rotateValueAnimator: ValueAnimator = ValueAnimator()
        set(value) {
            field = value
            value.addUpdateListener { onMarkerUpdate?.onMarkerUpdate() }
        }

    /** Where the overlay last placed the marker on screen; null until it is added. */
    internal var screenPoint: PointF? = null

    private var onMarkerUpdate: OnMarkerUpdate? = null

    fun setOnMarkerUpdate(listener: OnMarkerUpdate?) {
        onMarkerUpdate = listener
    }
}
