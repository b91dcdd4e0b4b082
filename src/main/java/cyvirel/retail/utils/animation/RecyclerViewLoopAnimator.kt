/*
 * Keeps one app-wide set of view pairs and swaps every pair in step on a single repeating timer.
 * Callers set a lifecycle owner first and then add pairs. The first add after that starts a
 * coroutine that, every 4.5 seconds, slides one view of each pair out and the other in. The
 * incoming view is filled with the next benefit from that pair's list. release drops all pairs and
 * resets the shared counter, direction and job.
 */
package cyvirel.retail.utils.animation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AnimRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.room.entities.ServiceComparedBenefits
import cyvirel.retail.utils.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * All state lives in this singleton, so every screen that registers pairs shares one counter, one
 * direction flag and one job.
 */
object RecyclerViewLoopAnimator {
    /**
     * View list to run animation
     */
    private val animationDataList = mutableListOf<AnimationData>()

    /**
     * Job to start animation
     */

    private var animationJob: Job? = null

    /**
     * LifeCycleOwner to listen Job
     */
    private var currentLifeCycleOwner: LifecycleOwner? = null

    /**
     * To prevent multiple triggering
     */
    private var isAnimationStarted = false

    /**
     *  Animation switcher
     */
    private var isSecondView = true

    /**
     * Counter used to pick the next benefit of each list
     */
    private var dataCounter: Int = 1

    /**
     * to prevent to add multiple times
     */
    private fun addIfNotContains(data: AnimationData) {
        animationDataList.apply {
            // AnimationData is a data class, so this compares views and benefit lists by equality,
            // not by instance.
            if (!this.contains(data)) {
                this.add(data)
            }
        }
    }

    fun add(data: AnimationData) {
        addIfNotContains(data)
        // Without a lifecycle owner the pair is only stored and nothing starts. The flag keeps
        // later adds from calling startAnimation again.
        if (currentLifeCycleOwner != null && !isAnimationStarted) {
            isAnimationStarted = true
            startAnimation(data.firstView.context)
        }
    }

