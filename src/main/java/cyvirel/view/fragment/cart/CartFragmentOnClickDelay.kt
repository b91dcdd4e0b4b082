package cyvirel.view.fragment.cart

import kotlinx.coroutines.delay

/**
 * Suspends the calling coroutine for 1200 ms without blocking its thread; cancelling the coroutine
 * ends the wait early.
 */
internal suspend fun onClickDelay() {
    delay(1200L)
}
