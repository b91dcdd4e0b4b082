package cyvirel.view.fragment.bottom

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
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
