package cyvirel.ui.drawmal

import com.google.android.gms.maps.model.LatLng

/** A position between two points, for moving a marker along a line. */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /** Straight between the two points in latitude and longitude. */
    class Linear : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng = LatLng(
            (b.latitude - a.latitude) * fraction + a.latitude,
            (b.longitude - a.longitude) * fraction + a.longitude
        )
    }
}
