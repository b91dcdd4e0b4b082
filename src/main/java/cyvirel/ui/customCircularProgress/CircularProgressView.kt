package cyvirel.ui.customCircularProgress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring chart: one arc per value, each value out of [max], in its colour, drawn clockwise from
 * the top over a light track.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private var values: List<Float> = emptyList()
    private var colors: List<Int> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    /** Shows one arc per entry of [progress] in the colour at the same place of [colors]. */
    fun setProgress(progress: List<Float>, colors: List<Int>) {
        values = progress.toList()
        this.colors = colors.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f || max <= 0) return
        val stroke = size * 0.1f
        paint.strokeWidth = stroke
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        paint.color = TRACK_COLOR
        canvas.drawArc(oval, 0f, 360f, false, paint)
        var start = -90f
        values.forEachIndexed { i, value ->
            val sweep = value.coerceAtLeast(0f) / max * 360f
            paint.color = colors.getOrElse(i) { Color.GRAY }
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }

    private companion object {
        const val TRACK_COLOR = 0x1F000000
    }
}
