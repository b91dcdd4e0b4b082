// Stand-in for com.moengage.inapp.internal.engine.NudgesViewEngineHelper (MoEngage SDK, not served).
package com.moengage.inapp.internal.engine

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.enums.DisplaySize

/** Told when a nudge starts and ends changing size. */
internal interface OnInAppDisplaySizeChangeListener {
    fun onDisplaySizeChangeStart(displaySize: DisplaySize)
    fun onDisplaySizeChangeEnd(displaySize: DisplaySize)
}

/** A nudge's payload; position is the Gravity the nudge sits at. */
internal class NudgePayload(val position: Int)

internal fun setLayoutGravity(sdkInstance: SdkInstance, layoutParams: FrameLayout.LayoutParams, position: Int) {
    layoutParams.gravity = position
}

/**
 * What the project's nudge listeners call back into. No nudge campaign reaches this host, so no
 * nudge view exists and the click handlers have nothing to change.
 */
internal class NudgesViewEngineHelper(val sdkInstance: SdkInstance, val payload: NudgePayload) {
    val tag = "InApp_NudgesViewEngineHelper"
    var onInAppDisplaySizeChangeListener: OnInAppDisplaySizeChangeListener? = null

    fun onControllerClick(minimiseController: ImageView, fullscreenController: ImageView, view: View) {}
    fun onControllerAlternateClick(minimiseController: ImageView, fullscreenController: ImageView, view: View) {}

    fun onDisplaySizeClick(primaryContainer: RelativeLayout, mediaContainer: FrameLayout, dimension: ViewDimension, container: View, minimiseController: ImageView, fullscreenController: ImageView, view: View?) {}
    fun onDisplaySizeAlternateClick(primaryContainer: RelativeLayout, mediaContainer: FrameLayout, dimension: ViewDimension, container: View, minimiseController: ImageView, fullscreenController: ImageView, view: View?) {}

    fun onLayoutClick(layout: FrameLayout, view: View) {}
    fun onLayoutAlternateClick(layout: FrameLayout, view: View) {}

    companion object {
        fun onVideoClick(videoView: com.moengage.inapp.internal.widgets.MoEVideoView, view: View) {}
        fun onVideoAlternateClick(videoView: com.moengage.inapp.internal.widgets.MoEVideoView, view: View) {}
    }
}
