/*
 * Video view that keeps the MediaPlayer passed to onPrepared so that mute and unmute can change
 * its volume. It measures itself to keep the ratio of the stored video width and height. The
 * completion and sync-error callbacks do nothing.
 */
package cyvirel.ui

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnPreparedListener
import android.media.MediaSync
import android.widget.VideoView

class MyVideoView(context: Context?) : VideoView(context), OnPreparedListener,
    OnCompletionListener,
    MediaSync.OnErrorListener {
    private var mVideoHeight = 0
    private var mVideoWidth = 0
    /**
     * Null until onPrepared runs; while it is null, mute and unmute do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    override fun onError(sync: MediaSync, what: Int, extra: Int) {}

    override fun onPrepared(mp: MediaPlayer?) {
        mediaPlayer = mp
    }

    override fun onCompletion(mp: MediaPlayer?) {}

    fun mute() {
        if (mediaPlayer != null) {
            mediaPlayer!!.setVolume(0f, 0f)
        }
    }

    fun unmute() {
        if (mediaPlayer != null) {
            mediaPlayer!!.setVolume(50f, 50f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
        var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
        // Shrinks one side so the box matches the video ratio: for example, a 1920x1080 video in a
        // 1000x1000 space gives 1920*1000 > 1000*1080, so height becomes 1080*1000/1920 = 562.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            if (mVideoWidth * height > width * mVideoHeight) {
                height = mVideoHeight * width / mVideoWidth
            } else if (mVideoWidth * height < width * mVideoHeight) {
                width = mVideoWidth * height / mVideoHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
