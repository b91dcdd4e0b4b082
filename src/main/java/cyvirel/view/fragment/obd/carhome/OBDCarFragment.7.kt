package cyvirel.view.fragment.obd.carhome

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.libs.ui.tooltip.TooltipWindow
import cyvirel.network.extension.checkSeptFor13
import cyvirel.network.extension.doubleBtwRangeOrNA
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.obd.dtc_suggestions.OBDSuggestionsSubAdapter
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class OBDCarFragment : BaseOBDMapFragment() {

    lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>
    private var suggestionAdapter: OBDSuggestionsSubAdapter? = null
    var obdTripsModel: OBDLatestTripModel? = null

    var flagSheet = false
    private var tipWindow: TooltipWindow? = null
    private var updateToolTipOnce: Boolean = false

    // Polling interval for live tracking; 0 pauses polling
    var timer: Long? = null
    var startLoc: String = ""

    // OBD trip details
    private lateinit var tripId: String


    fun showViewLatestTrip() {
        obdTripsModel?.let { obdLatestTripModel ->

            hideWelcomeView()

            // Display trip details
            binding.includeObdBottomSheet.tvDistanceTextOBDCF.text =
                getString(
                    R.string.distance_travelled,
                    obdLatestTripModel.distanceTravelled?.toDoubleOrNull()?.roundDecimal(2)
                        ?: obdLatestTripModel.distanceTravelled
                ).handleEmptyWithText("0.0")

            binding.includeObdBottomSheet.tvDrivingTextOBDCF.text =
                getTripHours(
                    obdLatestTripModel.startTime.checkSeptFor13() ?: "",
                    obdLatestTripModel.endTime.checkSeptFor13() ?: ""
                )


            // Fuel Efficiency display
            if ((obdLatestTripModel.fuel_efficiency ?: 0.0) <= 0.0) {
                // Null or non-positive efficiency skips the range check and shows not-available.
                binding.includeObdBottomSheet.tvFuelEfficiencyTextOBDCF.text =
                    getString(R.string.not_available)
            } else {
                // Range bounds come from preferences with defaults 6 and 30; a stored value that
                // is not numeric throws here.
                binding.includeObdBottomSheet.tvFuelEfficiencyTextOBDCF.text =
                    getString(
                        R.string.fuel_efficiency,
                        obdLatestTripModel.fuel_efficiency.doubleBtwRangeOrNA(
                            viewModel.getSharedPreferencesString("obd_mil_min", "6").toDouble(),
                            viewModel.getSharedPreferencesString("obd_mil_max", "30")
                                .toDouble()
                        )
                    )
            }
            // Store trip ID
            tripId = obdLatestTripModel.tripId ?: ""

        }
    }

    private fun showWalkThrough() {
        viewLifecycleOwner.lifecycleScope.launch {
            val hashMap = hashMapOf<String, Any>(
                "params" to "obd_home"
            )
            val data = homeViewModel.getWalkthroughContent(hashMap)
            // collectLatest cancels an unfinished createWalkthroughAction when newer content
            // arrives.
            data.collectLatest {
                createWalkthroughAction(it, this@OBDCarFragment)
            }
        }

    }

    private var trackingJob: Job? = null

    //Start tracking car
    private fun startTrackingWithDelay() {

        // Created lazily and then started, so trackingJob holds the job before its first poll
        // runs.
        trackingJob = viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // Keeps polling until viewLifecycleOwner's scope is cancelled when the view is
            // destroyed; a timer of 0 skips both the fetch and the delay.
            while (true) {
                if (timer != 0L) {
                    getLiveTrack()
                    // A null timer means 4000 ms; the wait begins only after getLiveTrack returns.
                    delay(timer ?: 4000)
                }
            }
        }


        trackingJob?.start()
    }

    override val layoutRes: Int
        get() = R.layout.fragment_obd_car

    fun updateBottomSheetViews() {
        if (flagSheet) {
            // The flag is keyed by the selected car's id; the default "1" shows the guide on the
            // first visit, then "0" is stored so it shows once per car.
            if (homeViewModel.getSharedPreferencesString(
                    viewModel.getSharedPreferencesString(
                        "selectedCar", ""
                    ), "1"
                ) == "1"
            ) {
                binding.viewGuide.makeVisible()
                homeViewModel.setSharedPreferences(
                    viewModel.getSharedPreferencesString(
                        "selectedCar", ""
                    ), "0"
                )
                showWalkThrough()
            } else {
                binding.viewGuide.makeGone()
                // bsBehavior is lateinit and must be assigned before this runs with flagSheet set.
                bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                flagSheet = false
            }
        }

        showRoundProgressBar(false)
        binding.ivDriverNotification.makeVisible()
    }

    private var suggestionUpdatedList: List<ServiceDetails>? = null

    private fun updateList() {
        suggestionUpdatedList?.forEach {

            // If both ids are null, serviceId becomes the string "null".
            val id = it?.parent_id ?: it?.retail_service_type_id
            val serviceId = id.toString()

            val subServiceId = it?.id ?: ""

            if (cartViewModel.getCartService(
                    serviceId = serviceId, subServiceId = subServiceId
                ) != null
            ) {
                // Items are updated in place: 1 when the cart holds this service and sub-service,
                // otherwise 0.
                it?.addToCart = 1
            } else {
                it?.addToCart = 0
            }

        }
        suggestionUpdatedList?.let { suggestionAdapter?.updateData(it) }
    }

    override fun handleCartDataChanges(
        removeListeners: Boolean?,
        notifyAdapter: Boolean?,
    ) {
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        // Runs after super so the list reflects the cart state it just handled.
        updateList()
    }

    fun updateLiveTrackData(liveTrack: OBDLiveTrackModel) {
        try {
            updateBottomSheetViews()
            val speed = liveTrack.stream?.data?.current?.orientation ?: "0"

            val location = liveTrack.stream?.data?.current?.cur_loc ?: ""
            val carId = liveTrack.stream?.status ?: ""

            val acc = liveTrack.stream?.data?.current?.speed ?: ""

            val currTimeStamp = liveTrack.stream?.data?.current?.cur_time ?: ""
            val startTimeStamp = liveTrack.stream?.data?.start?.start_time ?: ""
            val startLocation = liveTrack.stream?.data?.start?.start_loc ?: ""

            // Overwritten on every update; empty when the payload has no start location.
            startLoc = startLocation

            // Location is expected as "lat,lng"; a value without a comma throws, and the catch
            // below drops the rest of this update.
            if (location.isNotEmpty()) {
                homeViewModel.setSharedPreferences(
                    "obd_last_known_lat", location.split(",")[0]
                )
                homeViewModel.setSharedPreferences(
                    "obd_last_known_lng", location.split(",")[1]
                )

                // Warn when the car reports this exact location
                if (location.split(",")[0].toDouble() == 23.01278 && location.split(",")[1].toDouble() == 72.51101
                ) {
                    // Shown only when both parsed coordinates equal the literals exactly.
                    val serbiaDialog = Dialog(requireActivity())
                    serbiaDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    serbiaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    serbiaDialog.setCancelable(true)
                    serbiaDialog.setContentView(R.layout.dialog_country_warning)
                    serbiaDialog.setOnDismissListener {
                        serbiaDialog.cancel()
                    }
                    serbiaDialog.show()
                }

            }
            makeOutOfGPSView(false)


            // Distance is current minus start odometer, e.g. 1520.5 - 1500.0 = 20.5; a missing
            // reading counts as 0.
            setDateAndTime(
                currTimeStamp,
                carId,
                acc,
                ((liveTrack.stream?.data?.current?.cur_odo
                    ?: 0f) - (liveTrack.stream?.data?.start?.start_odo ?: 0f)).toDouble(),
                startTimeStamp,
                location,
                speed
            )

            val csq = liveTrack.extraArgs?.csq ?: ""
            val fallback = liveTrack.extraArgs?.fallback ?: ""
            checkSignalStrength(csq, fallback)

        } catch (e: Exception) {
            // Any failure is only logged, so the views keep their previous values.
            e.printStackTrace()
        }


    }

    /**
     * Only "GOOD" and "BAD" recolor the label; any other status keeps the previous colors.
     */
    private fun updateStatus(status: String) {
        binding.includeObdBottomSheet.groupStatusHealth.makeVisible()
        binding.includeObdBottomSheet.groupServiceHealth.makeGone()
        binding.includeObdBottomSheet.cvVehicleStatusOBDCF.text = status
        if (status == "GOOD") {
            binding.includeObdBottomSheet.cvVehicleStatusOBDCF.apply {
                setTextColor(
                    requireActivity().getColor(R.color.green_017A40)
                )
                backgroundTintList = ColorStateList.valueOf(
                    requireActivity().getColor(R.color.green_E3FCD8)
                )
            }
        } else if (status == "BAD") {
            binding.includeObdBottomSheet.cvVehicleStatusOBDCF.apply {
                setTextColor(
                    requireActivity().getColor(R.color.red_FF0000)
                )
                backgroundTintList = ColorStateList.valueOf(
                    requireActivity().getColor(R.color.red_FCD8D8)
                )
            }
        }
    }

    private fun updateToolTipPadding() {
        if (updateToolTipOnce) { // adjust the padding only once

            tipWindow?.let { tooltip ->
                val shown = tooltip.isTooltipShown()
                if (shown) {
                    val newPadding = resources.getDimensionPixelSize(R.dimen.padding_low)
                    tooltip.changePaddingFromTop(newPadding)

                    // Cleared only once the tooltip is showing, so earlier calls retry the padding
                    // change.
                    updateToolTipOnce = false
                    return
                }
            }
        }

        // Reached whenever the padding was not changed on this call.
        Utils.showToast(requireActivity(), "")
    }

}
