/*
 * Builds a log line only when invoked, for the start of a display-size change. The line starts
 * with the helper's tag and names the size given at construction.
 */
package com.moengage.inapp.internal.engine

import com.moengage.inapp.internal.model.enums.DisplaySize

internal class DisplaySizeStartLogMessage(
    private val helper: NudgesViewEngineHelper,
    private val currentDisplaySize: DisplaySize
) :
    Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $currentDisplaySize"
    }

}
