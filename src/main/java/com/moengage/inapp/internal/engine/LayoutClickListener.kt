package com.moengage.inapp.internal.engine

import android.view.View
import android.widget.FrameLayout

/**
 * Takes its action from the shared helper for the given layout. classId 0 runs the primary action
 * and any other value runs the alternate one.
 */
internal class LayoutClickListener(
    private val helper: NudgesViewEngineHelper,
    private val layout: FrameLayout,
    private val classId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // classId selects which of the two click actions this listener performs
        when (classId) {
            0 -> helper.onLayoutClick(layout, v)
            else -> helper.onLayoutAlternateClick(layout, v)
        }
    }
}
