package cyvirel.view.fragment.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the reset each time the fragment reaches RESUMED and cancels a pending reset when it drops
 * below that state; the call stays suspended until the lifecycle is destroyed.
 */
suspend fun CartFragment.observeCartUpdates() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        resetCartUpdateController()
    }
}
