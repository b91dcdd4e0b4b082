/*
 * Handles a driver-rating result for OBDTripHistoryFragment. The progress bar is hidden first,
 * whatever the outcome. A success carrying an OBDDriverRatingAIModel with a non-empty rating other
 * than "0" shows the rating group, stores the rating for tripId through the view model and draws
 * it with setDriverRating. An empty rating hides the group, and a failure shows its error message
 * as a toast.
 */
package cyvirel.view.fragment.obd.trip

import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.OBDDriverRatingAIModel

internal suspend fun OBDTripHistoryFragment.`onDriverRatingResult`(state: ResultState) {
   showRoundProgressBar(false)
   when (state) {
       is ResultState.Success -> {
           state.data?.let {
               with(Utils) {
                   when (val data = (it as? OBDDriverRatingAIModel)) {
                       is OBDDriverRatingAIModel ->
                           data.driverRating?.let { driverRating ->
                               when {
                                   driverRating.isNotEmpty() -> {
                                       when {
                                           driverRating != "0" -> {
                                               binding.includeObdTripHistoryNw.driverRatingGroup.makeVisible()
                                               // Rating text that doesn't parse as a number falls
                                               // back to 5.0 in both calls. The stored value goes
                                               // through roundDecimal(1), while setDriverRating
                                               // gets the unrounded number.
                                               viewModel.updateDriverRating(tripId, (driverRating.toDoubleOrNull() ?: 5.0).roundDecimal(1))
                                               setDriverRating(driverRating.toDoubleOrNull() ?: 5.0,true,binding.includeObdTripHistoryNw.cmDriverRatingOBDTHF)
                                           }
                                       }
                                   }
                                   else -> {
                                       binding.includeObdTripHistoryNw.driverRatingGroup.makeGone()
                                   }
                               }
                           }
                   }
               }
           }
       }
       is ResultState.Failure -> {
           Utils.showToast(requireActivity(), state.errorMessage)
       }
   }
}
