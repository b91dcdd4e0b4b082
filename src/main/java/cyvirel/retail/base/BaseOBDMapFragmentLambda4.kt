/*
 * Routes four unrelated animator callbacks through one listener type. first and second are untyped
 * slots whose meaning depends on classId, and each frame casts them and forwards the animator to
 * the chosen static routine.
 */
package cyvirel.retail.base

import android.animation.ValueAnimator
import android.view.View

import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorUpdateListener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable

import cyvirel.ui.drawmal.markeroverlay.OverlayMarker
import cyvirel.view.fragment.order.DriverTrackingFragment

// Shared animator update listener; classId selects the target callback.
class BaseOBDMapFragmentLambda4(val first: Any?,
                                val second: Any?,
                                val classId: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (classId) {
            // classId 0 expects an OverlayMarker and a BaseOBDMapFragment for marker rotation. The
            // same marker paired with a DriverTrackingFragment is the fallback for any id above 2
            // or below 0.
            0 -> BaseOBDMapFragment.onMarkerRotateUpdate(first as OverlayMarker, second as BaseOBDMapFragment, valueAnimator)
            // classId 1 expects a ViewPropertyAnimatorUpdateListener in first and the View it
            // animates in second.
            1 -> ViewPropertyAnimatorCompat.`$r8$lambda$yIm158IzmaGNEXn6TreBnR2w5dM`(
                    first as ViewPropertyAnimatorUpdateListener,
                    second as View,
                    valueAnimator
            )
            // classId 2 expects an AppBarLayout and its MaterialShapeDrawable; a wrong type in
            // either slot throws ClassCastException during the animation.
            2 -> AppBarLayout.`$r8$lambda$PpQ1I3993Gy02bYDF0fSWxB_DpQ`(first as AppBarLayout, second as MaterialShapeDrawable, valueAnimator)
            else -> DriverTrackingFragment.onMarkerRotateUpdate(first as OverlayMarker,
                    second as DriverTrackingFragment, valueAnimator)
        }
    }
}
