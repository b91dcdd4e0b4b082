/*
 * Builds a log line only when invoked, giving a prepared MediaPlayer's position, size and aspect
 * ratio.
 */
package com.moengage.inapp.internal.engine

import android.media.MediaPlayer

internal class VideoPrepareLogMessage(
    private val helper: NudgesViewEngineHelper,
    private val mediaPlayer: MediaPlayer
) : Function0<String> {
    override fun invoke(): String {
        // Dividing by a float height makes 1920 by 1080 give about 1.78 rather than 1, and a zero
        // height yields Infinity or NaN instead of throwing.
        return "${helper.tag} createVideoView(): onPrepareListener(): " +
                "currentPosition= ${mediaPlayer.currentPosition} " +
                "videoHeight= ${mediaPlayer.videoHeight} " +
                "videoWidth= ${mediaPlayer.videoWidth} " +
                "aspectRatio= ${(mediaPlayer.videoWidth / mediaPlayer.videoHeight.toFloat())}"
    }

}
