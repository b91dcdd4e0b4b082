/*
 * Routes a click to one of two helper handlers, handing over both controller images and the
 * clicked view.
 */
package com.moengage.inapp.internal.engine

import android.view.View
import android.widget.ImageView

internal class ControllerClickListener(
    private val helper: NudgesViewEngineHelper,
    private val minimiseController: ImageView,
    private val fullscreenController: ImageView,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // classId selects which of the two click actions this listener performs
        when (classId) {
            // Only classId 0 reaches this handler; every other value falls through to else.
            0 -> helper.onControllerClick(minimiseController, fullscreenController, v)
            else -> helper.onControllerAlternateClick(minimiseController, fullscreenController, v)
        }
    }
}
