/*
 * Builds a tagged log line only when invoked, noting that the video view attached and playback
 * started.
 */
package com.moengage.inapp.internal.engine

internal class ViewAttachedLogMessage(private val helper: NudgesViewEngineHelper) :
    Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} createVideoView(): view attached to window now playing video"
    }

}
