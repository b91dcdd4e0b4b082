package cyvirel.libs.ui.circulardivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** One slice of a [CircularDivider]: [percent] of the ring (0 to 100) in [color]. */
data class Section(val percent: Float = 0f, val color: Int = 0)

fun listOfSection(vararg sections: Section): ArrayList<Section> = arrayListOf(*sections)

/** A ring divided into coloured sections, drawn clockwise from the top with a small gap between them. */
class CircularDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val sections = ArrayList<Section>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()
    private val gapDegrees = 2f

    /** Shows these sections in place of the ones shown before. */
    fun addSections(list: List<Section>) {
        sections.clear()
        sections.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val thickness = size * 0.12f
        paint.strokeWidth = thickness
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + thickness / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + thickness / 2
        oval.set(left, top, left + size - thickness, top + size - thickness)
        var start = -90f
        for (section in sections) {
            val sweep = section.percent.coerceIn(0f, 100f) * 3.6f
            if (sweep > gapDegrees && section.color != 0) {
                paint.color = section.color
                canvas.drawArc(oval, start, sweep - gapDegrees, false, paint)
            }
            start += sweep
        }
    }
}
