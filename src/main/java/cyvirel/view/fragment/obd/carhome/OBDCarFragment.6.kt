package cyvirel.view.fragment.obd.carhome

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import cyvirel.network.common.ResultState
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.obd.AutoStatusIVRModel
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.OBDExpenseResponseModel
import cyvirel.view.model.obd.OBDMilesDataDesc
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import cyvirel.view.model.sos.RevGeoCodeState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

// This excerpt is part of OBDCarFragment. It covers the observer callbacks, the icon and
// firmware-update timers, the confirmation popup, the overflow menu and the unplugged view.
// Members declared elsewhere in the class that this part uses:
//   val viewModel: OBDViewModel
//   val binding: FragmentObdCarBinding
//   private val cityListViewModel: CityListViewModel
//   private fun setAlertsView(alertList: ArrayList<OBDCustomizedAlertsModel>?)
//   private fun setExpenseBreakdownView(expenseCatList: ArrayList<CatWiseStatModel>, expenseTotal: String?)
//   private fun updateToolTipPadding()
class OBDCarFragment : BaseOBDMapFragment() {

    private var toShowCarAddressInSheet = false
    private var countDownTimer: CountDownTimer? = null

    private var staticFixedContent: RealTimeLinkStaticModel? = null

    /**
     * Returns early when the fragment is detached, because reaching the view lifecycle owner then
     * is not possible.
     */
    private fun setUpIcon(showIcon: Boolean) {
        if (!isAdded) return

        viewLifecycleOwner.launchInState {
            // Collection runs only while resumed. It is cancelled on pause and starts again from
            // the current state on each resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.viewState.collectLatest { state ->
                    val shouldShowIcon = showIcon && state?.obdUser == true
                    state?.mainView
                        ?.asEvent {
                            setupUI(shouldShowIcon, obdState = it)
                        }

                    // --- Recall Response ---
                    state?.recallResponse
                        ?.asEvent()
                        ?.onSuccess {
                            // Only the exact lowercase "yes" marks a recall. Any other value,
                            // including null, clears it.
                            it.data.isRecall = it.data.recallStatus == "yes"
                            // The recall result redraws the UI only while the main view is VALID.
                            // Otherwise it is dropped, not deferred.
                            if (state.mainView.peek() == ObdState.VALID) {
                                // setupUI touches views, so it is switched onto the main thread.
                                withContext(Dispatchers.Main) {
                                    setupUI(shouldShowIcon, it.data)
                                }
                            }
                        }
                }
            }
        }
    }

    private fun showConfirmationPopup(isAlreadyConfirmed: Boolean? = false) {
        try {
            // The sheet opens only when this fragment is visible and on top, and no reset sheet is
            // already shown under that tag. This stops repeated calls from stacking sheets.
            if (isVisible && isAdded && Utils.getTopVisibleFragment(requireActivity()) is OBDCarFragment
                && requireActivity().supportFragmentManager.findFragmentByTag("ObdResetDeviceBottomSheetFragment") !is ObdResetDeviceBottomSheetFragment
            ) {
                // --- Already Confirmed ---
                if (isAlreadyConfirmed == true) {
                    val data = Bundle()
                    // staticFixedContent stays null until the real-time link static data has
                    // loaded once, so the sheet may receive null.
                    data.putParcelable("data", staticFixedContent)
                    val fragment = FragmentFactory.bottomSheetFragment(
                        "OBD_RESET_DEVICE",
                        data
                    )
                    fragment?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while opening the sheet is reported instead of crashing the screen.
            crashException(e)
        }
    }

    private fun showFirmwareUpdateProgress() {
        var remainingMillis = System.currentTimeMillis()
        // The preference holds an end time. Example: if it is 4 minutes ahead, 240000 ms remain.
        // If it is "0" or already past, a fresh 600000 ms window is stored and used. A non-numeric
        // value makes toLong() throw.
        remainingMillis =
            if (viewModel.getSharedPreferencesString("firmwareUpdateStartMillis", "0").toLong() < remainingMillis) {
                // The stored value is the end time of the update; start a new 10 minute window
                viewModel.setSharedPreferences(
                    "firmwareUpdateStartMillis",
                    (TimeUnit.MINUTES.toMillis(10L) + System.currentTimeMillis()).toString()
                )
                TimeUnit.MINUTES.toMillis(10L)
            } else {
                viewModel.getSharedPreferencesString("firmwareUpdateStartMillis", "0").toLong() -
                        System.currentTimeMillis()
            }
        binding.includeObdBottomSheet.incFirmwareUpdateOBDCF.itemFirmwareUpdate.makeVisible()
        // Counts the remaining update time down and hides the progress item when it ends
        countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
            // Only the local copy is updated. Nothing outside this timer reads it.
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
            }

            override fun onFinish() {
                binding.includeObdBottomSheet.incFirmwareUpdateOBDCF.itemFirmwareUpdate.makeGone()
            }
        }.start()
    }

    private fun showHideMilesBannerView(obdMilesDataDesc: OBDMilesDataDesc) {
        // A null flag is treated as not activated, and the banner is hidden.
        if (obdMilesDataDesc.isCityMilesActivated == true) {
            binding.includeObdBottomSheet.groupMilesBanner.makeVisible()
            binding.includeObdBottomSheet.includeLifeTimeSubscripion.tvTitleOBDCF.text =
                obdMilesDataDesc.title
            binding.includeObdBottomSheet.includeLifeTimeSubscripion.tvDetailTextOBDCF.text =
                obdMilesDataDesc.subTitle
        } else {
            binding.includeObdBottomSheet.groupMilesBanner.makeGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPopupMenu(view: View) {
        PopupMenu(view.context, view, Gravity.END)
        val menuBuilder = MenuBuilder(requireContext())
        val menuInflater = MenuInflater(requireContext())
        val optionsMenu = MenuPopupHelper(requireContext(), menuBuilder, view)
        menuInflater.inflate(R.menu.menu_obd, menuBuilder)

        // MenuPopupHelper is used so the menu icons show, which a plain popup menu would hide.
        optionsMenu.setForceShowIcon(true)
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {

                // Only the configure item is consumed. Returning false for other items leaves them
                // to default handling.
                when (item.itemId) {
                    R.id.configure_setting -> {
                        val bundle = Bundle().apply {
                            putString("icon_name", "configure")
                            putString("fire_screen", "obd_car_screen")
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "select_fab_icon",
                            bundle
                        )
                        addFragment("OBD_SETTING", null)
                        return true
                    }
                }
                return false
            }

            override fun onMenuModeChange(menu: MenuBuilder) {
                Utils.showToast(requireActivity(), "")
            }
        })
        optionsMenu.show()
    }

    internal fun showUnpluggedView(showUnplugged: Boolean?) {
        // Null is treated as plugged in. The toast is hidden so it does not overlap the unplugged
        // view.
        if (showUnplugged == true) {
            binding.includedCustomToastOCF.cvToast.makeGone()
            binding.includeUnpluggedCondOBDCF.includeUnpluggedView.makeVisible()
            binding.includeObdBottomSheet.tvStatusTextOBDCF.text =
                getString(R.string.not_active)

        } else {
            // This branch does not restore the toast or the status text set above.
            binding.includeUnpluggedCondOBDCF.includeUnpluggedView.makeGone()
        }
    }

    companion object {

        // --- Alerts ---
        private fun OBDCarFragment.onAlertsResult(it: ResultState<Any?>) {
            when (it) {
                is ResultState.Success -> {
                    // The cast checks only that the data is a List, not its element type. Data
                    // that is not a list ends up the same as a failure.
                    val alertList = it.data as? List<OBDCustomizedAlertsModel>
                    if (alertList != null) {
                        // The result is copied because setAlertsView requires an ArrayList.
                        setAlertsView(ArrayList(alertList))
                    } else {
                        setAlertsView(null)
                    }
                }

                is ResultState.Failure -> {
                    setAlertsView(null)
                }
            }
        }


        // --- Location Updates ---
        private fun OBDCarFragment.onLocationUpdate(location: Location?) {
            // A null location is ignored, which leaves the marker and the city lookup untouched.
            location?.let {
                setCurrentLocationMarker(it.latitude, it.longitude)
                cityListViewModel.getCurrentCity(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    "",
                    "",
                    ""
                )
            }
        }

        // --- City Result ---
        private fun OBDCarFragment.onCityResult(it: ResultState<Any?>) {
            when (it) {
                is ResultState.Success -> {
                    val response = it.data as? CurrentCityResponse
                    if (response != null) {
                        // The flag is stored as a string. If the data is not a
                        // CurrentCityResponse, the previous value is kept.
                        viewModel.setSharedPreferences(
                            "city_is_available",
                            response.is_avilable.toString()
                        )
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        ""
                    )
                }
            }
        }

        // --- Reverse Geocode State ---
        private fun OBDCarFragment.onRevGeoCodeState(state: RevGeoCodeState) {

            // The progress indicator is cleared first, so it hides on both success and failure.
            showRoundProgressBar(false)

            when (state) {
                is RevGeoCodeState.Success -> {
                    try {
                        val address = state.result

                        // The address is shown only when the sheet has asked for the car's
                        // address. Otherwise the result is discarded.
                        if (toShowCarAddressInSheet) {
                            binding.includeObdBottomSheet.tvAddress1OBDCF.makeVisible()
                            binding.includeObdBottomSheet.tvAddress2OBDCF.makeVisible()

                            // Padding is recomputed after the address rows become visible, so
                            // their space is included.
                            updateToolTipPadding()

                            binding.includeObdBottomSheet.tvAddress1OBDCF.text =
                                address.locality

                            // getAddressLine(0) returns null when the address has no lines, and
                            // then the locality text is used instead.
                            binding.includeObdBottomSheet.tvAddress2OBDCF.text =
                                address.getAddressLine(0)
                                    ?: "${address.locality ?: ""} ${address.locality ?: ""}"
                        }

                    } catch (e: Exception) {
                        crashException(e)
                    }
                }

                is RevGeoCodeState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        ""
                    )
                }
            }
        }

        // --- Expenses ---
        private fun OBDCarFragment.onExpenseResult(it: ResultState<Any?>) {
            when (it) {
                is ResultState.Success -> {
                    val expenseResponse = it.data as? OBDExpenseResponseModel
                    if (expenseResponse != null) {
                        // A missing category list becomes an empty list rather than skipping the
                        // breakdown.
                        val expenseCatList =
                            ArrayList(expenseResponse.catWiseStatModels ?: emptyList())
                        setExpenseBreakdownView(
                            expenseCatList,
                            expenseResponse.total
                        )
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        ""
                    )
                }
            }
        }

        // --- Real-Time Link Static ---
        private fun OBDCarFragment.onRealTimeLinkStatic(it: ResultState<Any?>) {
            when (it) {
                is ResultState.Success -> {
                    val data = it.data as? RealTimeLinkStaticModel
                    if (data != null) {
                        // These values are stored through toString(), so a null field is saved as
                        // the text "null".
                        viewModel.setSharedPreferences(
                            "obd_mil_min",
                            data.mileage_min.toString()
                        )
                        viewModel.setSharedPreferences(
                            "obd_mil_max",
                            data.mileage_max.toString()
                        )
                        viewModel.setSharedPreferences(
                            "obd_rating_min",
                            data.driver_min.toString()
                        )
                        viewModel.setSharedPreferences(
                            "obd_rating_max",
                            data.driver_max.toString()
                        )
                        // A missing deeplink at any level falls back to the fixed purchase link.
                        data.whatsappTemplateDeeplinks?.android?.deeplink?.let {
                            viewModel.setSharedPreferences(
                                "obd_purchase_deeplink", it
                            )
                        } ?: run {
                            viewModel.setSharedPreferences(
                                "obd_purchase_deeplink",
                                "https://links.example/obd-purchase"
                            )
                        }

                        // All four trip-data keys are written only when time_static exists.
                        // Missing fields become "", and a missing threshold becomes "150".
                        data.time_static?.let { timeStatic ->
                            viewModel.setSharedPreferences(
                                "obdInaccurateListTripData",
                                timeStatic.listInfo ?: ""
                            )
                            viewModel.setSharedPreferences(
                                "obdInaccurateTripDataHeader",
                                timeStatic.detailTitle ?: ""
                            )
                            viewModel.setSharedPreferences(
                                "obdInaccurateTripDataDesc",
                                timeStatic.detailSubtitle ?: ""
                            )

                            viewModel.setSharedPreferences(
                                "OBD_DISTANCE_THRESHOLD",
                                timeStatic.threshold ?: "150"
                            )
                        }

                        data.obdAlertsStatic?.let {
                            // The alert thresholds are stored as JSON so they can be read back
                            // later as one value.
                            val alertStaticModel = Gson().toJson(it)
                            viewModel.setSharedPreferences(
                                "OBD_ALERTS_THRESHOLD",
                                alertStaticModel
                            )
                        }

                        //Miles static
                        data.milesData?.let {
                            // Without miles data, the banner is hidden rather than left in its
                            // previous state.
                            showHideMilesBannerView(it)
                        } ?: binding.includeObdBottomSheet.groupMilesBanner.makeGone()

                        // Add car Static
                        data.obdActivatedCarsData?.let {
                            // The car switcher is shown only when count parses to a number greater
                            // than 1. Null or non-numeric counts give false.
                            binding.includeObdBottomSheet.includeChangeCarOBDCF.clDetailedCarInfoIDCI.makeVisibleIf(it.count?.toIntOrNull()
                                ?.let { it1 -> it1 > 1 } ?: false)
                        }

                        // This is assigned last, so the reset sheet sees only a model that was
                        // stored in full.
                        staticFixedContent = data
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        ""
                    )
                }
            }
        }

        private fun OBDCarFragment.onAutoStatusIvr(it: AutoStatusIVRModel?) {
            // A null model leaves the do-not-track banner as it was.
            it?.let { model ->
                if (model.doNotTrack == true) {
                    binding.includeObdBottomSheet.includeDoNotTrackOBDCF.includeDoNotTrackOBDCF.makeVisible()
                } else {
                    binding.includeObdBottomSheet.includeDoNotTrackOBDCF.includeDoNotTrackOBDCF.makeGone()
                }
            }
        }
    }
}
