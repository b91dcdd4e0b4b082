package cyvirel.view.fragment.cart

import androidx.core.content.ContextCompat
import cyvirel.network.extension.makeGone
import kotlinx.coroutines.delay

// After a short pause, restores the checkout label colour and hides its progress indicator.
internal suspend fun AccessoriesCartFragment.updateCheckoutButtonDelayed() {
    // Suspends without blocking. If the caller is cancelled here, the colour and indicator stay
    // unchanged.
    delay(4000L)
    binding.tvCheckOutCF.setTextColor(ContextCompat.getColor(requireContext(), 2131101249))
    binding.checkOutProgressCF.roundProgress.makeGone()
}
