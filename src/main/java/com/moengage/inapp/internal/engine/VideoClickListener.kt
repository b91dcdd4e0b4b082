package com.moengage.inapp.internal.engine

import android.view.View

import com.moengage.inapp.internal.widgets.MoEVideoView

/**
 * Sends clicks to the static video handlers. classId 0 runs the primary one and any other value,
 * not just 1, runs the alternate.
 */
internal class VideoClickListener(
    private val videoView: MoEVideoView,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // classId selects which of the two click actions this listener performs
        when (classId) {
            0 -> NudgesViewEngineHelper.onVideoClick(videoView, v)
            else -> NudgesViewEngineHelper.onVideoAlternateClick(videoView, v)
        }
    }
}
