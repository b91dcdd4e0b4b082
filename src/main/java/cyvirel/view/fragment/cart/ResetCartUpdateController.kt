package cyvirel.view.fragment.cart

import kotlinx.coroutines.delay

/**
 * After a 200 ms pause, sets the controller's delay to 0 and turns updates off; cancelling during
 * the pause leaves both unchanged.
 */
internal suspend fun CartFragment.resetCartUpdateController() {
    delay(200)
    updateController.delay = 0
    updateController.shouldUpdate = false
}
