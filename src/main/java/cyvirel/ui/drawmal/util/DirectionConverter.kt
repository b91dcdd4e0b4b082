package cyvirel.ui.drawmal.util

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

object DirectionConverter {

    /** A line through [points], [width] dp wide, in [color]. */
    fun createPolyline(context: Context, points: ArrayList<LatLng>, width: Int, color: Int): PolylineOptions =
        PolylineOptions()
            .addAll(points)
            .width(width * context.resources.displayMetrics.density)
            .color(color)
}
