/*
 * Builds the app's tooltip balloon. It uses a custom tooltip layout on a white body, with a white
 * arrow centred on its top edge, and fades in over a dimmed rectangular overlay. It closes on a
 * touch outside it, when shown again, or when the given lifecycle owner pauses, but not when the
 * overlay is clicked.
 */
package cyvirel.ui.tooltip

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect

import cyvirel.retail.R

class ShowBalloonFactory : Balloon.Factory() {
    /**
     * The lifecycle owner may be null and is handed straight to the builder, so dismissal on pause
     * needs a real owner to be passed in.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context)
            .setLayout(R.layout.balloon_layout_tooltip)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setOnBalloonDismissListener { }
            .setArrowColor(Color.WHITE)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.transparent_black)
            .setOverlayShape(BalloonOverlayRect)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenShowAgain(true)
            .setDismissWhenLifecycleOnPause(true)
            .setLifecycleOwner(lifecycle).build()
    }
}
