/*
 * Draws one line of text as columns of characters that slide up from an old character to a new
 * one. setText asks charStrategy for one character list per column, resets progress to 0 and
 * starts a ValueAnimator. Each animation frame stores the fraction in progress and requests layout
 * and a redraw. onMeasure and onDraw both size each column through columnWidth, so the view's
 * width blends between old and new glyph widths as the roll runs. Orders added with addCharOrder
 * are handed to the strategy and only affect texts set afterwards.
 */
package cyvirel.ui.rollingview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import cyvirel.ui.rollingview.strategy.Direction
import cyvirel.ui.rollingview.strategy.Strategy
import kotlin.math.floor

/**
 * Text whose characters roll, column by column, from the text shown to each new text set. Reads
 * android:textSize, android:textColor and android:fontFamily from its layout.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read at each setText, so a change only affects the next roll, not one already running.
     */
    var charStrategy: Strategy = Strategy.CarryBitAnimation(Direction.SCROLL_UP)
    /**
     * Assigned to the animator at each setText, so a change takes effect from the next text.
     */
    var animationInterpolator: Interpolator = LinearInterpolator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Passed to the strategy in insertion order; the shown strategy uses the first order that
     * fits, so earlier orders win.
     */
    private val orders = ArrayList<String>()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 750L }
    /**
     * Starts empty, so the first setText rolls each column in from a blank.
     */
    private var text = ""
    private var columns: List<List<Char>> = emptyList()
    /**
     * Animation fraction from 0 to 1. At 1, which is also the value at rest, each column shows its
     * last character.
     */
    private var progress = 1f

    init {
        // Indexes 0, 1 and 2 read below follow the order of TEXT_ATTRS. The default text size is
        // 16sp and the default colour is black.
        val a = context.obtainStyledAttributes(attrs, TEXT_ATTRS, defStyleAttr, 0)
        paint.textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
        paint.color = a.getColor(1, Color.BLACK)
        val font = a.getResourceId(2, 0)
        a.recycle()
        // A font id that fails to load is ignored, and the default typeface stays.
        if (font != 0) runCatching { ResourcesCompat.getFont(context, font) }.getOrNull()?.let { paint.typeface = it }
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            // Layout is requested on every frame because the measured width follows the rolling
            // characters.
            requestLayout()
            invalidate()
        }
    }

    /** Rolls from the text shown to [text]. */
    fun setText(text: CharSequence) {
        val target = text.toString()
        // The old text is this.text, which already holds the previous target, so an interrupted
        // roll jumps to its end before the new one starts from there.
        animator.cancel()
        columns = charStrategy.columns(this.text, target, orders)
        this.text = target
        progress = 0f
        animator.interpolator = animationInterpolator
        animator.start()
        requestLayout()
    }

    fun setAnimationDuration(duration: Long) {
        animator.duration = duration
    }

    /** Characters that roll into each other, in order (e.g. "0123456789"). */
    fun addCharOrder(order: CharSequence) {
        orders.add(order.toString())
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    fun removeAnimatorListener(listener: Animator.AnimatorListener) {
        animator.removeListener(listener)
    }

    /**
     * Blends linearly between the widths of the two characters around the current position.
     * Example: a column of 5 characters at progress 0.3 is at position 1.2, so its width is 0.8 of
     * the second character's width plus 0.2 of the third's.
     */
    private fun columnWidth(column: List<Char>): Float {
        if (column.isEmpty()) return 0f
        val position = progress * (column.size - 1)
        // At progress 1, i is the last index and next is the same character, so the width is that
        // character's width.
        val i = floor(position).toInt().coerceIn(0, column.size - 1)
        val next = column[(i + 1).coerceAtMost(column.size - 1)]
        val f = position - i
        return paint.measureText(column[i].toString()) * (1 - f) + paint.measureText(next.toString()) * f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        // The width is the sum of the column widths, truncated to an int, plus the horizontal
        // padding.
        val w = paddingLeft + paddingRight + columns.sumOf { columnWidth(it).toDouble() }.toInt()
        val h = paddingTop + paddingBottom + (fm.descent - fm.ascent).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fm = paint.fontMetrics
        val lineHeight = fm.descent - fm.ascent
        val baseline = paddingTop - fm.ascent
        val save = canvas.save()
        // Clipping to the padded area hides the parts of characters that have slid above or below
        // the line.
        canvas.clipRect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        val total = columns.sumOf { columnWidth(it).toDouble() }.toFloat()
        // Columns are centred in the padded width. If the text is wider than that, x starts left
        // of the padding and the clip cuts both ends.
        var x = paddingLeft + (width - paddingLeft - paddingRight - total) / 2
        for (column in columns) {
            if (column.isEmpty()) continue
            val position = progress * (column.size - 1)
            val i = floor(position).toInt().coerceIn(0, column.size - 1)
            val f = position - i
            // SCROLL_UP: the current character moves up and out as the next one rises in below it.
            canvas.drawText(column[i].toString(), x, baseline - f * lineHeight, paint)
            // The next character starts one line height below the baseline and reaches it as f
            // nears 1. The last character of a column has no follower.
            if (i + 1 < column.size) canvas.drawText(column[i + 1].toString(), x, baseline + (1 - f) * lineHeight, paint)
            x += columnWidth(column)
        }
        canvas.restoreToCount(save)
    }

    private companion object {
        // Sorted by id, as obtainStyledAttributes needs.
        val TEXT_ATTRS = intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.fontFamily)
    }
}
