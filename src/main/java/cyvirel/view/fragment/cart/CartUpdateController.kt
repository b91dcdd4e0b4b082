/*
 * Mutable holder for a delay, an update flag and an optional coroutine Job.
 */
package cyvirel.view.fragment.cart

import kotlinx.coroutines.Job

data class CartUpdateController(
    var delay: Long = 0L,
    var shouldUpdate: Boolean = true,
    var updateJob: Job? = null,
)
