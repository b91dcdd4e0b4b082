/*
 * Handles the animation that shrinks a nudge from fullscreen. When it starts, the primary
 * container's gravity is set again for the payload position through setLayoutGravity, and a size
 * change is reported as beginning. When it ends, the controller icons are swapped back and the new
 * size is reported. Cancel and repeat do nothing.
 */
package com.moengage.inapp.internal.engine

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.moengage.inapp.internal.model.enums.DisplaySize

internal class MinimiseAnimatorListener(
    private val helper: NudgesViewEngineHelper,
    private val primaryContainer: RelativeLayout,
    private val minimiseController: ImageView,
    private val fullscreenController: ImageView,
    private val animator: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        val sdkInstance = helper.sdkInstance
        setLayoutGravity(
            sdkInstance,
            primaryContainer.layoutParams as FrameLayout.LayoutParams,
            helper.payload.position
        )
        // The start event reports FULLSCREEN, the size being left, and the end event reports
        // MINIMISED.
        helper.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
    }

    override fun onAnimationEnd(animation: Animator) {
        minimiseController.visibility = View.GONE
        fullscreenController.visibility = View.VISIBLE
        // Removing itself stops this listener from running again if the same AnimatorSet is
        // reused.
        animator.removeListener(this)
        helper.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeEnd(DisplaySize.MINIMISED)
    }

    override fun onAnimationCancel(animation: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // do nothing
    }

}
