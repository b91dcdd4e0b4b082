/*
 * Draws five dots in a row whose sizes pulse in a staggered wave. Each dot has its own repeating
 * animator that writes into scaleFloats and requests a redraw, and draw reads those scales on
 * every frame.
 */
package cyvirel.libs.ui.anim

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint

import java.util.ArrayList

import kotlin.math.min

class ThreeDotUpAndDownIndicatorAnim : ThreeDotIndicatorAnim(){

	private val SCALE = 1.5F
	private val scaleFloats = floatArrayOf(SCALE, SCALE, SCALE, SCALE, SCALE)

	override fun draw(canvas: Canvas?, paint: Paint?) {
		val circleSpacing = 4f
		// For a 100x100 view, radius = (100 - 8) / 6 ≈ 15.3.
		val radius = (min(width, height) - 2 * circleSpacing) / 6
		// Starts two dot-steps left of centre, so dot i=2 lands exactly at width/2.
		val x = width / 2 - 2 * (radius * 3 + circleSpacing)
		val y = height / 2

		for(i in 0..4){
			canvas?.save()
			// Each dot sits 3 radii plus 4 px right of the previous one.
			val translateX = x + radius * 3 * i + circleSpacing * i
			canvas?.translate(translateX, y.toFloat())
			canvas?.scale(this.scaleFloats[i], this.scaleFloats[i])
			canvas?.drawCircle(0f, 0f, radius, paint!!)
			canvas?.restore()
		}
	}

	override fun onCreateAnimators(): ArrayList<ValueAnimator> {
		
		val animatorList = ArrayList<ValueAnimator>()

		// start delays, staggered per dot
		val durationList = intArrayOf(150, 300, 450, 600, 750)

		for(i in 0..4){
			// Each cycle shrinks the dot to 0.3 and grows it back over 1000 ms.
			val scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f)
			scaleAnim.setDuration(1000L)
			scaleAnim.repeatCount = ValueAnimator.INFINITE
			// Delays 150 ms apart make the dots pulse in sequence.
			scaleAnim.startDelay = durationList[i].toLong()
			this.addUpdateListener(scaleAnim) {
				scaleFloats[i] = it.animatedValue as Float
				postInvalidate() // redraw with the new scale
			}
			animatorList.add(scaleAnim)
		}

		return animatorList
	}
}
