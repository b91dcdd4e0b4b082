/*
 * Extension helpers that drive SOSFragment's loading. They cover a one-time initial fetch, reload
 * paths that put the bottom sheet back to its shimmer placeholder before refetching, and a delayed
 * success step run on the main thread through SOSFragmentRunnable.
 */
package cyvirel.view.fragment.bottom

import android.os.Handler
import android.os.Looper
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible

internal fun SOSFragment.fetchDataOnce() {
  if (hasApiCalled) return
  // The flag is set before the fetch starts, so later calls return early even if the request
  // fails.
  hasApiCalled = true
  showRoundProgressBar(true)
  initFetchDataFromApi()
}

internal fun SOSFragment.fetchAfterMessageEvent2() {
  showRoundProgressBar(true)
  // The shimmer stays visible and the sheet content hidden until new data arrives. There is no
  // guard, so each call refetches.
  binding.includeSosBottomSheet.shimmerFrameLayoutISBS.makeVisible()
  binding.includeSosBottomSheet.clBottomSheetISBS.makeGone()
  updateCarData()
  moveToPage(201)
  initFetchDataFromApi()
}

internal fun SOSFragment.fetchAfterMessageEvent3() {
  showRoundProgressBar(true)
  binding.includeSosBottomSheet.shimmerFrameLayoutISBS.makeVisible()
  binding.includeSosBottomSheet.clBottomSheetISBS.makeGone()
  updateCarData()
  moveToPage(201)
  initFetchDataFromApi()
}

// Skipped once the fragment has been detached.
internal fun SOSFragment.showSuccessIfAdded() {
  if (isAdded) {
    moveToPage(201)
    if (!isSOSFree) {
      showSuccessDialog()
    }
  }
}

internal fun SOSFragment.postSuccessDialogDelayed() {
  val handler = Handler(Looper.getMainLooper())
  // Id 1 makes the runnable call showSuccessIfAdded after 200 ms, and the fragment may detach
  // during that delay.
  handler.postDelayed(SOSFragmentRunnable(this, 1), 200L)
}
