/*
 * Gives every subclass `draw` one shared anti-aliased fill paint, white until `color` is set.
 * Keeps the subclass's animators in a list that is built on the first `start` and reused on each
 * later one. `start` starts each animator and redraws, `stop` ends them, and `isRunning` is true
 * while any of them has started. Alpha and colour filter go to the same paint, so they reach every
 * dot at once.
 */
package cyvirel.libs.ui.anim

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import java.util.ArrayList

/**
 * Base of the loading-dot drawables: a subclass draws the dots in its bounds with [draw] and makes
 * the animators that move them in [onCreateAnimators]; this class runs those animators.
 */
abstract class ThreeDotIndicatorAnim : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    /**
     * Null until the first `start`; after that the same animators are started again rather than
     * rebuilt.
     */
    private var animators: ArrayList<ValueAnimator>? = null

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    val width: Int
        get() = bounds.width()

    val height: Int
        get() = bounds.height()

    abstract fun draw(canvas: Canvas?, paint: Paint?)

    abstract fun onCreateAnimators(): ArrayList<ValueAnimator>

    override fun draw(canvas: Canvas) = draw(canvas, paint)

    fun addUpdateListener(animator: ValueAnimator, listener: ValueAnimator.AnimatorUpdateListener) {
        animator.addUpdateListener(listener)
    }

    fun postInvalidate() = invalidateSelf()

    override fun start() {
        if (isRunning) return
        val list = animators ?: onCreateAnimators().also { animators = it }
        list.forEach { it.start() }
        invalidateSelf()
    }

    override fun stop() {
        // `end`, not `cancel`, sets each animator to its end value so that `isStarted` turns
        // false, and the next `start` runs them again.
        animators?.forEach { it.end() }
    }

    override fun isRunning(): Boolean = animators?.any { it.isStarted } == true

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
