/*
 * Each time the fragment reaches RESUMED, waits 200 ms and then clears the update controller's
 * delay and its update flag.
 */
package cyvirel.view.fragment.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal suspend fun AccessoriesCartFragment.repeatCartUpdates() {
        // repeatOnLifecycle cancels the block when the lifecycle drops below RESUMED, so leaving
        // within 200 ms skips the reset until the next resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Short pause before resetting the update controller
            delay(200)

            updateController.delay = 0L
            updateController.shouldUpdate = false
        }
    }
