package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import android.os.CountDownTimer

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.libs.ui.tooltip.TooltipWindow
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.changeDateToRequiredFormatIST
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentObdCarBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDAlertsHorizontalAdapter
import cyvirel.view.adapter.obd.dtc_suggestions.OBDSuggestionsSubAdapter
import cyvirel.view.model.obd.OBDDriverRatingModel
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import java.util.Calendar

import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDCarFragment : BaseOBDMapFragment() {

    private lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>
    private var database: DatabaseReference? = null
    private var databaseCarDTC: DatabaseReference? = null
    private var driverRatingModel: OBDDriverRatingModel? = null
    private var liveTrackData: OBDLiveTrackModel? = null
    private var obdAlertsAdapter: OBDAlertsHorizontalAdapter? = null
    private var obdTripsModel: OBDLatestTripModel? = null
    private var signalDatabase: DatabaseReference? = null
    private var staticFixedContent: RealTimeLinkStaticModel? = null
    private var suggestionAdapter: OBDSuggestionsSubAdapter? = null
    private var tipWindow: TooltipWindow? = null
    private var toShowCarAddressInSheet: Boolean = false
    private var trackingJob: Job? = null

    override val viewModel: OBDViewModel by sharedViewModel()
    private val binding by viewBinding(FragmentObdCarBinding::bind)

    private var tripId: String = ""
    private var flagSheet: Boolean = true
    private var timer: Long? = 4000L
    private var lastTripEndTime: String = ""
    private var dateOfTrip: String = ""

    private var countDownTimer: CountDownTimer? = null
    private val calendarTimeFormat: String = "ddMMyyyy"

    private val getLocationViewModel: GetLocationViewModel by viewModel()
    private val cityListViewModel: CityListViewModel by viewModel()

    var startLoc: String = ""
    private var updateToolTipOnce: Boolean = true
    private val progressDuration: Long = 1000L
    private var feedback: String? = ""
    private var feedbackAt: String? = ""
    private var dtcErrorList: List<ObdDtcDataModel> = emptyList()
    private var suggestionUpdatedList: List<ServiceDetails>? = emptyList()
    private var flagError: Boolean = true
    private var flagTrack: Boolean = true
    private var obdErrorCodeList: ArrayList<String> = ArrayList()
    private var isWalkthroughShowing: Boolean? = false

    /**
     * Registered as a field initializer so registration happens before the fragment is created.
     * The permission result is ignored.
     */
    private val locationPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    // Keeps the static real-time link content and refreshes the frequently-visited strip
    private val realTimeData = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // Database callbacks can arrive after the fragment is detached. The isAdded check
            // keeps binding and requireActivity from being touched then.
            if (isAdded) {
                staticFixedContent =
                    snapshot.getValue(RealTimeLinkStaticModel::class.java)
                checkFreqVisibleStrip()
            }
        }
    }

    private var resetHeight: Boolean = true
    private var csqSignal: String = "0"

    private val carDTC = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                // flagError lets the error-code fetch run once per fragment instance. Later
                // snapshots are ignored, and checkVehicleHealth clears the same flag, so whichever
                // of the two runs first is the only one that fetches.
                if (flagError) {
                    for (snapShot in dataSnapshot.children) {
                        obdErrorCodeList.add(snapShot.value.toString())
                    }
                    // If the snapshot has no children, no request is sent, but the flag is still
                    // cleared below. A later non-empty snapshot will not trigger a fetch.
                    if (obdErrorCodeList.isNotEmpty()) {
                        viewModel.getObdErrorData(checkDeviceType(), obdErrorCodeList)
                    }
                    flagError = false
                }

            }
        }

        override fun onCancelled(p0: DatabaseError) {
            Utils.showToast(requireActivity(), "")
        }
    }

    private val signalData = object : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                try {
                    // A missing csq or fallback child becomes an empty string instead of the text
                    // "null".
                    val csq = dataSnapshot.child("csq").value?.toString() ?: ""
                    val fallback = dataSnapshot.child("fallback").value?.toString() ?: ""
                    checkSignalStrength(csq, fallback)
                } catch (e: Exception) {
                    crashException(e)
                    binding.includeObdBottomSheet.ivSignalOBDCF.makeGone()
                }
            }

        }

        override fun onCancelled(p0: DatabaseError) {
            Utils.showToast(requireActivity(), "")
        }
    }

    private fun addIssuesFirebaseEvent(model: ServiceDetails) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "obd_car_health_report_screen")
        bundle.putString("health_issue_name", model.name)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "add_health_report_issue",
            bundle
        )

    }

    private fun cacheTrips() {
        viewModel.cacheOBDTrips(
            param = obdQueryParam(),
            deviceId = checkDeviceType()
        )
    }

    private fun checkSignalStrength(signal: String, fallback: String) {

        // postValue lets this run from any thread. The fallback value is forwarded to the shared
        // home view model as is.
        getHomeViewModel().isOverRevvingLiveData().postValue(fallback)
        // Keeps the latest raw signal value; it stays "0" until the first snapshot arrives.
        csqSignal = signal
        setSignalOBDDevice(signal)

    }

    private fun checkVehicleHealth() {
        // Unlike the listener, this path requests even when obdErrorCodeList is empty.
        if (flagError) {
            viewModel.getObdErrorData(checkDeviceType(), obdErrorCodeList)
            flagError = false
        }
    }

    private fun checkFreqVisibleStrip() {
        // A null liveTrackData or smartLocationsData hides the strip, the same as a false flag.
        if (liveTrackData?.smartLocationsData?.fav_place_flag == true) {
            binding.tvFrequentlyVisited.makeVisible()
        } else {
            binding.tvFrequentlyVisited.makeGone()
        }
    }

    private fun fetchAlertsState() {
        viewModel.getNotificationAlertsStatus(obdQueryParam())
    }

    private fun enableVehicleHealthView() {
        val status = getHomeViewModel().getSharedPreferencesString("HEALTH_STATUS", "")
        val scanTime =
            getHomeViewModel().getSharedPreferencesString("LAST_SCAN_TIME", "")
        // Either stored value is enough to show the status card. The health card appears only when
        // both are empty.
        if (scanTime.isNotEmpty() || status.isNotEmpty()) {
            binding.includeObdBottomSheet.cvCarHealthOBDCF.makeGone()
            binding.includeObdBottomSheet.cvCarStatusOBDCF.makeVisible()
            binding.includeObdBottomSheet.cvLastScanOBDCF.text = getString(R.string.label_last_scanned_time_health, scanTime)
            updateStatus(status)
        } else {
            binding.includeObdBottomSheet.cvCarHealthOBDCF.makeVisible()
            binding.includeObdBottomSheet.cvCarStatusOBDCF.makeGone()
        }
    }

    /**
     * Acts only when isSmartPark is true. A loconav device is relabelled only on "Stopped", a
     * goconnect device only on "Running", and any other device type leaves the sheet unchanged.
     */
    private fun checkSmartPark(isSmartPark: Boolean? = false, status: String?, currentTime: String? = "") {
        if(isSmartPark == true) {
            when(checkDeviceType()) {
                "loconav" -> {
                    if(status == "Stopped") {
                        binding.includeObdBottomSheet.tvStatusTextOBDCF.text = "Parked"
                        // currentTime must be in "yyyy-MM-dd HH:mm:ss". It is shown as hours and
                        // minutes with am/pm, and separately as day and short month name.
                        if(currentTime != null && currentTime.isNotEmpty() == true) {
                            binding.includeObdBottomSheet.tvLastMovedTimeOBDCF.text = currentTime.changeDateToRequiredFormatIST("yyyy-MM-dd HH:mm:ss", "hh:mm a")
                            binding.includeObdBottomSheet.tvLastMovedDateOBDCF.text = currentTime.changeDateToRequiredFormatIST("yyyy-MM-dd HH:mm:ss", "dd MMM")
                        }
                    }
                }

                "goconnect" -> {
                    if (status == "Running") {
                        binding.includeObdBottomSheet.tvStatusTextOBDCF.text = resources.getString(2131953591)
                    }
                }
            }
        }
    }

    private fun fetchDriverRatingInfo() {
        val currentDate = Calendar.getInstance()

        // Going back six days and counting today gives a seven-day window: if today is the 10th,
        // from_date is the 4th and to_date is the 10th, both in ddMMyyyy form.
        currentDate.add(Calendar.DAY_OF_YEAR, -6)

        val fromDateStr = Utils.getDateAsString(currentDate.timeInMillis, calendarTimeFormat)
        val todateStr = Utils.getDateAsString(Calendar.getInstance().timeInMillis, calendarTimeFormat)

        // Shows a placeholder rating of 5.0 with the flag off until the response arrives. Success
        // redraws it, while failure or a missing model hides the card.
        setDriverRating(5.0, false, binding.includeObdBottomSheet.incDriverRating.cmDriverRatingOBDCF)

        viewModel.getDriverRatingInfo(
            obdQueryParam(
                params = hashMapOf("recurrence" to "weekly",
                    "from_date" to fromDateStr, "to_date" to todateStr)
            ), deviceId = checkDeviceType())

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.getDriverRatingLiveData().observe(viewLifecycleOwner,EventObserver{
            when(it) {
                is ResultState.Failure -> {
                    binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.makeGone()
                }
                is ResultState.Success ->{
                   val data = it.data
                    if(data != null) {
                        val model = data as? OBDDriverRatingModel
                        if(model != null) {
                            binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.makeVisible()
                            driverRatingModel = model
                            // A missing pc2 or dr, or a dr that does not parse as a number, falls
                            // back to the same 5.0 placeholder.
                            val rating = model.pc2?.dr?.toDoubleOrNull() ?: 5.0
                            setDriverRating(rating, true, binding.includeObdBottomSheet.incDriverRating.cmDriverRatingOBDCF)
                        } else {
                            binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.makeGone()
                        }

                    }  else {
                        binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.makeGone()
                    }
                }
            }
        })
    }

    companion object
}
