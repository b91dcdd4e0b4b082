package cyvirel.view.fragment.bottom

import androidx.lifecycle.lifecycleScope

import cyvirel.network.extension.makeGone

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun HomeFragment.hideProgressAfterDelay() {
    // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
    lifecycleScope.launch {
        delay(2000)  // Delay of 2 seconds
        binding.parentConstraintLayoutHF.elevation = 0f
        binding.progressAmc.makeGone()
    }
}
