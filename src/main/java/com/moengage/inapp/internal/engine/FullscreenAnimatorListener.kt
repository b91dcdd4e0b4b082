/*
 * Handles the animation that expands a nudge to fullscreen. When it starts, a size change is
 * reported as beginning. When it ends, the primary container and the media container's parent are
 * stretched to full height, the fullscreen control is hidden, the minimise control is shown and
 * the new size is reported. Cancel and repeat events are ignored.
 */
package com.moengage.inapp.internal.engine

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.moengage.inapp.internal.model.enums.DisplaySize

internal class FullscreenAnimatorListener(
    private val helper:NudgesViewEngineHelper,
    private val primaryContainer: RelativeLayout,
    private val mediaContainer: FrameLayout,
    private val fullscreenController: ImageView,
    private val minimiseController: ImageView,
    private val animator: AnimatorSet,
    ) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The start event reports MINIMISED, the size being left, and the end event reports
        // FULLSCREEN.
        helper.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeStart(DisplaySize.MINIMISED)
    }

    override fun onAnimationEnd(animation: Animator) {
        val containerLayoutParams = primaryContainer.layoutParams as FrameLayout.LayoutParams
        // OR keeps any horizontal gravity already set and adds TOP.
        containerLayoutParams.gravity =
            containerLayoutParams.gravity or Gravity.TOP
        containerLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        primaryContainer.layoutParams = containerLayoutParams
        // The height is set on mediaContainer's parent, not on mediaContainer itself.
        val mediaContainerLayoutParams = mediaContainer.parent as View
        val mediaLayoutParams = mediaContainerLayoutParams.layoutParams
        mediaLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        mediaContainerLayoutParams.layoutParams = mediaLayoutParams
        fullscreenController.visibility = View.GONE
        minimiseController.visibility = View.VISIBLE
        // Removing itself stops this listener from running again if the same AnimatorSet is
        // reused.
        animator.removeListener(this)
        helper.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)
    }

    override fun onAnimationCancel(animation: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // do nothing
    }

}
