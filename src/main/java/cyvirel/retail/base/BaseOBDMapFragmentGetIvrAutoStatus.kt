/*
 * Handles the result of the IVR auto-status request for a BaseOBDMapFragment. It hides the round
 * progress bar first, then posts a successful AutoStatusIVRModel to the view model's doNotTrack
 * LiveData or shows a failure's message as a toast.
 */
package cyvirel.retail.base

import cyvirel.network.common.ResultState
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.AutoStatusIVRModel

internal class BaseOBDMapFragmentGetIvrAutoStatus(internal val fragment: BaseOBDMapFragment) {


    fun invokeSuspend(resultState: ResultState) {
        fragment.showRoundProgressBar(false)
        when (resultState) {
            is ResultState.Success -> {
                // Success data that is null or of another type fails the safe cast and is dropped
                // without notice.
                val data = resultState.data
                (data as? AutoStatusIVRModel)?.let {
                    // postValue can be called off the main thread, and observers receive the value
                    // later on the main thread.
                    fragment.obdViewModel.doNotTrack.postValue((it))
                }
            }

            is ResultState.Failure -> {
                Utils.showToast(fragment.requireActivity(), resultState.errorMessage)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
