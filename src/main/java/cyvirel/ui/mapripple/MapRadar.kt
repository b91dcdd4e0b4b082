/*
 * Collects the settings for a radar sweep around a map point through chained setters; each `with…`
 * call stores its argument as given and returns this instance via apply, so later calls override
 * earlier ones.
 */
package cyvirel.ui.mapripple

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * The settings of a radar sweep around a point on the map: its reach, outer ring and colours,
 * kept up to date with the point through [withLatLng].
 */
class MapRadar(private val map: GoogleMap, private var latLng: LatLng, context: Context) {

    /**
     * The numeric settings stay 0 until set, and no setter clamps or checks their range.
     */
    private var distance = 0
    private var outerCircleStrokeWidth = 0
    private var outerCircleStrokeColor = 0
    private var clockwiseAnticlockwiseDuration = 0
    private var radarStartColor = 0
    private var radarEndColor = 0
    private var outerCircleTransparency = 1f
    private var radarTransparency = 1f

    fun withDistance(distance: Int) = apply { this.distance = distance }

    fun withOuterCircleStrokeWidth(width: Int) = apply { outerCircleStrokeWidth = width }

    fun withOuterCircleStrokeColor(color: Int) = apply { outerCircleStrokeColor = color }

    fun withClockwiseAnticlockwiseDuration(duration: Int) = apply { clockwiseAnticlockwiseDuration = duration }

    /**
     * Both colours are always replaced together, never one alone.
     */
    fun withRadarColors(startColor: Int, endColor: Int) = apply {
        radarStartColor = startColor
        radarEndColor = endColor
    }

    fun withOuterCircleTransparency(transparency: Float) = apply { outerCircleTransparency = transparency }

    fun withRadarTransparency(transparency: Float) = apply { radarTransparency = transparency }

    fun withLatLng(latLng: LatLng) = apply { this.latLng = latLng }
}
