/*
 * Drives a two-view swap one step at a time from animation end callbacks. Every lateinit field
 * must be set before an animation using this listener ends. The counter and direction flag are Ref
 * holders, so the caller that passes them in sees each change made here.
 */
package cyvirel.retail.utils.animation

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class LoopAnimationListener : Animation.AnimationListener {
    lateinit var animationViewController: AnimationViewController
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var list: List<*>
    lateinit var dataCounter: Ref.IntRef
    lateinit var isSecondAnimation: Ref.BooleanRef
    lateinit var firstView: View
    lateinit var secondView: View
    lateinit var exitAnimation: Animation
    lateinit var enterAnimation: Animation

    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationStart(animation: Animation?) = Unit

    /**
     * Waits 3 seconds while the owner is resumed, then swaps the views. When the flag is true, the
     * first view exits and the second enters; otherwise the reverse. Either way, the controller
     * gets the current counter before the counter advances, and it wraps to 0 after the last list
     * item.
     */
    override fun onAnimationEnd(animation: Animation?) {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(3000L)
            if (isSecondAnimation.element) {
                isSecondAnimation.element = false

                firstView.startAnimation(exitAnimation)
                animationViewController.onSecondAnimation(dataCounter.element)
                secondView.startAnimation(enterAnimation)
                dataCounter.element = dataCounter.element.incrementDataCounter(list)
            } else {
                isSecondAnimation.element = true

                secondView.startAnimation(exitAnimation)
                animationViewController.onFirstAnimation(dataCounter.element)
                firstView.startAnimation(enterAnimation)
                dataCounter.element = dataCounter.element.incrementDataCounter(list)
            }
        }
    }
}
