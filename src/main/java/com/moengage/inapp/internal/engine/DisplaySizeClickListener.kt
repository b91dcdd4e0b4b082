/*
 * Routes a click to one of two helper display-size handlers. It passes the containers, the
 * ViewDimension, both controller images and the clicked view through unchanged, and the listener
 * keeps no state of its own.
 */
package com.moengage.inapp.internal.engine

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.moengage.core.internal.model.ViewDimension

internal class DisplaySizeClickListener(
    private val helper: NudgesViewEngineHelper,
    private val primaryContainer: RelativeLayout,
    private val mediaContainer: FrameLayout,
    private val dimension: ViewDimension,
    private val container: View,
    private val minimiseController: ImageView,
    private val fullscreenController: ImageView,
    private val classId: Int,
):View.OnClickListener{
    /**
     * Here v is nullable, unlike in the other click listeners, and it is passed to the helper as
     * received.
     */
    override fun onClick(v: View?) {
        // classId selects which of the two click actions this listener performs
        when (classId) {
            0 -> helper.onDisplaySizeClick(primaryContainer, mediaContainer, dimension,container,minimiseController,fullscreenController,v)
            else -> helper.onDisplaySizeAlternateClick(primaryContainer, mediaContainer, dimension,container,minimiseController,fullscreenController,v)
        }
    }
}
