package cyvirel.view.fragment.cart

import androidx.core.content.ContextCompat
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import kotlinx.coroutines.delay

/**
 * After four seconds, sets the checkout text back to white and hides its round progress indicator;
 * cancelling the coroutine first leaves both as they were.
 */
suspend fun CartFragment.updateCheckoutButtonAfterDelay() {
    delay(4000)
    binding.tvCheckOutCF.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    binding.checkOutProgressCF.roundProgress.makeGone()
}
