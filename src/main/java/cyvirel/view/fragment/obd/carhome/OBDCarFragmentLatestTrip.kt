/*
 * Collects the latest-trip state for the fragment's query parameters. On success it stores the
 * trip, its end time, date and timer on the fragment, shows the trip view and tags the stats frame
 * with the model. A null or non-trip payload shows the welcome view instead. A failure only shows
 * a toast.
 */
package cyvirel.view.fragment.obd.carhome

import cyvirel.network.common.ResultState
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.OBDLatestTripModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OBDCarFragment.collectLatestTrip() {
    viewModel.getLatestTripState(obdQueryParam())
        .collectLatest { state ->
            when (state) {
                is ResultState.Success -> {
                    state.data?.let { tripsModel ->
                        if (tripsModel is OBDLatestTripModel) {
                            obdTripsModel = tripsModel
                            this@collectLatestTrip.lastTripEndTime = obdTripsModel?.endTime ?: ""
                            dateOfTrip = tripsModel.date_of_trip ?: ""
                            showViewLatestTrip()
                            // A trip without a timer falls back to 4000.
                            timer = tripsModel.timer?.toLong() ?: 4000L
                            binding.includeObdBottomSheet.flTripStatsOBDBCF.setTag(R.id.frame, tripsModel)
                        } else {
                            initWelcomeView()
                        }
                    } ?: initWelcomeView()

                    // Runs after either branch, so the device observer is attached whether a trip
                    // or the welcome view was shown. Device types other than these two attach
                    // none.
                    when (checkDeviceType()) {
                        "loconav" -> setLoconavObserver()
                        "goconnect" -> setGoConnectObserver()
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), state.errorMessage)
                }
            }
        }
}