    fun remove(data: AnimationData) {
        animationDataList.remove(data)
    }

    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        // Cancels any running loop and clears the started flag, so the next add starts a fresh
        // loop under the new owner; this call alone starts nothing.
        isAnimationStarted = false
        currentLifeCycleOwner = null
        animationJob?.cancel()
        animationJob = null
        currentLifeCycleOwner = lifecycleOwner
    }

    fun release() {
        isAnimationStarted = false
        // Returns to the object's initial state: second views hidden, pairs dropped, loop
        // cancelled and counter back to 1. The next loop then fills the second views first.
        isSecondView = true
        animationDataList.forEach {
            it.secondView.makeGone()
        }
        animationDataList.clear()
        animationJob?.cancel()
        animationJob = null
        currentLifeCycleOwner = null
        dataCounter = 1
    }

    fun startAnimation(context: Context, @AnimRes enterAnimRes: Int = R.anim.slide_in_bottom, @AnimRes exitAnimRes: Int = R.anim.slide_out_top) {
        // The two animations are loaded once here, and the same instances are started on every
        // view for the life of the loop. If a job already exists, this call changes nothing,
        // including the animation resources.
        val inAnimation = AnimationUtils.loadAnimation(context, enterAnimRes)
        inAnimation.interpolator = DecelerateInterpolator()

        val outAnimation = AnimationUtils.loadAnimation(context, exitAnimRes)
        outAnimation.interpolator = DecelerateInterpolator()

        currentLifeCycleOwner?.apply {
            if (animationJob == null) {
                // launchWhenStarted suspends the loop while the owner is below STARTED, and
                // lifecycleScope cancels it when the owner is destroyed.
                animationJob = lifecycleScope.launchWhenStarted {
                    // The first swap comes 4.5 seconds after start, then one follows every 4.5
                    // seconds.
                    delay(4500L)
                    while (true) {
                        triggerAnimation(outAnimation, inAnimation)
                        delay(4500L)
                    }
                }
            }
        }
    }

    private fun triggerAnimation(
        exitAnimation: Animation,
        enterAnimation: Animation
    ) {
        if (animationDataList.isNotEmpty()) {
            // True means the first views leave while the second views are filled and enter; false
            // means the reverse. Every pair turns the same way on each tick.
            if (isSecondView) {
                isSecondView = false

                for (it in animationDataList) {
                    val serviceComparedBenefit =
                        it.data[
                            getCurrentDataIndex(it.data)
                        ] ?: ServiceComparedBenefits()
                    runFirstAnimation(
                        it,
                        exitAnimation,
                        serviceComparedBenefit,
                        enterAnimation
                    )
                }
                // The counter moves once per tick, not once per pair. Each pair takes the counter
                // modulo its own list size, so with sizes 2 and 3 and a counter of 4, the pairs
                // show items 0 and 1.
                ++dataCounter
            } else {
                isSecondView = true

                for (it in animationDataList) {
                    val serviceComparedBenefit =
                        it.data[
                            getCurrentDataIndex(it.data)
                        ] ?: ServiceComparedBenefits()
                    runSecondAnimation(
                        it,
                        exitAnimation,
                        serviceComparedBenefit,
                        enterAnimation
                    )
                }
                ++dataCounter
            }
        }
    }

    /**
     * Returns dataCounter modulo the list size, so the list must not be empty. With fromAdapter it
     * steps back one and wraps to the last item: with size 3, counter 3 gives 0 and then 2, while
     * counter 1 gives 1 and then 0. Because the counter is bumped after each swap, that is the
     * item the last swap showed, or item 0 before any swap.
     */
    fun getCurrentDataIndex(list: List<ServiceComparedBenefits>, fromAdapter: Boolean = false): Int {
        val size = list.size
        var index = dataCounter % size
        if (fromAdapter) {
            index = when {
                index != 0 -> index.minus(1)
                else -> size - 1
            }
        }
        return index
    }


    /**
     * Makes the second view visible and writes the benefit's text, weight, color and icon into it,
     * then slides the first view out and the second view in.
     */
    private fun runFirstAnimation(
        data: AnimationData,
        exitAnimation: Animation,
        serviceComparedBenefit: ServiceComparedBenefits,
        enterAnimation: Animation
    ) {
        data.firstView.startAnimation(exitAnimation)
        data.secondView.makeVisible()
        val benefitTextSecond =
            data.secondView.findViewById<MaterialTextView>(R.id.benefitTextSecond)
        benefitTextSecond.text = serviceComparedBenefit.text
        // Type "miles" is shown bold; any other type is reset to normal weight so the same view
        // does not stay bold from an earlier benefit.
        if (serviceComparedBenefit.type == "miles") {
            benefitTextSecond.setTypeface(
                benefitTextSecond.typeface,
                Typeface.BOLD
            )
        } else {
            benefitTextSecond.setTypeface(
                Typeface.create(
                    benefitTextSecond.typeface,
                    Typeface.NORMAL
                )
            )
        }
        // A non-empty color must be a string that Color.parseColor accepts, or it throws; an empty
        // one falls back to the grey resource.
        if (serviceComparedBenefit.color.isNotEmpty()) {
            benefitTextSecond.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        serviceComparedBenefit.color
                    )
                )
            )
        } else {
            benefitTextSecond.setTextColor(
                ContextCompat.getColor(
                    benefitTextSecond.context,
                    R.color.new_text_grey_v0
                )
            )
        }
        ImageLoader.setServiceComparedBenefitsIcons(
            serviceComparedBenefit.icon,
            data.secondView.findViewById(R.id.benefitImageSecond)
        )
        data.secondView.startAnimation(enterAnimation)
    }

    /**
     * Mirrors runFirstAnimation: the second view leaves and the first view is filled and enters,
     * but the first view is not made visible here.
     */
    private fun runSecondAnimation(
        data: AnimationData,
        exitAnimation: Animation,
        serviceComparedBenefit: ServiceComparedBenefits,
        enterAnimation: Animation
    ) {
        data.secondView.startAnimation(exitAnimation)
        val benefitText =
            data.firstView.findViewById<MaterialTextView>(R.id.benefitText)
        benefitText.text = serviceComparedBenefit.text
        if (serviceComparedBenefit.type == "miles") {
            benefitText.setTypeface(benefitText.typeface, Typeface.BOLD)
        } else {
            benefitText.setTypeface(
                Typeface.create(
                    benefitText.typeface,
                    Typeface.NORMAL
                )
            )
        }
        if (serviceComparedBenefit.color.isNotEmpty()) {
            benefitText.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        serviceComparedBenefit.color
                    )
                )
            )
        } else {
            benefitText.setTextColor(
                ContextCompat.getColor(
                    benefitText.context,
                    R.color.new_text_grey_v0
                )
            )
        }
        ImageLoader.setServiceComparedBenefitsIcons(
            serviceComparedBenefit.icon,
            data.firstView.findViewById(R.id.benefitImage)
        )
        data.firstView.startAnimation(enterAnimation)
    }
}
