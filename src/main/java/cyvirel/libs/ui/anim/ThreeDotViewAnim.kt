/*
 * Hosts one up-and-down dots drawable, sized to the content box inside the padding and drawn
 * shifted by the left and top padding. The drawable's callback is this view and `verifyDrawable`
 * accepts it, so its `invalidateSelf` redraws this view. Its animators run only while the view is
 * attached and shown: attaching and becoming visible start them, while detaching and hiding stop
 * them.
 */
package cyvirel.libs.ui.anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils

/** Loading dots: shows a [ThreeDotUpAndDownIndicatorAnim], animated while the view is shown. */
class ThreeDotViewAnim @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val indicator = ThreeDotUpAndDownIndicatorAnim().also { it.callback = this }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds leave out the padding: a 100 by 40 view with 10 px of padding on each side
        // gives the dots an 80 by 20 box.
        indicator.setBounds(0, 0, w - paddingLeft - paddingRight, h - paddingTop - paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val save = canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        indicator.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun verifyDrawable(who: Drawable): Boolean = who === indicator || super.verifyDrawable(who)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown) indicator.start()
    }

    override fun onDetachedFromWindow() {
        indicator.stop()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes before attach are ignored; `onAttachedToWindow` starts the dots at
        // that point if the view is shown.
        if (!isAttachedToWindow) return
        if (isShown) indicator.start() else indicator.stop()
    }

    /** Colour of the dots. */
    fun setIndicatorColor(color: Int) {
        indicator.color = color
        invalidate()
    }

    /** Fades the dots in and shows the view. */
    fun smoothToShow() {
        startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
        visibility = VISIBLE
    }

    /** Fades the dots out and removes the view from the layout. */
    fun smoothToHide() {
        startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
        visibility = GONE
    }
}
