/*
 * Cancels the held dialog when the animation finishes; start, repeat and cancel events are
 * ignored.
 */
package cyvirel.retail.base

import android.animation.Animator
import android.app.Dialog

class AccessoriesSuccessAnimatorListener(private val dialog: Dialog) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so the dialog closes in both
     * cases.
     */
    override fun onAnimationEnd(animation: Animator) {
        dialog.cancel()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {

    }

}
