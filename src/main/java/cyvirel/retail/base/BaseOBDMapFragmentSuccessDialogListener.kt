/*
 * Waits for a success animation to finish, then cancels the dialog and calls restartApp on the
 * fragment; start, repeat and cancel events do nothing.
 */
package cyvirel.retail.base

import android.animation.Animator
import android.app.Dialog

class BaseOBDMapFragmentSuccessDialogListener(internal val dialog: Dialog,
                                              internal val fragment: BaseOBDMapFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The dialog is cancelled before the restart begins. A cancelled Animator still reaches
        // onAnimationEnd, so the restart happens then as well.
        dialog.cancel()
        fragment.restartApp()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
