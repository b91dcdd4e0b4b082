/*
 * Passes a prepared MediaPlayer to BaseWrapperFragment's static onMediaPrepared handler.
 */
package cyvirel.retail.base

import android.media.MediaPlayer

class MediaPlayerPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        BaseWrapperFragment.onMediaPrepared(player)
    }
}
