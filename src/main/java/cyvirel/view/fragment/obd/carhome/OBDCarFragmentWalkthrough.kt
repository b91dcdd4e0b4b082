/*
 * Handles the walkthrough load result. A non-empty list starts the walkthrough with only its
 * WalkthroughContentModel items. A null or empty list, a non-list payload, or a failure hides the
 * guide, collapses the bottom sheet and clears flagSheet.
 */
package cyvirel.view.fragment.obd.carhome

import com.google.android.material.bottomsheet.BottomSheetBehavior
import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.view.model.obd.WalkthroughContentModel

internal fun OBDCarFragment.onWalkthroughState(state: ResultState) {
    when (state) {
        is ResultState.Success -> {
            val guide = state.data as? List<*>
            if (guide.isNullOrEmpty()) {
                binding.viewGuide.makeGone()
                bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                flagSheet = false
            } else {
                initWalkthroughWithData(guide.filterIsInstance<WalkthroughContentModel>())
            }
        }
        is ResultState.Failure -> {
            binding.viewGuide.makeGone()
            bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            flagSheet = false
        }
    }
}
