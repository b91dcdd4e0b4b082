package cyvirel.ui.mapripple

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

/**
 * Rings that grow from a point on the map and fade out, one after the other, until stopped. Set up
 * with the `with…` calls, then [startRippleMapAnimation].
 */
class MapRipple(private val map: GoogleMap, private var latLng: LatLng, context: Context) {

    private val density = context.resources.displayMetrics.density
    private var numberOfRipples = 1
    private var fillColor = Color.BLACK
    private var strokeColor = Color.BLACK
    private var strokeWidth = 1
    private var distance = 2000.0
    private var rippleDuration = 4000L
    private var transparency = 0.5f
    private val circles = ArrayList<Circle>()
    private val animators = ArrayList<ValueAnimator>()

    var isAnimationRunning = false
        private set

    fun withNumberOfRipples(numberOfRipples: Int) = apply { this.numberOfRipples = numberOfRipples.coerceIn(1, 8) }

    fun withFillColor(fillColor: Int) = apply { this.fillColor = fillColor }

    fun withStrokeColor(strokeColor: Int) = apply { this.strokeColor = strokeColor }

    /** Ring outline width in dp. */
    fun withStrokeWidth(strokeWidth: Int) = apply { this.strokeWidth = strokeWidth }

    /** Radius in metres that each ring grows to. */
    fun withDistance(distance: Double) = apply { this.distance = distance }

    fun withRippleDuration(rippleDuration: Long) = apply { this.rippleDuration = rippleDuration }

    /** Opacity (0 to 1) of a ring as it starts; it fades to nothing as it grows. */
    fun withTransparency(transparency: Float) = apply { this.transparency = transparency.coerceIn(0f, 1f) }

    /** Moves the rings' centre, also while they run. */
    fun withLatLng(latLng: LatLng) = apply {
        this.latLng = latLng
        circles.forEach { it.center = latLng }
    }

    fun startRippleMapAnimation() {
        if (isAnimationRunning) return
        isAnimationRunning = true
        for (i in 0 until numberOfRipples) {
            val circle = map.addCircle(
                CircleOptions().center(latLng).radius(0.0)
                    .strokeWidth(strokeWidth * density).strokeColor(strokeColor).fillColor(fillColor)
            )
            circles.add(circle)
            animators.add(ValueAnimator.ofFloat(0f, 1f).apply {
                duration = rippleDuration
                repeatCount = ValueAnimator.INFINITE
                startDelay = rippleDuration * i / numberOfRipples
                addUpdateListener {
                    val f = it.animatedValue as Float
                    val alpha = ((1f - f) * transparency * 255).toInt()
                    circle.radius = distance * f
                    circle.fillColor = withAlpha(fillColor, alpha)
                    circle.strokeColor = withAlpha(strokeColor, alpha)
                }
                start()
            })
        }
    }

    fun stopRippleMapAnimation() {
        animators.forEach { it.cancel() }
        animators.clear()
        circles.forEach { it.remove() }
        circles.clear()
        isAnimationRunning = false
    }

    private fun withAlpha(color: Int, alpha: Int) = (color and 0x00FFFFFF) or (alpha shl 24)
}
