package cyvirel.view.fragment.bottom

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal fun HomeFragment.delayAndRefreshStaticContent() {
    lifecycleScope.launch {
        delay(3000)  // 3 second
        // The fallback runs only if the static-content load is still running after 3 seconds.
        if (staticContentJob?.isActive == true) {
            staticContentJob?.cancel()
            validateHomeScreen()
            callStripAPI()
        }
    }
}

/** One signal per collection: the screen resumed while static content may still be loading. */
internal val HomeFragment.homeStaticContentFlow: Flow<Unit>
    get() = flowOf(Unit)

/** Each signal starts the static-content fallback above. */
internal suspend fun Flow<Unit>.collectHomeStaticContent(requireHomeFragment: HomeFragment) =
    collect { requireHomeFragment.delayAndRefreshStaticContent() }
