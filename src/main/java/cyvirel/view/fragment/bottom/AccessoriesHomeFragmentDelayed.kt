/*
 * Suspends two seconds without blocking the thread, then fills the fragment's toolbar.
 */
package cyvirel.view.fragment.bottom

import kotlinx.coroutines.delay

internal suspend fun AccessoriesHomeFragment.showToolBarAfterDelay() { delay(2000)
            setToolBarData()
        }
