package cyvirel.libs.customviews

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import cyvirel.libs.R

/** A view whose background is drawn from its CustomView attributes (colorPartial, partialWeight). */
interface CustomViewInterface {
    var borderWidth: Float
    val view: View

    /**
     * Outlines the view in colorPartial with a line of borderWidth and fills that colour over the
     * first partialWeight of its width. Without colorPartial the background given in XML stays.
     */
    fun setBgDrawable(attrs: AttributeSet?) {
        val array = view.context.obtainStyledAttributes(attrs, R.styleable.CustomView, 0, 0)
        val colour = array.getColor(R.styleable.CustomView_colorPartial, 0)
        val weight = array.getFloat(R.styleable.CustomView_partialWeight, 0.5f)
        array.recycle()
        if (colour != 0) view.background = PartialFillDrawable(colour, weight, borderWidth)
    }
}

private class PartialFillDrawable(colour: Int, private val weight: Float, private val border: Float) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colour; style = Paint.Style.FILL }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colour; style = Paint.Style.STROKE; strokeWidth = border }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.left + b.width() * weight.coerceIn(0f, 1f), b.bottom.toFloat(), fill)
        if (border > 0f) {
            val half = border / 2
            canvas.drawRect(b.left + half, b.top + half, b.right - half, b.bottom - half, line)
        }
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        line.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        line.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
