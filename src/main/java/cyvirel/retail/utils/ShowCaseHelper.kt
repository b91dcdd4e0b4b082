/*
 * Shows a queue of hints one at a time, either as GuideView showcases or as Balloon tooltips. Each
 * call removes the head of the queue and shows a hint for it. When that hint is dismissed, it runs
 * the item's action and calls the same function again, now or after the item's delay. The queue is
 * used up in order, and the chain ends once it is empty.
 */
package cyvirel.retail.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import cyvirel.retail.R
import java.util.Queue
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

var guideView: GuideView? = null

/** The guide on screen, for screens that dismiss it when they close. */
@JvmName("currentGuideView")
fun getGuideView(): GuideView? = guideView

// create showcase for ui view for ui purpose.
fun createShowCaseQueue(context: Context, queue: Queue<ShowCaseItem>, lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
       // poll removes the head or returns null, so an empty queue ends the chain without showing
       // anything.
       queue.poll()?.let { showCaseItem ->
           guideView = GuideView.Builder(context)
               .setTitle(showCaseItem.title ?: "")
               .setContentText(showCaseItem.content ?: "")
               .setTargetView(showCaseItem.view)
               .setTitleTextSize(16)
               .setTitleTypeFace(ResourcesCompat.getFont(context, R.font.font_bold))
               .setContentTextSize(14)
               .setContentTypeFace(ResourcesCompat.getFont(context, R.font.font_gotham_regular))
               .setGravity(Gravity.center)
               .setDismissType(DismissType.anywhere)
               .setGuideListener {
                   // The item's action runs on dismiss, before the next hint is asked for.
                   showCaseItem.perform()
                   // With a delay, the wait runs in the target view's lifecycle scope; if the view
                   // or its owner is missing, let yields null and the elvis branch shows the next
                   // hint at once.
                   showCaseItem.delay?.let {  delay ->
                       showCaseItem.view?.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                           // The delay is in milliseconds; for example, 500 waits half a second
                           // before the next hint.
                           kotlinx.coroutines.delay(delay)
                           createShowCaseQueue(context, queue, lifecycleOwner)
                       }
                   } ?: createShowCaseQueue(context, queue, lifecycleOwner)
               }
               .build()
           guideView?.show()
       }
    }
}

var balloon: Balloon? = null
//create balloon for ui features
fun createShowCaseQueueBalloon(context: Context, queue: Queue<ShowCaseItem>, lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
        // Uses the same one-step pattern as the guide version: take one item, show it, and move on
        // from its dismiss listener.
        queue.poll()?.let { showCaseItem ->
               balloon = Balloon.Builder(context)
                   .setArrowColor(Color.WHITE)
                   .setLayout(R.layout.custom_vertical_more_layout)
                   .setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_background))
                   .setBalloonAnimation(BalloonAnimation.FADE)
                   .setArrowOrientation(ArrowOrientation.TOP)
                   .setArrowPosition(0.5f)
                   .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
                   .setIsVisibleOverlay(true)
                   .setIsVisibleArrow(showCaseItem.isVisibleArrow ?: true)
                   .setOverlayColorResource(R.color.color_000000_20)
                   .setOverlayShape(BalloonOverlayRect)
                   .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                   .setDismissWhenOverlayClicked(false)
                   .setDismissWhenTouchOutside(true)
                   .setDismissWhenShowAgain(true)
                   .setDismissWhenLifecycleOnPause(true)
                   .setLifecycleOwner(lifecycleOwner)
                   .setOnBalloonDismissListener {
                       // Moves on like the guide chain: the action runs first, then the next
                       // tooltip shows now, or after the delay when the view has a lifecycle
                       // owner.
                       showCaseItem.perform()
                       showCaseItem.delay?.let {  delay ->
                           showCaseItem.view?.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                               kotlinx.coroutines.delay(delay)
                               createShowCaseQueueBalloon(context, queue, lifecycleOwner)
                           }
                       } ?: createShowCaseQueueBalloon(context, queue, lifecycleOwner)
                   }
                   .build()
               // The content text fills the custom layout's title view; the item's title is not
               // used for tooltips.
               balloon?.setLayoutTitleText(showCaseItem.content ?: "")
               // Without a view nothing is shown, so the dismiss listener never fires and the
               // chain stops here.
               if (showCaseItem.view != null) {
                   // When alignBottom is true the tooltip goes below the view; false or null
                   // places it above.
                   if (showCaseItem.alignBottom == true){
                       balloon?.showAlignBottom(showCaseItem.view)
                   } else {
                       balloon?.showAlignTop(showCaseItem.view)
                   }
               }
        }
    }
}


/**
 * A null balloon or a layout without tvTitle leaves everything unchanged.
 */
fun Balloon?.setLayoutTitleText(content: String) {
    this?.bodyWindow?.contentView?.findViewById<TextView>(R.id.tvTitle)?.text = content
}
