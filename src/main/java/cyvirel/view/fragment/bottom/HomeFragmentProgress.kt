package cyvirel.view.fragment.bottom

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal fun HomeFragment.hideProgressAfterDelay() {
    // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
    lifecycleScope.launch {
        delay(2000)  // Delay of 2 seconds
        binding.parentConstraintLayoutHF.elevation = 0f
        binding.progressAmc.makeGone()
    }
}

/** Shows the view and fades it in. */
internal fun HomeFragment.fadeInAnimation(view: View) {
    view.makeVisible()
    view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.fade_in_content))
}

/** One signal per collection: the screen resumed after a car change made on it. */
internal val HomeFragment.messageEventStateFlow: Flow<Unit>
    get() = flowOf(Unit)

/** Each signal hides the AMC discount overlay after its delay. */
internal suspend fun Flow<Unit>.collectMessageEventState(requireHomeFragment: HomeFragment) =
    collect { requireHomeFragment.hideProgressAfterDelay() }
