package cyvirel.network.extension

import android.view.View

import kotlinx.coroutines.delay

// Re-enables the view after a short pause so repeated taps are ignored meanwhile.
private suspend fun enableAfterDelay(thisApply: View) {
    // This only re-enables the view, so the caller must disable it before calling.
    delay(1500)
    thisApply.isEnabled = true
}
