/*
 * Runs the OBD car home screen: a map and an anchored bottom sheet, filled from live-track
 * updates, Firebase realtime listeners and view-model requests whose results return through
 * LiveData observers. setGoConnectObserver fetches a realtime link path and attaches status,
 * signal and DTC listeners under the saved din and vin. setLoconavObserver instead polls live
 * tracking in a coroutine loop. Each live update goes through updateLiveTrackData into
 * setDateAndTime, which turns timestamps into minute and hour gaps for the status, connectivity
 * and marker helpers. onMessageEvent resets the shared flags, listeners and tracking job on a car
 * or city change and reruns init, and onClick routes every click by view id.
 */
package cyvirel.view.fragment.obd.carhome

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.libs.ui.tooltip.TooltipWindow
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.changeDateToRequiredFormatIST
import cyvirel.network.extension.checkSeptFor13
import cyvirel.network.extension.dimension
import cyvirel.network.extension.doubleBtwRangeOrNA
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.not
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.getScreenHeight
import cyvirel.network.extension.getToDp
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.showLongToast
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.extension.underline
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentObdCarBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.DividerItemDecorator
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.Utils.Companion.showToast
import cyvirel.retail.utils.getGuideView
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.customCalenderView.utils.DateUtils
import cyvirel.view.adapter.obd.OBDAlertsHorizontalAdapter
import cyvirel.view.adapter.obd.OBDExpenseAdapter
import cyvirel.view.adapter.obd.dtc_suggestions.OBDSuggestionsSubAdapter
import cyvirel.view.bus.AutoStatusIVREventBus
import cyvirel.view.bus.BottomTabChangeEvent
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.FreqVisitedLocEventBus
import cyvirel.view.bus.OBDAlertUpdatedEvent
import cyvirel.view.bus.OBDCustomServiceEvent
import cyvirel.view.bus.OBDExpenseAddedEvent
import cyvirel.view.bus.OBDVehicleHealthEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.obd.AutoStatusIVRModel
import cyvirel.view.model.obd.CatWiseStatModel
import cyvirel.view.model.obd.OBDAllMakersModel
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.OBDDriverRatingModel
import cyvirel.view.model.obd.OBDDtcFeedbackVisibleReq
import cyvirel.view.model.obd.OBDExpenseResponseModel
import cyvirel.view.model.obd.OBDFeedbackShowResponse
import cyvirel.view.model.obd.OBDFirmWareUpdateModel
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.model.obd.OBDMilesDataDesc
import cyvirel.view.model.obd.OBDRefreshMeModel
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.model.obd.RealTimeCarLinkModel
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import cyvirel.view.model.obd.WalkthroughContentModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Shows the car's live status, trip figures, DTC-based service suggestions and map markers in an
 * anchored bottom sheet.
 *
 * This is the home screen for an OBD car. It routes every click on its map, bottom sheet, alerts,
 * ratings and service cart.
 */
@SuppressLint("SetTextI18n")
class OBDCarFragment : BaseOBDMapFragment() {

    /**
     * Assigned in initData when the scroll view exists, and again in initView for an activated
     * device. setUpBottomSheet, initView, initWelcomeView and the click handlers read it, so
     * initData must run before any of them or this lateinit property throws on access.
     */
    internal lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>
    /**
     * Points at the realtime link path returned by the server, with realTimeData attached. It
     * stays null until the first successful link response, and it is detached in onDestroy and on
     * every car or city change.
     */
    private var database: DatabaseReference? = null
    /**
     * Reference under din/vin/vehicle_health/DTC/ with carDTC attached, so DTC code changes for
     * the selected car reach the error-code fetch.
     */
    private var databaseCarDTC: DatabaseReference? = null
    /**
     * Holds the last successful weekly rating response. While it is null, clicks on the rating
     * card and the share icon do nothing, because both handlers run inside driverRatingModel?.let.
     */
    private var driverRatingModel: OBDDriverRatingModel? = null
    /**
     * Read by checkFreqVisibleStrip for the favourite-place flag, and passed whole to the
     * frequent-visited dialog and, for one device type, as vehicle health to the report screen.
     */
    internal var liveTrackData: OBDLiveTrackModel? = null
    /**
     * Created by initRV, which onViewCreated calls after init. setAlertsView hides the alerts list
     * while this is null.
     */
    private var obdAlertsAdapter: OBDAlertsHorizontalAdapter? = null
    /**
     * Source for showViewLatestTrip. That method does nothing while this is null.
     */
    var obdTripsModel: OBDLatestTripModel? = null
    /**
     * Reference under din/vin/extra_args with signalData attached. It carries the csq signal value
     * and the fallback flag for the car.
     */
    private var signalDatabase: DatabaseReference? = null
    /**
     * Written both by the Firebase static listener and by onRealTimeLinkStatic, whichever arrives
     * last. It supplies the parked label, the status tooltip text and the data bundle for the
     * reset-device sheet.
     */
    private var staticFixedContent: RealTimeLinkStaticModel? = null
    /**
     * Rebuilt on every non-empty DTC result. updateList pushes cart changes into it.
     */
    private var suggestionAdapter: OBDSuggestionsSubAdapter? = null
    private var tipWindow: TooltipWindow? = null
    /**
     * Both branches of setTopStatusView set this to true. onRevGeoCodeState writes the address
     * lines only when it is true, so geocode results that arrive before the first status update
     * are not shown in the sheet.
     */
    private var toShowCarAddressInSheet: Boolean = false
    /**
     * Job of the live-track polling loop. Cancelled on a car or city change and at the end of
     * setGoConnectObserver, so only one loop runs per car.
     */
    private var trackingJob: Job? = null

    /**
     * Obtained with Koin's sharedViewModel, so the instance is scoped to the host activity and
     * shared with any other fragment that asks for it the same way.
     */
    override val viewModel: OBDViewModel by sharedViewModel()
    /**
     * Bound to the fragment's view, so it may be read only between onViewCreated and
     * onDestroyView.
     */
    internal val binding by viewBinding(FragmentObdCarBinding::bind)

    /**
     * Set from the latest trip. While it is empty, a tap on trip statistics shows a toast instead
     * of opening the detail screen.
     */
    private var tripId: String = ""
    /**
     * Set to true when either observer path starts. updateBottomSheetViews reads it to show the
     * first-time guide or collapse the sheet, and clears it only in the collapse branch, so that
     * branch runs once per path start.
     */
    internal var flagSheet = false
    // Polling interval for live tracking; 0 pauses polling
    internal var timer: Long? = null
    /**
     * Expected in the pattern EEE, dd MMM yyyy HH:mm:ss zzz. When it is empty, setDateAndTime uses
     * an empty moved date, and the stopped-car gap is then derived from that empty value.
     */
    internal var lastTripEndTime: String = ""
    /**
     * Sent alongside tripId when the trip statistics detail screen opens.
     */
    internal var dateOfTrip: String = ""

    /**
     * Kept so onDestroyView can cancel the firmware progress countdown before the view goes away.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Pattern for the request dates: day and month as two digits and a four-digit year, with no
     * separators.
     */
    private val calendarTimeFormat: String = "ddMMyyyy"

    /**
     * Fragment-scoped through Koin's viewModel. Its locationLiveData is observed in
     * setUpCommonObserver.
     */
    private val getLocationViewModel: GetLocationViewModel by viewModel()
    /**
     * Fragment-scoped. getCurrentCity results arrive at onCityResult.
     */
    private val cityListViewModel: CityListViewModel by viewModel()

    /**
     * Start location string taken from the most recent live-track update.
     */
    var startLoc: String = ""
    /**
     * While true, updateToolTipPadding may change the tooltip's top padding one time. The
     * status-text click recomputes it from which address lines are visible.
     */
    private var updateToolTipOnce: Boolean = true
    internal val progressDuration: Long = 1000L
    /**
     * Feedback answer from the realtime link response. setCarAllGoodStatus compares it with NO and
     * YES.
     */
    private var feedback: String? = ""
    /**
     * Time of that feedback, in the pattern yyyy-MM-dd'T'HH:mm:ss, which setCarAllGoodStatus
     * converts before measuring the gap.
     */
    private var feedbackAt: String? = ""
    /**
     * Last DTC result list. The suggestions shown are flattened from it.
     */
    private var dtcErrorList: List<ObdDtcDataModel> = emptyList()
    /**
     * Flattened service suggestions. Their addToCart field is changed in place, on arrival and
     * again by updateList after every cart change.
     */
    private var suggestionUpdatedList: List<ServiceDetails>? = emptyList()
    /**
     * True while the DTC error fetch is still pending for the current car. onMessageEvent sets it
     * back to true on a car or city change.
     */
    private var flagError: Boolean = true
    private var flagTrack: Boolean = true
    /**
     * Codes collected from carDTC snapshots. Cleared on a car or city change, so codes from the
     * previous car are not sent.
     */
    private var obdErrorCodeList: ArrayList<String> = ArrayList()
    /**
     * initListeners checks it through the not() extension, so back presses do not pop the stack
     * while the walkthrough is showing.
     */
    internal var isWalkthroughShowing: Boolean? = false

    /**
     * Each listener is given this fragment, so the callbacks can update its views.
     *
     * Kept as single instances because Firebase detaches a listener only when given the same
     * object that was attached. A fresh instance here would leave the old one registered.
     */
    private val realTimeData = RealTimeDataListener(this)

    // Keeps the static real-time link content and refreshes the frequently-visited strip
    private val staticContentData = object : ValueEventListener {
        // Cancellation of the static-content listener is ignored, and the strip keeps its previous
        // state.
        override fun onCancelled(error: DatabaseError) {
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // Snapshots can arrive while the fragment is not attached; the check skips them so no
            // view or resource is touched.
            if (isAdded) {
                // getValue maps the snapshot onto the model and yields null when the node holds no
                // data.
                staticFixedContent =
                    snapshot.getValue(RealTimeLinkStaticModel::class.java)
                // The strip itself depends on liveTrackData, not on the content just stored; the
                // refresh only happens at this moment.
                checkFreqVisibleStrip()
            }
        }
    }

    private var resetHeight: Boolean = true
    private var csqSignal: String = "0"

    private val carDTC = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                // flagError lets the error-code fetch run once per car. Later
                // snapshots are ignored, and checkVehicleHealth clears the same flag, so whichever
                // of the two runs first is the only one that fetches.
                if (flagError) {
                    // Each child's value is stored as text, so numeric codes end up as their
                    // string form.
                    for (snapShot in dataSnapshot.children) {
                        obdErrorCodeList.add(snapShot.value.toString())
                    }
                    // The request goes out only with at least one code.
                    if (obdErrorCodeList.isNotEmpty()) {
                        viewModel.getObdErrorData(checkDeviceType(), obdErrorCodeList)
                    }
                    // The flag is cleared even when the first snapshot had no children, so codes
                    // that appear later are not fetched here until onMessageEvent resets the flag.
                    flagError = false
                }

            }
        }

        override fun onCancelled(error: DatabaseError) {
            // requireActivity throws if the fragment is detached when the cancellation arrives.
            Utils.showToast(requireActivity(), error.message)
        }
    }

    private val signalData = object : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                try {
                    // A missing child gives an empty string. checkSignalStrength then hides the
                    // signal icon, because setSignalOBDDevice treats an empty value that way.
                    val csq = dataSnapshot.child("csq").value?.toString() ?: ""
                    val fallback = dataSnapshot.child("fallback").value?.toString() ?: ""
                    checkSignalStrength(csq, fallback)
                } catch (e: Exception) {
                    // Any failure while reading the snapshot is reported and the signal icon is
                    // hidden, so no stale icon remains.
                    crashException(e)
                    binding.includeObdBottomSheet.ivSignalOBDCF.makeGone()
                }
            }

        }

        override fun onCancelled(error: DatabaseError) {
            Utils.showToast(requireActivity(), error.message)
        }
    }

    /**
     * Logs which health issue was added, with the service name. Called from the add-count click,
     * and from the add-service click for count services.
     */
    private fun addIssuesFirebaseEvent(model: ServiceDetails) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "obd_car_health_report_screen")
        bundle.putString("health_issue_name", model.name)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "add_health_report_issue",
            bundle
        )

    }

    /**
     * A null dateToSearch asks the view model to cache the trips without a date filter.
     */
    private fun cacheTrips() {
        viewModel.cacheOBDTrips(
            map = obdQueryParam(), dateToSearch = null,
            checkDeviceType = checkDeviceType()
        )
    }

    /**
     * Shared by signalData and updateLiveTrackData. The fallback value goes to the home view
     * model's LiveData through postValue, which accepts calls from any thread, and the signal is
     * kept in csqSignal so handleConnectivityStatus can reuse it.
     */
    private fun checkSignalStrength(signal: String, fallback: String) {

        getHomeViewModel().isOverRevvingLiveData().postValue(fallback)
        csqSignal = signal
        setSignalOBDDevice(signal)

    }

    /**
     * Sends whatever codes have been collected so far, even none, and clears flagError so the
     * carDTC listener will not fetch again for this car.
     */
    private fun checkVehicleHealth() {
        if (flagError) {
            viewModel.getObdErrorData(checkDeviceType(), obdErrorCodeList)
            flagError = false
        }
    }

    private fun checkFreqVisibleStrip() {
        // Only an explicit true shows the strip. A false or missing flag, or a null liveTrackData,
        // hides it.
        if (liveTrackData?.smartLocationsData?.fav_place_flag == true) {
            binding.tvFrequentlyVisited.makeVisible()
        } else {
            binding.tvFrequentlyVisited.makeGone()
        }
    }

    private fun fetchAlertsState() {
        // The result comes back through the observer set up in setUpCommonObserver and ends in
        // onAlertsResult.
        viewModel.getNotificationAlertsStatus(obdQueryParam())
    }

    /**
     * Either saved value being non-empty counts as a completed scan and shows the status card.
     * When both are empty, the prompt card to check health is shown instead.
     */
    private fun enableVehicleHealthView() {
        val status = getHomeViewModel().getSharedPreferencesString("HEALTH_STATUS", "")
        val scanTime =
            getHomeViewModel().getSharedPreferencesString("LAST_SCAN_TIME", "")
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
     * Does nothing unless isSmartPark is true. For the first device type a Stopped status is shown
     * as Parked, with time and date taken from currentTime. For the second type only Running
     * changes the label.
     */
    internal fun checkSmartPark(isSmartPark: Boolean? = false, status: String?, currentTime: String? = "") {
        if(isSmartPark == true) {
            when(checkDeviceType()) {
                "loconav" -> {
                    if(status == "Stopped") {
                        binding.includeObdBottomSheet.tvStatusTextOBDCF.text = "Parked"
                        // A null or empty currentTime leaves the time and date fields as they
                        // were.
                        if(currentTime != null && currentTime.isNotEmpty() == true) {
                            // Input must match yyyy-MM-dd HH:mm:ss. It is rendered as a 12-hour
                            // time here and as a day and short month on the next line.
                            binding.includeObdBottomSheet.tvLastMovedTimeOBDCF.text = currentTime.changeDateToRequiredFormatIST("yyyy-MM-dd HH:mm:ss", "hh:mm a")
                            binding.includeObdBottomSheet.tvLastMovedDateOBDCF.text = currentTime.changeDateToRequiredFormatIST("yyyy-MM-dd HH:mm:ss", "dd MMM")
                        }
                    }
                }

                "goconnect" -> {
                    if (status == "Running") {
                        binding.includeObdBottomSheet.tvStatusTextOBDCF.text = resources.getString(R.string.status_running)
                    }
                }
            }
        }
    }

    /**
     * Asks for the weekly driver rating and shows a placeholder until it arrives. Failure or an
     * unexpected payload hides the rating card; success stores the model and draws its rating.
     */
    private fun fetchDriverRatingInfo() {
        val currentDate = Calendar.getInstance()

        // Going back six days gives a seven-day window that includes today.
        currentDate.add(Calendar.DAY_OF_YEAR, -6)

        val fromDateStr = Utils.getDateAsString(currentDate.timeInMillis, calendarTimeFormat)
        val todateStr = Utils.getDateAsString(Calendar.getInstance().timeInMillis, calendarTimeFormat)

        // Draws 5.0 with the second argument false as the placeholder before the response arrives.
        setDriverRating(5.0, false, binding.includeObdBottomSheet.incDriverRating.cmDriverRatingOBDCF)

        // The observer is attached before the request below is sent, so the result cannot arrive
        // before anyone is listening. EventObserver hands each result over at most once.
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
                            // A missing or non-numeric dr value is drawn as 5.0.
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

        // recurrence weekly with from_date and to_date in the ddMMyyyy pattern matches the
        // seven-day window computed above.
        viewModel.getDriverRatingInfo(
            obdQueryParam(
                params = hashMapOf("recurrence" to "weekly",
                    "from_date" to fromDateStr, "to_date" to todateStr)
            ), checkDeviceType = checkDeviceType())
    }

    /**
     * Requests the expense summary for the whole current month. The first and last day are
     * formatted with calendarTimeFormat and the result ends in onExpenseResult.
     */
    private fun fetchExpenseHistory() {
        val firstDayOfMonth = DateUtils.getFirstDayOfMonth(
            Calendar.getInstance().time,
            calendarTimeFormat
        )
        val lastDayOfMonth = DateUtils.getLastDayOfMonth(
            Calendar.getInstance().time,
            calendarTimeFormat
        )
        viewModel.getExpenseHistory(
            obdQueryParam(
                hashMapOf(
                    "start_date" to firstDayOfMonth,
                    "end_date" to lastDayOfMonth
                )
            )
        )
    }

    /**
     * The request carries the saved din, the device type and the user car id, which defaults to 1.
     * A true to_show_obd_feedback_flag in the reply opens the feedback dialog.
     */
    private fun fetchFeedbackVisible() {
        viewModel.getFeedbackVisibleReq(
            OBDDtcFeedbackVisibleReq(
                homeViewModel.getSharedPreferencesString("selectCarObdDin", ""),
                checkDeviceType(),
                homeViewModel.getSharedPreferencesString("selectedUserCarId", "1")
            )
        )
    }

    /**
     * Marker results arrive through getListMarkersLiveData, observed in setUpCommonObserver.
     */
    private fun fetchFreqVisitedMarkers() {
        viewModel.getAllMarkersAsync(obdQueryParam())
    }

    @SuppressLint
    private fun getCurrentLocation() {
        // Three outcomes. With permission and location on, a fix is requested and delivered
        // through locationLiveData. With location off, a toast is shown and the system location
        // settings open. Without permission, the request dialog is launched.
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                getLocationViewModel.getLocation(requireActivity())
            } else {
                Utils.showToast(
                    requireActivity(),
                    requireActivity().getString(R.string.please_turn_on_location)
                )
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            // The launcher callback only logs the result, so the user must tap locate again after
            // granting.
            requestPermissionsForLocation(locationPermissionsLauncher)
        }
    }

    /**
     * Any name other than work or home, including unknown ones, gets the others icon.
     */
    internal fun getIconBasedOnName(icon: String) = when (icon) {
        "work" -> R.drawable.ic_freq_work
        "home" -> R.drawable.ic_freq_home
        "others" -> R.drawable.ic_freq_others
        else -> R.drawable.ic_freq_others
    }

    private fun getLiveTrack() {
        // Does nothing while another fragment is on top, so the polling loop keeps running but no
        // requests go out while a child screen covers this one.
        if (requireActivity().getTopFragment() is OBDCarFragment) {
            viewLifecycleOwner.launchInState {
                viewModel.getMovingTrackLocation(obdQueryParam())
                    .collectLatest { detail ->
                        detail?.let {
                            handleResponseTrack(detail = detail)
                        }

                    }
            }
        }
    }

    // A successful live-track result goes to updateLiveTrackData; a failure leaves the views as they are.
    private fun handleResponseTrack(detail: ResultState) {
        ((detail as? ResultState.Success)?.data as? OBDLiveTrackModel)?.let { updateLiveTrackData(it) }
    }

    /**
     * Both times must match EEE, dd MMM yyyy HH:mm:ss z; the millisecond gap is formatted as hours
     * and minutes.
     */
    private fun getTripHours(startTime: String, endTime: String): String {
        val timeDiff = Utils.getTotalDrivingTime(startTime, endTime, "EEE, dd MMM yyyy HH:mm:ss z")
        return Utils.getMillisinHoursMinutes(timeDiff, requireActivity())
    }

    // Shows a network warning when the device's last update is stale; the thresholds
    // differ depending on whether the car is running or stopped.
    private fun handleConnectivityStatus(status: String, diffHours: Long) {
        // The second argument holds total minutes, as setDateAndTime passes. For Running, 10 to
        // 1439 shows the last-update banner, and 60 or more also marks the car inactive and shows
        // the offline toast. For example, 75 does both. 1440 or more shows the last-seen banner.
        // Under 10 restores the stored signal.
        if (status == "Running") {
            if (diffHours in 10..1439) {
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text =
                    getString(R.string.last_data_update)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeGone()
                // setSignalOBDDevice maps 99 into its 31..99 range, which shows the four-bar icon
                // on the warning background.
                setSignalOBDDevice("99")
                if (diffHours >= 60) {
                    setMarkerOnLowNetwork(true)
                    binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                    makeOutOfGPSView(true)
                }
            } else if (diffHours >= 1440) {
                setMarkerOnLowNetwork()
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text = getString(R.string.last_seen)
                // Only this case makes the banner clickable. Its click id has no branch of its own
                // in onClick.
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.setOnClickListener(this)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                setSignalOBDDevice("99")
                makeOutOfGPSView(true)
            } else {
                setSignalOBDDevice(csqSignal)
                // A csqSignal that is not an integer string is treated as 0.
                if ((csqSignal.toIntOrNull() ?: 0) > 10) {
                    binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
                } else if ((csqSignal.toIntOrNull() ?: 0) in 31..99) {
                    val drawable = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_signal_
                    )
                    ImageLoader.loadDrawable(drawable, binding.includeObdBottomSheet.ivSignalOBDCF)
                }
            }
        } else if (status == "Stopped") {
            // For Stopped the window is wider: 120 to 1439 minutes shows the last-update banner,
            // and 240 or more also marks the car inactive. For example, 150 only shows the banner
            // and 300 does both.
            if (diffHours in 120..1439) {
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text =
                    getString(R.string.last_data_update)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeGone()
                setSignalOBDDevice("99")
                if (diffHours >= 240) {
                    setMarkerOnLowNetwork()
                    binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                    makeOutOfGPSView(true)
                }
            } else if (diffHours >= 1440) {
                setMarkerOnLowNetwork()
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text = getString(R.string.last_seen)
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.setOnClickListener(this)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                setSignalOBDDevice("99")
                makeOutOfGPSView(true)
            } else {
                setSignalOBDDevice(csqSignal)
                if ((csqSignal.toIntOrNull() ?: 0) > 10) {
                    binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
                } else if ((csqSignal.toIntOrNull() ?: 0) in 31..99) {
                    val drawable = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_signal_
                    )
                    ImageLoader.loadDrawable(drawable, binding.includeObdBottomSheet.ivSignalOBDCF)
                }
            }

        } else {
            // Any status other than Running or Stopped simply hides the banner.
            binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
        }
    }

    /**
     * Reverses initWelcomeView: the welcome header and welcome stats go away, the location row and
     * the live trip stats appear, and the sheet padding is reset to the 8 spacing.
     */
    private fun hideWelcomeView() {
        binding.includeObdBottomSheet.includeWelcomeOBDCF.includeNoTripsTopHeader.makeGone()
        binding.includeObdBottomSheet.includeTripStatsOBDCF.cvTripStatsOBDCF.makeGone()
        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.makeVisible()
        binding.includeObdBottomSheet.topDividerOBDCF.makeVisible()
        binding.includeObdBottomSheet.cvTripStatsOBDBCF.makeVisible()
        binding.includeObdBottomSheet.nsvOBDBottomSheet?.setPaddingToView(requireContext().resources.getDimensionPixelSize(R.dimen.spacing_8))
    }


    /**
     * initData must come first, because it assigns bsBehavior, which initView and setUpBottomSheet
     * use. With the isObdFlow argument, successDialog replaces initView. onMessageEvent calls init
     * again on every car or city change, so each step here must tolerate running more than once.
     */
    private fun init() {
        initData()
        initListeners()
        if (arguments?.getBoolean("isObdFlow", false) == true) {
            successDialog()
        } else {
            initView()
        }
        setUpBottomSheet()
    }

    /**
     * Creates the tooltip window, starts observing the cart strip and binds the sheet behaviour.
     * It also sets the base class flag that enables marker addresses.
     */
    private fun initData() {
        tipWindow = TooltipWindow(requireActivity())
        cartStripDataLiveData = cartViewModel.getCartStripData()
        setObserverOnCart(cartStripDataLiveData)
        if (binding.includeObdBottomSheet.nsvOBDBottomSheet != null) {
            bsBehavior = AnchorSheetBehavior.from(binding.includeObdBottomSheet.nsvOBDBottomSheet!!)
        }
        // toShowMarkerAddress belongs to the base map fragment and is read there, not in this
        // class.
        toShowMarkerAddress = true
    }

    private fun initListeners() {
        // The callback is registered with the fragment as its lifecycle owner, so the dispatcher
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isWalkthroughShowing.not()) {
                popBackStack()
            }
        }
        binding.tvFrequentlyVisited.setOnClickListener(this)
        binding.ivBackOBDCar.setOnClickListener(this)
        binding.includeObdBottomSheet.flTripStatsOBDBCF.setOnClickListener(this)
        binding.cvDirectionOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeVehicleHealthOBDCF.setOnClickListener(this)
        binding.ivDriverNotification.setOnClickListener(this)
        binding.includeObdBottomSheet.clLiveTrackView.setOnClickListener(this)
        binding.ivDotMenuOBDCF.setOnClickListener(this)
        binding.ivRefreshOBDCF.setOnClickListener(this)
        binding.cvLocateCarOBDCF.setOnClickListener(this)
        binding.cvLocateUserOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeCarSettingsOBDCF.cvCarSettingsOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeCarSettingsOBDCF.cvCarSettingsOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.incDriverRating.ivShareRating.setOnClickListener(this)
        binding.clShareLiveLoc.setOnClickListener(this)
        binding.includeObdBottomSheet.tvStatusTextOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeLifeTimeSubscripion.clDetailedCarInfoIDCI.setOnClickListener(this)
        binding.includeObdBottomSheet.includeSosServicesSrip.includeSosServicesSrip.setOnClickListener(this)
        binding.includeUnpluggedCondOBDCF.obdHelpUnpluggedView.setOnClickListener(this)
        binding.includeObdBottomSheet.includeChangeCarOBDCF.clDetailedCarInfoIDCI.setOnClickListener(this)
        binding.cvMapTypeOBDCF.setOnClickListener(this)
    }


    /**
     * Horizontal list of alert chips. Fixed size and disabled nested scrolling keep it from taking
     * over scrolling inside the sheet's NestedScrollView.
     */
    private fun initRV() {
        obdAlertsAdapter = OBDAlertsHorizontalAdapter(arrayListOf(), this)
        binding.includeObdBottomSheet.rvAlertsStateOBDCF?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecorator(
                bottomSpaceIncludeFirst = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_05)))
            addItemDecoration(
                SingleItemDecorator(
                    startSpace = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_08)
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = obdAlertsAdapter

        }
    }

    /**
     * Prepares the map and the sheet for the selected car. For an activated device it starts the
     * shared observers; otherwise it embeds OBDHomeFragment in frameLayoutOBDHF.
     */
    private fun initView(){
        binding.includeObdBottomSheet.apply {

            tvStatusTextOBDCF.underline()
            enableVehicleHealthView()
            setMenuVisibility(true)
            // The anchor state uses the 0.3 offset set in setUpBottomSheet, which runs after this
            // method, so the offset applies from the next state change.
            bsBehavior.state = AnchorSheetBehavior.STATE_ANCHOR
            incObdSosServiceOBDCF.includeObdSosService.setOnClickListener(this@OBDCarFragment)

            tvSosOBDCF.singleTapClickListener(this@OBDCarFragment)
            includeCarDetailedInfoOBDCF.clDetailedCarInfoIDCI.singleTapClickListener(this@OBDCarFragment)

        }
        binding.apply {
            viewGuide.setOnClickListener(this@OBDCarFragment)
            ivDriverNotification.makeGone()
            includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
            removeMarker()
            map.setMarginToView(bottom = requireContext().resources.getDimension(R.dimen.dimen_8_dp).toInt())

            showRoundProgressBar(true)

            moveCamera(viewModel.getSharedPreferencesString("selectedCityLat","0.0").toDouble(), viewModel.getSharedPreferencesString("selectedCityLong","0.0").toDouble())

            tvHeaderTextOBDCar.text = getString(R.string.your_gom_ai_connect_services)
        }
        setCarDetails()

        // Trip caching starts from an empty store. The city coordinates are then saved as the last
        // known car position, so locate-car, sharing and SOS have a value before the first live
        // update.
        viewModel.clearCacheOBDTripsPref()
        homeViewModel.setSharedPreferences("obd_last_known_lat", viewModel.getSharedPreferencesString("selectedCityLat","0.0"))
        homeViewModel.setSharedPreferences("obd_last_known_lng", viewModel.getSharedPreferencesString("selectedCityLong","0.0"))

        // Only the saved value 1 counts as activated.
        if (viewModel.getSharedPreferencesString("is_obd_activated","") == "1"){
            bsBehavior = AnchorSheetBehavior.from(binding.includeObdBottomSheet.nsvOBDBottomSheet)
            binding.includeObdBottomSheet.clOBDMainViewOBDCF.makeVisible()
            binding.frameLayoutOBDHF.makeGone()
            setUpCommonObserver()
        }else{
            binding.frameLayoutOBDHF.makeVisible()
            // The commit goes through the activity's fragment manager with allowStateLoss, so it
            // may run after state is saved, at the cost of losing that change if the activity is
            // recreated.
            requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.frameLayoutOBDHF, OBDHomeFragment())
            }
        }

    }

    /**
     * Marks the walkthrough as showing, which blocks back presses, and hands the content to
     * WalkthroughGlobalLayoutListener. A one-shot layout listener then sizes the adapter's chip
     * once the alerts list has a width.
     */
    internal fun initWalkthroughWithData(contentList: List<WalkthroughContentModel>){
        isWalkthroughShowing = true
        requireView().viewTreeObserver.addOnGlobalLayoutListener(WalkthroughGlobalLayoutListener(this, contentList))
        binding.includeObdBottomSheet.rvAlertsStateOBDCF.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener to avoid repeated calls

                binding.includeObdBottomSheet.rvAlertsStateOBDCF.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The chip is 70 percent of the list width after subtracting 16.getToDp(). For
                // example, a width of 1000 with 48 subtracted gives 952 × 0.7 = 666.4, which is
                // 666 after toInt.
                val itemWidth = (binding.includeObdBottomSheet.rvAlertsStateOBDCF.width - 16.getToDp()) * 0.7
                val chipView = obdAlertsAdapter?.getChipInstance(requireContext())
                chipView?.scaleX = 0.82f
                chipView?.scaleY = 0.82f

                // Set the width of the ChipView
                chipView?.layoutParams = android.widget.FrameLayout.LayoutParams(itemWidth.toInt(), android.widget.FrameLayout.LayoutParams.WRAP_CONTENT)
            }
        })
    }

    /**
     * Shows the welcome header and hides the live location, network and trip-stat views. The large
     * top padding and the collapsed state leave the welcome content in the peek area.
     */
    internal fun initWelcomeView(){
        binding.includeObdBottomSheet.apply {
            includeWelcomeOBDCF.includeNoTripsTopHeader.makeVisible()
            includeTripStatsOBDCF.cvTripStatsOBDCF.makeVisible()
            clNetworkIssueOBDCF.makeGone()
            clCurrentCarLocationOBDCF.makeGone()
            cvTripStatsOBDBCF.makeGone()
            binding.includeObdBottomSheet.nsvOBDBottomSheet?.setPaddingToView(top=requireContext().resources.getDimension(R.dimen.dimen_305_dp).toInt())
            bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewGuide.makeGone()
        }
    }

    /**
     * Any whole hour counts as parked. Under an hour, 20 minutes is the threshold, so 0 h 19 min
     * gives false and 0 h 20 min gives true.
     */
    private fun isCarParked(diffHours: Long, diffMinutes: Long): Boolean {
        return diffHours > 0 || diffMinutes >= 20
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires before the
     * fragment is created. Either coarse or fine counts as granted, and the result is only logged.
     */
    private val locationPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false

        if (coarseLocationGranted || fineLocationGranted) {
            Timber.tag("Permissions").d("Location permissions granted")
        } else {
            Timber.tag("Permissions").d("Location permissions denied")
        }
    }

    private fun logFirebaseEvent(rating: String?) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "obd_car_screen")
        // A null or non-numeric rating is logged as "0.0".
        bundle.putString("tap_rating", (rating?.toFloatOrNull() ?: 0f).toString())
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_driver_rating", bundle)
    }

    /**
     * While the unplugged view is visible the offline toast is always hidden. Otherwise the
     * toast's visibility follows the argument, and its texts are set either way.
     */
    private fun makeOutOfGPSView(gpsReliable:Boolean){
        if(binding.includeUnpluggedCondOBDCF.includeUnpluggedView.visibility == View.VISIBLE){
            binding.includedCustomToastOCF.cvToast.makeGone()
        }else {
            binding.includedCustomToastOCF.cvToast.setVisibilityOnCondition(gpsReliable)
            binding.includedCustomToastOCF.tvToastTitle.text = resources.getString(R.string.offline)
            binding.includedCustomToastOCF.tvToastBottom.text = resources.getString(R.string.offline_des)
        }
    }

    private fun openFeedbackView(){
        // The dialog is built by name through FragmentFactory, and nothing is shown when that
        // returns null.
        val dialog = FragmentFactory.dialogFragment("OBDUserFeedbackDialog",bundleOf())
        dialog?.show(requireActivity().supportFragmentManager, dialog.fragmentTag())
    }

    private fun openWhatsApp(shareRatingMessage: String?) {
        try {
            // The action is replaced by ACTION_SEND on the next lines and the target package is
            // fixed, so startActivity throws when that app is missing. The catch reports the error
            // and shows a toast. A detached fragment skips the launch.
            val sendIntent =Intent(Intent.ACTION_MAIN)
            sendIntent.putExtra(Intent.EXTRA_TEXT,shareRatingMessage )
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.whatsapp")
            sendIntent.type = "text/plain"
            activity?.let {
                startActivity(sendIntent)
            }
        } catch (e: Exception) {
            e.crashException()
            activity?.showLongToast(getString(R.string.failed_to_open_whatsapp))
        }
    }

    private fun popUptoSosFragment(){
        // Continues only when popUptoTabFragment reports true. It then posts the tab change, waits
        // 200 ms and pops this screen only if it is still the top visible fragment.
        if (popUptoTabFragment()) {
            EventBus.getDefault().post(BottomTabChangeEvent(3))
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                if (Utils.getTopVisibleFragment(requireActivity()) is OBDCarFragment){
                    popBackStack()
                }
            }
        }
    }

    /**
     * Logs which alert chip was tapped, keyed by the alert name.
     */
    private fun setAlertsChipEvents(alertName:String?){
        val bundle = bundleOf(
            "fire_screen" to "obd_car_screen",
            "alertsName" to alertName
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_alerts_chips", bundle)
    }

    private fun setAlertsView(alertList:ArrayList<OBDCustomizedAlertsModel>?){
        if (alertList != null){
            binding.includeObdBottomSheet.rvAlertsStateOBDCF.makeVisible()
            // Without an adapter the list stays hidden
            obdAlertsAdapter?.updateData(alertList) ?: binding.includeObdBottomSheet.rvAlertsStateOBDCF.makeGone()
        }else{
            binding.includeObdBottomSheet.rvAlertsStateOBDCF.makeGone()
        }
    }

    private fun setCarAllGoodStatus(diffHoursWithCarCurrentTime: Long,status: String?,changeCurrentTripTime:String?) {

        // The prompt is considered only for Running or Stopped cars whose last report is at least
        // 72 hours old. A "NO" answer always opens the reset sheet. "YES" (only after another 72
        // hours) and any other value, including null, call showConfirmationPopup unconfirmed,
        // which has no prompt for that case and opens nothing.
        if ((status == "Running" || status == "Stopped") && (diffHoursWithCarCurrentTime >= 72)){

            if (feedback == "NO"){
                showConfirmationPopup(true)
            }else if (feedback == "YES"){
                // feedbackAt is converted to the space-separated pattern and compared with the
                // current time. Dividing milliseconds by 3,600,000 gives hours, so 259,200,000 ms
                // is exactly 72 and is enough for the prompt.
                val reqDate = Utils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd HH:mm:ss",feedbackAt)
                val hourDiff = Utils.getTotalDrivingTime(reqDate,changeCurrentTripTime ?: "","yyyy-MM-dd HH:mm:ss")
                val finalDiffHours = abs(hourDiff?.div(1000 * 60 * 60) ?: 0L)
                if (finalDiffHours >= 72){
                    showConfirmationPopup()
                }
            }else{
                showConfirmationPopup()
            }

        }
    }

    /**
     * Shows brand and model from saved preferences and loads the saved car image. The running-car
     * drawable is used as both placeholder and error image.
     */
    private fun setCarDetails(){
        binding.includeObdBottomSheet.includeChangeCarOBDCF.tvSelectedCarName.text = getString(R.string.car_details, homeViewModel.getSharedPreferencesString("selectedCarBrand",""),homeViewModel.getSharedPreferencesString("selectedCar",""))
        with(ImageLoader) {
            loadImage(binding.includeObdBottomSheet.includeChangeCarOBDCF.ivIconCar, homeViewModel.getSharedPreferencesString("selectedCarImage", ""),R.drawable.ic_running_car_new,R.drawable.ic_running_car_new,0)
        }
    }

    /**
     * Turns the car's reported time and the last trip end into gaps from the device's current
     * time. It sets the date and time labels, passes the gaps to the status, feedback and
     * connectivity helpers, and places the car marker. Called only from updateLiveTrackData, whose
     * catch absorbs any parsing failure here.
     */
    @SuppressLint
    internal fun setDateAndTime(carCurrentTime:String,status:String,speed:String,distanceTravelled:Double,carStartTime:String,lat:String,orientation:String) {
        binding.includeObdBottomSheet.apply {
            // The device's current time as Date.toString is normalised by checkSeptFor13 and then
            // reformatted below from the pattern EEE MMM dd HH:mm:ss zzz yyyy.
            val date = checkSeptFor13(Calendar.getInstance().time.toString())
            // The car's reported time is converted to IST in yyyy-MM-dd HH:mm:ss, so both sides of
            // the gap use one pattern.
            val carCurrentTimeIST = Utils.convertToIST(carCurrentTime,"yyyy-MM-dd HH:mm:ss")
            val mDate = changeDateToRequiredFormatIST(date,"EEE MMM dd HH:mm:ss zzz yyyy","yyyy-MM-dd HH:mm:ss")
            val carMovedDate = if (lastTripEndTime.isNotEmpty())(changeDateToRequiredFormatIST(checkSeptFor13(lastTripEndTime),"EEE, dd MMM yyyy HH:mm:ss zzz","yyyy-MM-dd HH:mm:ss")) else ""

            val diffInMilCurrent = Utils.getTotalDrivingTime(carCurrentTimeIST,mDate,"yyyy-MM-dd HH:mm:ss")
            // Gap since the last trip ended. With no trip end recorded, it is measured from an
            // empty string.
            val diffInMillis = Utils.getTotalDrivingTime(carMovedDate,mDate,"yyyy-MM-dd HH:mm:ss")

            // Hours are milliseconds / 3,600,000, and minutes are (milliseconds / 60,000) mod 60.
            // A null gap counts as zero. For example, 5,400,000 ms gives 1 h and 30 min, so
            // minutesAndHoursInMinutes becomes 90.
            val diffHours = abs(diffInMilCurrent?.div(1000 * 60 * 60) ?: 0L)
            val diffHoursWithLastTrip = abs(diffInMillis?.div(1000 * 60 * 60) ?: 0L)
            val diffMinutes = abs(diffInMilCurrent?.div(1000 * 60)?.rem(60) ?: 0L)
            val diffMinutesWithLastTrip = abs(diffInMillis?.div(1000 * 60)?.rem(60) ?: 0L)

            // A running car shows the date of its current report, while a stopped car shows when
            // it last moved.
            val mDateAndTime = (if (status != "Stopped") carCurrentTimeIST else carMovedDate)

            val diffHoursInMinutes = diffHours * 60

            // After four or more hours without fresh data, the date always comes from the car's
            // last report.
            if (diffHours >= 4) {
                if(carCurrentTimeIST.isNotEmpty()){
                    ivCircleDivider2.makeVisible()
                    tvLastMovedDateOBDCF.text = Utils.changeDateFormat("yyyy-MM-dd HH:mm:ss","dd MMM",carCurrentTimeIST)
                }
            } else {
                if(mDateAndTime.isNotEmpty()){
                    ivCircleDivider2.makeVisible()
                    tvLastMovedDateOBDCF.text = Utils.changeDateFormat("yyyy-MM-dd HH:mm:ss","dd MMM",mDateAndTime)
                }
            }

            val minutesAndHoursInMinutes = diffMinutes + diffHoursInMinutes

            // Only Running or Stopped with a report time switch the label to last seen and show
            // that time.
            if(carCurrentTimeIST.isNotEmpty() && (status == "Stopped" || status == "Running")){
                tvStatusOBDCF.text = getString(R.string.last_seen)
                tvLastMovedTimeOBDCF.text = Utils.changeDateFormat("yyyy-MM-dd HH:mm:ss","hh:mm a",carCurrentTimeIST)
            }
            // setStatus gets the last-trip gap for its parked text, and the total minutes since
            // the last report for its cut-off.
            setStatus(status,diffHoursWithLastTrip,diffMinutesWithLastTrip,minutesAndHoursInMinutes)
            setCarAllGoodStatus(diffHours,status,mDate)

            // Both branches make the same call. Any other status skips the connectivity check.
            if (status == "Stopped") {
                handleConnectivityStatus(status, minutesAndHoursInMinutes)
            }else if (status == "Running"){
                handleConnectivityStatus(status, minutesAndHoursInMinutes)
            }

            setTopStatusView(status,speed,distanceTravelled,carCurrentTime,carStartTime)

            // lat holds lat,lng in one string. A value without a comma, or with a part that is not
            // a number, throws, and the caller's catch then skips the signal update.
            if (lat.isNotEmpty()) {
                if (status == "Running") {
                    // This branch runs only when the last update is under 11 minutes old, and the
                    // next one whenever diffHours is 1 or more.
                    if (0 <= minutesAndHoursInMinutes && minutesAndHoursInMinutes < 11) {
                        val currentLat = lat.split(",")[0].toDouble()
                        val CurrentLong = lat.split(",")[1].toDouble()
                        setMarker(currentLat, CurrentLong, requireContext(), true)
                    } else if (diffHoursInMinutes >= 60) {
                        clLiveTrackView.makeGone()
                    }
                } else {
                    // A car that is not running gets map zoom, the direction button and a marker
                    // without the running flag. The speed-limit badge is hidden.
                    enableGMapZoom(true)
                    binding.cvDirectionOBDCF.makeVisible()
                    binding.clSpeedLimitOBD.makeGone()
                    val currentLat = lat.split(",")[0].toDouble()
                    val CurrentLong = lat.split(",")[1].toDouble()
                    setMarker(currentLat, CurrentLong, requireContext())
                }

            }
        }
    }

    /* set the view setExpenseBreakdownView */
    private fun setExpenseBreakdownView(
        expenseCatList: ArrayList<CatWiseStatModel>?,
        expenseTotal: String?,
    ) {
        binding.includeObdBottomSheet.includeCarExpenseOBDCF.tvDownloadExpense.makeGone()
        // The total is rounded to whole rupees. A missing or non-numeric total is passed as null
        // to the string format.
        binding.includeObdBottomSheet.includeCarExpenseOBDCF.tvCarExpenseOBDCF.text =
            getString(R.string.rs__replace, expenseTotal?.toDoubleOrNull()?.roundDecimal(0))
        // The card is visible only when the list holds at least one category.
        binding.includeObdBottomSheet.includeCarExpenseOBDCF.cvCarExpanseOBDCF.setVisibilityOnCondition(
            ((expenseCatList == null) || expenseCatList.isEmpty()).not()
        )

        if (!expenseCatList.isNullOrEmpty()) {
            // A new adapter is created on every call, so each expense result replaces the list
            // contents.
            val expenseAdapter = OBDExpenseAdapter(arrayListOf())
            // Configure RecyclerView
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.rvExpItemsOBDCF.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                // Up to 20 off-screen rows are kept ready.
                setItemViewCacheSize(20)
                setNestedScrollingEnabled(false)
                adapter = expenseAdapter
            }

            // Fetch processed data
            val (arcChartData, totalPercentage, displayList) = Utils.prepareOBDExpenseLists(
                requireContext(),
                expenseCatList,
                expenseTotal?.toDoubleOrNull() ?: 0.0
            )

            // Update RecyclerView with only the first 4 expenses
            expenseAdapter.updateData(displayList.take(4))

            // Update Circular Progress View
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.circularProgressViewOBDCF.apply {
                // The arcs are set against a maximum of 100 because prepareOBDExpenseLists returns
                // percentages.
                max = 100
                setProgress(
                    arcChartData,
                    totalPercentage
                )
            }
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.cvCarExpanseOBDCF.setOnClickListener(
                this@OBDCarFragment
            )
            // Layout is frozen once the rows are in place, so later scrolls of the sheet do not
            // re-layout this list.
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.rvExpItemsOBDCF.suppressLayout(
                true
            )
        }
    }


    internal fun setGoConnectObserver() {

        // flagSheet is set before the request is sent, so it is already true when the observers
        // below are called. The request is sent after they are attached.
        flagSheet = true

        // On success the feedback fields are stored, the vin is taken from the link path, and the
        // three realtime listeners are attached before the firmware check is requested. On failure
        // the guide and progress are hidden and the server message is shown.
        viewModel.getRealTimeLocationLinkStatus().observe(viewLifecycleOwner, EventObserver { it ->
            when (it) {
                is ResultState.Success -> it.data?.let { data ->
                    (data as? RealTimeCarLinkModel)?.let { response ->

                        feedback = response.feedback
                        feedbackAt = response.feedbackAt

                        // The link path is split on slashes and the third segment is taken as the
                        // vin. For example, a/b/c/d gives c. With fewer than three segments,
                        // safeGetOrNull returns null and the saved vin is kept.
                        val parts = response.data?.split("/")
                        // Extract the third part as vin, else fall back to the saved vin
                        val vin = parts?.safeGetOrNull(2)?.trim()
                            ?: viewModel.getSharedPreferencesString("selectCarObdVin", "")

                        // The preference is written only when the vin changed.
                        if (viewModel.getSharedPreferencesString("selectCarObdVin", "") != vin) {
                            // save current selected vin
                            viewModel.setSharedPreferences("selectCarObdVin", vin)
                        }

                        database = FirebaseDatabase.getInstance(getString(R.string.firebase_reference)).reference.child(response.data ?: "")
                            .apply {
                                addValueEventListener(realTimeData)
                            }

                        // The signal and DTC paths are built from the saved din and vin, which
                        // were updated just above, so they follow the car named in the link.
                        signalDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_reference)).reference.child(viewModel.getSharedPreferencesString("selectCarObdDin", "") + "/" + viewModel.getSharedPreferencesString("selectCarObdVin", "") + "/extra_args")
                            .apply {
                                addValueEventListener(signalData)
                            }

                        databaseCarDTC = FirebaseDatabase.getInstance(getString(R.string.firebase_reference)).reference.child(viewModel.getSharedPreferencesString("selectCarObdDin", "") + "/" + viewModel.getSharedPreferencesString("selectCarObdVin", "") + "/vehicle_health/DTC/").
                            apply {
                                addValueEventListener(carDTC)
                            }

                        /* api call to get OBDFirmWareUpdate */
                        viewModel.getOBDFirmWareUpdate(obdQueryParam())
                    }
                }

                is ResultState.Failure -> {
                    binding.viewGuide.makeGone()
                    showRoundProgressBar(false)
                    Utils.showToast(requireActivity(), it.errorMessage)
                }

            }

        })

        // Answers the refresh button's getRefreshDevice request. Success reveals the main view,
        // saves din and vin only when both are non-empty, and asks for the latest trip. Failure
        // only stops the progress indicator.
        viewModel.refreshDeviceStatus().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    binding.includeObdBottomSheet.clOBDMainViewOBDCF.makeVisible()
                    binding.frameLayoutOBDHF.makeGone()

                    it.data?.let { data ->
                        (data as? OBDRefreshMeModel)?.let { response ->
                            val din = response.din
                            val vin = response.vin

                            if (din != null && din.isNotEmpty() && vin != null && vin.isNotEmpty()) {
                                /* save current selected vin */
                                homeViewModel.setSharedPreferences("selectCarObdDin", response.din)
                                homeViewModel.setSharedPreferences("selectCarObdVin", response.vin)
                            }
                        }
                    }

                    /* set data */
                    viewModel.getLatestTripData(obdQueryParam())

                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                }

            }
        })

        // Handles the firmware check in two parts. First it decides whether to start or continue
        // the update countdown. Then it decides whether to offer an update prompt, with the number
        // of prompts capped by a saved counter.
        viewModel.getOBDFirmwareUpdateLiveData().observe(viewLifecycleOwner, EventObserver { result ->

            when (result) {
                is ResultState.Success -> {

                    result.data?.let { data ->
                        (data as? OBDFirmWareUpdateModel)?.let { response ->

                            /* if not updated and an update is pending, show progress while it is updating */
                            if (response.isUpdated == true || (response.updateBeforeTwtMinutes != true)) {
                                // Writing 0 clears any saved countdown end time, so the next
                                // update starts a fresh ten-minute window in
                                // showFirmwareUpdateProgress.
                                viewModel.setSharedPreferences("firmwareUpdateStartMillis", "0")
                            } else {
                                if ((response.updating ?: 0) == 1) {
                                    showFirmwareUpdateProgress()
                                } else viewModel.setSharedPreferences(
                                    "firmwareUpdateStartMillis",
                                    "0"
                                )
                            }

                            // A saved counter that is not an integer makes toInt throw.
                            val updateNumber =
                                viewModel.getSharedPreferencesString("is_obd_update_number", "0")
                                    .toInt()

                            // A null newVer counts as empty. While the versions differ, the prompt
                            // appears at counts 0, 1 and 2 and is skipped from 3 on. Matching
                            // versions reset the counter to 0.
                            if (
                                ((response.newVer ?: "") != response.oldVer) && updateNumber < 3
                            ) {

                                val bundle = Bundle().apply {
                                    putString(
                                        "data",
                                        response.static?.updateAvailableDesc ?: ""
                                    )
                                    putString("obd_version", response.newVer ?: "")
                                }

                                val dialog = FragmentFactory
                                    .dialogFragment("UPDATE_AVAILABLE", bundle)

                                // The counter goes up only when the dialog was actually created.
                                dialog?.let {
                                    viewModel.setSharedPreferences(
                                        "is_obd_update_number",
                                        (updateNumber + 1).toString()
                                    )
                                    it.show(
                                        requireActivity().supportFragmentManager,
                                        it.fragmentTag()
                                    )

                                }
                            } else if ((response.newVer ?: "") == (response.oldVer)) {
                                viewModel.setSharedPreferences("is_obd_update_number", "0")
                            } else Utils.showToast(requireActivity(), "")
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }

        })

        // Sent only after all three observers are attached, so its result is not delivered to
        // nobody.
        viewModel.getRealTimeLocationLink(obdQueryParam())

        // This path uses realtime listeners, so any running polling loop is stopped here.
        trackingJob?.cancel()

        showUnpluggedView(false)

    }

    /**
     * Uses polling instead of realtime listeners. The refresh button is hidden, the sheet flag is
     * set and the tracking loop starts.
     */
    internal fun setLoconavObserver() {
        binding.ivRefreshOBDCF.makeGone()

        flagSheet = true
        startTrackingWithDelay()

    }

    /**
     * Maps a numeric signal string to an icon and a background for the location row. For example,
     * 15 gives two bars on the normal background, 99 gives four bars on the warning background,
     * and 120 gives the default icon with the background left as it was. Every valid number also
     * hides the network-issue banner.
     */
    private fun setSignalOBDDevice(signal: String) {
        if (signal.isNotEmpty()) {
            try {
                // Text that is not an integer throws NumberFormatException here, and the catch
                // below hides the icon.
                val signalStrength = signal.toInt()

                val drawableSignal = when (signalStrength) {
                    in 0..10 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warningTexColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_one_bar)
                    }
                    in 11..20 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgroundColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_two_bar)
                    }
                    in 21..30 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgroundColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_three_bar)

                    }
                    in 31..99 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warningTexColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_four_bar)
                    }
                    else -> {
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_default)
                    }
                }

                // Hide network issue view
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()

                // Load appropriate signal image
                ImageLoader.loadDrawable(
                    drawableSignal,
                    binding.includeObdBottomSheet.ivSignalOBDCF
                )

                binding.includeObdBottomSheet.ivSignalOBDCF.makeVisible()

            } catch (e: Exception) {
                crashException(e)
                binding.includeObdBottomSheet.ivSignalOBDCF.makeGone()

            }
        } else binding.includeObdBottomSheet.ivSignalOBDCF.makeGone()

    }

    /**
     * Builds the parked-since text from the hours and minutes since the last trip when a stopped
     * car counts as parked. Any other case just shows the raw status.
     */
    @SuppressLint
    private fun setStatus(
        status: String, diffHours: Long, diffMinutes: Long,
        diffHrsCurrentDeviceTime: Long
    ) {
        if (status == "Stopped" && isCarParked(diffHours, diffMinutes)) {
            //car parked since, hours, minutes
            var s = ""

            // For example, 2 h 15 min gives 2 hours 15 mins. 3 h 0 min gives 3 hours with a
            // trailing space. 0 h 25 min gives 25 mins.
            if (diffHours > 0 && diffMinutes > 0)
                s = diffHours.toString() + " " + getString(R.string.hours) + " " + diffMinutes.toString() + " " + getString(
                    R.string.mins
                )
            else if (diffHours > 0)
                s = diffHours.toString() + " " + getString(R.string.hours) + " "
            else if (diffMinutes > 0)
                s = diffMinutes.toString() + " " + getString(R.string.mins)
            else binding.includeObdBottomSheet.tvStatusTextOBDCF?.text = status

            // The label comes from the static parked text, with Parked used when
            // handleEmptyWithText finds it empty.
            binding.includeObdBottomSheet.tvStatusTextOBDCF?.text = handleEmptyWithText(staticFixedContent?.parked, "Parked")
            binding.includeObdBottomSheet.tvStatusOBDCF.text =
                getString(R.string.parkedSince)

            //diffHrsCurrentDeviceTime is difference between current time and deviceTime
            //if difference 10Days then don't show anything
            if (diffHrsCurrentDeviceTime < 240L)
                // The caller passes total minutes since the last report, so the 240 cut-off means
                // four hours: at 239 the text is set, and at 240 the previous text stays.
                binding.includeObdBottomSheet.tvLastMovedTimeOBDCF.setText(s)
        } else {
            binding.includeObdBottomSheet.tvStatusTextOBDCF?.text = status
        }

    }

    /**
     * Sizes the sheet and map for the car's state and fills the live speed, distance and trip time
     * for a running car.
     */
    private fun setTopStatusView(
        status: String?,
        speed: String?,
        distanceTravelled: Double,
        currentTime: String?,
        startTime: String?
    ) {
        if (status == "Running") {
            toShowCarAddressInSheet = true

            // Running layout changes are applied once per fragment instance, while the non-running
            // branch reapplies its layout on every update.
            if (resetHeight) {
                resetHeight = false

                // The map's bottom margin matches the peek height, so the map area ends where the
                // collapsed sheet begins. For example, a screen height of 2400 gives 800 px for
                // both.
                bsBehavior.peekHeight = getScreenHeight() / 3 //minimum

                binding.map.setMarginToView(bottom = getScreenHeight() / 3)

                binding.includeObdBottomSheet.clTripStatusOBDCF.setMarginToView(rigth = dimension(requireContext(), R.dimen.dp_16))
                binding.includeObdBottomSheet.clTripStatusOBDCF.setPaddingToView(end = dimension(requireContext(), R.dimen.dp_16))

                binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

                binding.includeObdBottomSheet.clTripStatusOBDCF.setPadding(
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10)
                )

                binding.includeObdBottomSheet.clLiveTrackView.makeVisible()
            }


            // Trip time is shown only when both times exist. Both must match yyyy-MM-dd HH:mm:ss.
            if ((startTime
                    ?: "").isNotEmpty() && (currentTime
                    ?: "").isNotEmpty()
            ) {
                val tripTime =
                    Utils.getTotalDrivingTime(startTime ?: "", currentTime ?: "", "yyyy-MM-dd HH:mm:ss")
                binding.includeObdBottomSheet.tvTimeValueOBDCF.text = Utils.getMillisinHoursMinutes(tripTime, requireActivity())
            }

            binding.includeObdBottomSheet.tvSpeedValueOBDCF.text = getString(R.string._2k_m_h, speed.handleEmptyWithText(getString(R.string.hyphen_default_value)))
            binding.tvSpeedOBD.text = speed.handleEmptyWithText(getString(R.string.hyphen_default_value))
            // A negative distance, such as a current odometer below the start reading, shows the
            // km2 string instead of a number.
            if (distanceTravelled < 0){
                binding.includeObdBottomSheet.tvDistValueOBDCF.text = resources.getString(R.string.km2)
            }else{
                // The distance is rounded to two decimals. For example, 45.456 is shown as 45.46.
                binding.includeObdBottomSheet.tvDistValueOBDCF.text = getString(R.string._2k_km, roundDecimal(distanceTravelled,2).handleEmptyWithText(getString(R.string.hyphen_default_value)))
            }

        } else {
            toShowCarAddressInSheet = true

            // A divisor of 2.3 makes the peek taller than when running. For example, a screen
            // height of 2300 gives 1000 px for both peek and map margin.
            bsBehavior.peekHeight = (getScreenHeight() / 2.3).toInt()

            binding.map.setMarginToView(bottom = (getScreenHeight() / 2.3).toInt())

            binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cream_medium))
            binding.includeObdBottomSheet.clTripStatusOBDCF.setPadding(
                resources.getDimensionPixelOffset(R.dimen.dp_10),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10)
            )

            binding.includeObdBottomSheet.clLiveTrackView.makeGone()
            binding.includeObdBottomSheet.clTripStatusOBDCF.setMarginToView(rigth = dimension(requireContext(), R.dimen.dp_16))

        }
    }

    private fun setUpBottomSheet() {
        // The anchor sits at 0.3 of the sheet's travel, and initView's STATE_ANCHOR uses it.
        bsBehavior.anchorOffset = 0.3f
        bsBehavior.setAnchorSheetCallback(object: AnchorSheetBehavior.AnchorSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state shows the up icon and the driver notification
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setUpIcon(true)
                        binding.ivDriverNotification.makeVisible()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setUpIcon(false)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setUpIcon(false)
                    }
                    else -> {
                        setUpIcon(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Attaches every observer before sending the matching request, so no result is missed. It then
     * fires the static content, streak, rating, expense, alert, feedback, trip cache and IVR
     * requests. It runs again on every car or city change through init and initView.
     */
    private fun setUpCommonObserver() {
        fetchFreqVisitedMarkers()

        viewLifecycleOwner.launchInState {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below it. collectLatestTrip must therefore tolerate being restarted.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectLatestTrip()
            }
        }

        viewModel.observefeedbackVisibleLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { visible ->
                        if (visible is OBDFeedbackShowResponse && visible.to_show_obd_feedback_flag == true) {
                            openFeedbackView()
                        }
                    }
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), it.errorMessage)
            }
        })


        viewModel.insertOBDDRStreak().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    Utils.showToast(requireActivity(), "")
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                    showRoundProgressBar(false)
                }
            }
        })


        viewModel.getObdErrorDataLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // A non-list payload, or an empty list, leaves the health views as they were.
                    it.data.let { data ->
                        if (data is List<*>) {
                            // The cast is unchecked: the elements are not verified to be
                            // ObdDtcDataModel until they are used.
                            dtcErrorList = data as List<ObdDtcDataModel>
                            if (dtcErrorList.isNotEmpty()) {

                                binding.includeObdBottomSheet.groupStatusHealth.makeGone()
                                binding.includeObdBottomSheet.groupServiceHealth.makeVisible()


                                val suggestionList = arrayListOf<ServiceDetails>()
                                // All suggestions from every code are merged into one list, and
                                // null entries are dropped.
                                dtcErrorList.forEach {
                                    val list =
                                        it?.serviceSuggestion ?: emptyList()
                                    suggestionList.addAll(list.filterNotNull())
                                }
                                suggestionUpdatedList = suggestionList
                                // Each suggestion is marked 1 or 0 by whether its id is in the
                                // cart, so the buttons match the cart before the adapter binds.
                                suggestionUpdatedList?.forEach { suggestions ->
                                    suggestions?.let {
                                        it.addToCart =
                                            if (cartViewModel.isAddedToCart(it.id.orEmpty())) 1 else 0
                                    }
                                }

                                suggestionAdapter = OBDSuggestionsSubAdapter(this, suggestionUpdatedList)

                                binding.includeObdBottomSheet.rvSuggestionsListOBD.apply {
                                    layoutManager = LinearLayoutManager(
                                        context, RecyclerView.HORIZONTAL, false
                                    )
                                    // The divider is added only when the list has none, so
                                    // repeated results do not stack dividers.
                                    if (itemDecorationCount == 0) addItemDecoration(DividerItemDecorator(context))
                                    adapter = suggestionAdapter
                                }
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })


        viewModel.getNotificationAlertsStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            onAlertsResult(it)
        })

        viewModel.getExpenseHistoryLiveData().observe(viewLifecycleOwner, EventObserver {
            onExpenseResult(it)
        })

        viewModel.getStaticContentLiveData().observe(viewLifecycleOwner, EventObserver {
            onRealTimeLinkStatic(it)
        })

        // City and user car id default to 1 when they are not saved. The reply is handled by
        // onRealTimeLinkStatic.
        viewModel.getStaticContent(
            hashMapOf(
                "city_id" to viewModel.getSharedPreferencesString(
                    "selectedCityId",
                    "1"
                ),
                "user_car_id" to viewModel.getSharedPreferencesString(
                    "selectedUserCarId",
                    "1"
                )
            )
        )

        // The streak insert reports the device type as its source.
        viewModel.hitInsertStreakData(
            obdQueryParam(hashMapOf("source" to checkDeviceType()))
        )

        fetchDriverRatingInfo()

        fetchExpenseHistory()

        fetchAlertsState()

        fetchFeedbackVisible()

        // Each location fix shows the locate-user button, moves the user marker and looks up the
        // city for that point.
        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner){
            binding.cvLocateUserOBDCF.makeVisible()
            onLocationUpdate(it)
        }

        cityListViewModel.getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver {
            onCityResult(it)
        })

        cityViewModel.getGeoCodeLiveData().observe(viewLifecycleOwner){
            onRevGeoCodeState(it)
        }

        cacheTrips()

        getIvrAutoStatus()

        viewModel.getDoNotTrack()
            .observe(viewLifecycleOwner) {
                onAutoStatusIvr(it)
            }

        // Only OBDAllMakersModel elements are drawn, and other entries are filtered out. An empty
        // or non-list payload draws nothing.
        viewModel.getListMarkersLiveData()
            .observe(viewLifecycleOwner, EventObserver{ result ->
                when (result) {
                    is ResultState.Success -> {
                        result.data?.let {
                            val markers = it as? List<*>
                            if (!markers.isNullOrEmpty()) {
                                // setMarkers runs in the view lifecycle scope, so it is cancelled
                                // if the view is destroyed while markers are being placed.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    setMarkers(markers.filterIsInstance<OBDAllMakersModel>())
                                }
                            }
                        }
                    }
                    is ResultState.Failure -> Utils.showToast(requireActivity(), "")
                }
            }
        )
    }

    /**
     * Returns early when the fragment has no view (detached, or its view destroyed), because reaching
     * the view lifecycle owner then is not possible.
     */
    private fun setUpIcon(showIcon: Boolean) {
        if (view == null) return

        viewLifecycleOwner.launchInState {
            setIconVisibility(showIcon)
        }
    }

    /**
     * Runs only while this fragment is visible, added and on top, and no reset sheet is already
     * present under its tag, which prevents a second copy. Only a true argument opens the reset
     * sheet, with staticFixedContent as its data. Any exception is reported rather than thrown.
     */
    private fun showConfirmationPopup(isAlreadyConfirmed: Boolean? = false) {
        try {
            if (isVisible && isAdded && Utils.getTopVisibleFragment(requireActivity()) is OBDCarFragment
                && requireActivity().supportFragmentManager.findFragmentByTag("ObdResetDeviceBottomSheetFragment") !is ObdResetDeviceBottomSheetFragment
            ) {
                // --- Already Confirmed ---
                if (isAlreadyConfirmed == true) {
                    val data = Bundle()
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
            crashException(e)
        }
    }

    /**
     * The preference holds the end time of the update window in milliseconds. A past value,
     * including 0, starts a new window ending ten minutes from now, with 600,000 ms remaining.
     * Otherwise the remaining time is that end time minus now; for example, an end four minutes
     * ahead leaves 240,000 ms.
     */
    private fun showFirmwareUpdateProgress() {
        var remainingMillis = System.currentTimeMillis()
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
        // Counts the remaining update time down, filling the progress bar, and hides the progress item when it ends
        countDownTimer = FirmwareUpdateTimer(Ref.LongRef().apply { element = remainingMillis }, this).start()
    }

    /**
     * The banner shows the title and subtitle only when city miles is explicitly activated; a
     * false or null flag hides it.
     */
    private fun showHideMilesBannerView(obdMilesDataDesc: OBDMilesDataDesc) {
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
        // The menu is built with the internal MenuBuilder and MenuPopupHelper so that
        // setForceShowIcon can show item icons.
        val menuBuilder = MenuBuilder(requireContext())
        val menuInflater = MenuInflater(requireContext())
        val optionsMenu = MenuPopupHelper(requireContext(), menuBuilder, view)
        menuInflater.inflate(R.menu.menu_obd, menuBuilder)

        optionsMenu.setForceShowIcon(true)
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {

                // Only the configure item is handled: it logs the tap, opens settings and consumes
                // the selection. Any other item returns false.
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

    /**
     * Only true shows the unplugged view, hides the offline toast and sets the not-active label.
     * False or null hides the unplugged view.
     */
    internal fun showUnpluggedView(showUnplugged: Boolean?) {
        if (showUnplugged == true) {
            binding.includedCustomToastOCF.cvToast.makeGone()
            binding.includeUnpluggedCondOBDCF.includeUnpluggedView.makeVisible()
            binding.includeObdBottomSheet.tvStatusTextOBDCF.text =
                getString(R.string.not_active)

        } else {
            binding.includeUnpluggedCondOBDCF.includeUnpluggedView.makeGone()
        }
    }

    /**
     * Switches from the welcome layout to the live layout and fills distance, driving time and
     * fuel efficiency from obdTripsModel. It also stores the trip id for the trip statistics
     * click.
     */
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

            // Start and end times go through checkSeptFor13 before the gap is measured. A null
            // result from either is replaced by an empty string.
            binding.includeObdBottomSheet.tvDrivingTextOBDCF.text =
                getTripHours(
                    obdLatestTripModel.startTime.checkSeptFor13() ?: "",
                    obdLatestTripModel.endTime.checkSeptFor13() ?: ""
                )


            // Fuel Efficiency display
            if ((obdLatestTripModel.fuel_efficiency ?: 0.0) <= 0.0) {
                // A missing, zero or negative efficiency shows not available.
                binding.includeObdBottomSheet.tvFuelEfficiencyTextOBDCF.text =
                    getString(R.string.not_available)
            } else {
                // Positive values are range-checked against the mileage limits saved by
                // onRealTimeLinkStatic, which default to 6 and 30 before the static content
                // arrives.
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
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val hashMap = hashMapOf<String, String>(
                "params" to "obd_home"
            )
            val data = homeViewModel.getWalkthroughContent(hashMap)
            // collectLatest cancels an unfinished onWalkthroughState when newer content arrives.
            data.collectLatest {
                onWalkthroughState(it)
            }
        }

    }
    //Start tracking car
    private fun startTrackingWithDelay() {

        // Each pass with a nonzero timer calls getLiveTrack and then waits timer milliseconds, or
        // 4000 when timer is null. The loop runs until the job or the view lifecycle scope is
        // cancelled.
        trackingJob = viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.LAZY) {
            while (true) {
                if (timer != 0L) {
                    getLiveTrack()
                    delay(timer ?: 4000)
                }
            }
        }


        trackingJob?.start()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_obd_car

    /**
     * On the first update for each car name, marked by a per-car preference that defaults to 1, it
     * shows the guide, stores 0 and starts the walkthrough while leaving flagSheet set. The next
     * update then takes the else branch, collapses the sheet and clears the flag.
     */
    fun updateBottomSheetViews() {
        if (flagSheet) {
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
                bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                flagSheet = false
            }
        }

        // The progress indicator is hidden and the notification icon shown on every update,
        // whatever the flag.
        showRoundProgressBar(false)
        binding.ivDriverNotification.makeVisible()
    }
    /**
     * Rechecks each suggestion against the cart using its parent id, or its service type id when
     * there is none, together with its own id. It then sets addToCart to 1 or 0 and pushes the
     * list to the adapter.
     */
    private fun updateList() {
        suggestionUpdatedList?.forEach {

            val id = it?.parent_id ?: it?.retail_service_type_id
            val serviceId = id.toString()

            val subServiceId = it?.id ?: ""

            if (cartViewModel.getCartService(
                    parentId = serviceId, serviceId = subServiceId
                ) != null
            ) {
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
        // The base handling runs first, so the cart lookups in updateList see the updated cart.
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        updateList()
    }

    /**
     * Applies one live-track result: it refreshes the sheet state, saves the car's last position,
     * shows the unplugged and offline state, and hands the times, status, speed and distance to
     * setDateAndTime before updating the signal. Any exception is printed, and the remaining steps
     * of this call are skipped.
     */
    fun updateLiveTrackData(liveTrack: OBDLiveTrackModel) {
        try {
            updateBottomSheetViews()
            // The value named speed holds current.orientation and acc holds current.speed.
            // setDateAndTime receives acc as its speed argument and speed as its orientation
            // argument.
            val speed = liveTrack.stream?.data?.current?.orientation ?: "0"

            val location = liveTrack.stream?.data?.current?.cur_loc ?: ""
            val carId = liveTrack.stream?.status ?: ""

            val acc = liveTrack.stream?.data?.current?.speed ?: ""

            val currTimeStamp = liveTrack.stream?.data?.current?.cur_time ?: ""
            val startTimeStamp = liveTrack.stream?.data?.start?.start_time ?: ""
            val startLocation = liveTrack.stream?.data?.start?.start_loc ?: ""

            startLoc = startLocation

            if (location.isNotEmpty()) {
                // The position is saved as separate lat and lng preferences. A location without a
                // comma throws on the second index and ends this update in the catch.
                homeViewModel.setSharedPreferences(
                    "obd_last_known_lat", location.split(",")[0]
                )
                homeViewModel.setSharedPreferences(
                    "obd_last_known_lng", location.split(",")[1]
                )

                // Warn when the car reports this exact location
                if (location.split(",")[0].toDouble() == 23.01278 && location.split(",")[1].toDouble() == 72.51101
                ) {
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
            // The device's unplugged state is shown first: the out-of-GPS toast stays hidden while it is.
            showUnpluggedView(liveTrack.is_device_unplugged)
            makeOutOfGPSView(false)


            // Distance is the current odometer minus the start odometer, with missing readings
            // counted as 0. For example, 12,345.5 minus 12,300.0 gives 45.5.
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
            // Signal data from the live-track response goes through the same path as the Firebase
            // signal listener.
            checkSignalStrength(csq, fallback)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Shows the saved health status. GOOD is drawn green and BAD red; any other text keeps
     * whatever colours the view already had.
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
        // When the tooltip is showing, its top padding is changed once and the method returns
        // early. In every other case it falls through to the toast call below.
        if (updateToolTipOnce) { // adjust the padding only once

            tipWindow?.let { tooltip ->
                val shown = tooltip.isTooltipShown()
                if (shown) {
                    val newPadding = resources.getDimensionPixelSize(R.dimen.padding_low)
                    tooltip.changePaddingFromTop(newPadding)

                    updateToolTipOnce = false
                    return
                }
            }
        }

        Utils.showToast(requireActivity(), "")
    }

    override fun onClick(view: View?) {
        // The base class handles the click first, and then this fragment routes by view id.
        super.onClick(view)
        view?.apply {
            when (id) {
                R.id.view_to_more, R.id.bottom_sheet_ic -> {
                    val obdCarSelectionBottomSheet =
                        FragmentFactory.bottomSheetFragment("CAR_SELECTION_BOTTOM_SHEET", null)
                    if (obdCarSelectionBottomSheet != null) {
                        requireActivity().showBottomSheetDialog(obdCarSelectionBottomSheet)
                    }
                }
                R.id.includeChangeCarOBDCF -> {
                    // Without a saved access token the user is sent to sign up from the home page.
                    // Otherwise the car selection sheet opens, tagged with this page name.
                    if (viewModel.getSharedPreferencesString(
                            "access_token",
                            ""
                        ).isEmpty()
                    ) {
                        Bundle().apply {
                            putString("login_from", "home_page")
                            putBoolean("is_from_starting_app", false)
                            addFragment("SIGNUP", this)
                        }
                    } else {
                        setPageEvent("tap_change_Car", "obd_car_screen")
                        val bundle = bundleOf("page_name" to "obd_car_screen")
                        val bottomSheet =
                            FragmentFactory.bottomSheetFragment(
                                "CAR_SELECTION_BOTTOM_SHEET",
                                bundle
                            )
                        if (bottomSheet != null) {
                            requireActivity().showBottomSheetDialog(bottomSheet)
                        }
                    }

                }
                R.id.ivRefreshOBDCF -> {
                    showRoundProgressBar(true)
                    setPageEvent("tap_refresh_obd", "obd_car_screen")
                    // The result arrives at the refreshDeviceStatus observer registered in
                    // setGoConnectObserver.
                    viewModel.getRefreshDevice(obdQueryParam())
                }
                R.id.includeLifeTimeSubscripion, R.id.btn_subscription_page_exp -> {
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_obd_subsciption_banner",
                        bundle
                    )
                    addFragment("AMC_FRAGMENT", null)
                }

                R.id.bottom_sheet_alert -> {
                    // The alert model travels in the view's tag. With no model the click is
                    // ignored, and with a null key a toast is shown instead.
                    val alertKey = (getTag(R.id.service_model) as? OBDCustomizedAlertsModel ?: return@apply)
                        .key ?: return@apply requireActivity().showToast("")
                    when (alertKey) {
                        "general_alerts" -> {
                            setAlertsChipEvents("general_alerts")
                            addFragment("OBD_GENERAL_ALERT", null)
                        }
                        "antitheft_alerts" -> {
                            setAlertsChipEvents("antitheft_alerts")
                            addFragment("OBD_ANTI_THEFT_ALERT", null)
                        }
                        "tow_alerts" -> {
                            setAlertsChipEvents("tow_alerts")
                            addFragment("OBD_TOW_ALERT", null)
                        }
                        "emergency_alerts" -> {
                            setAlertsChipEvents("emergency_alerts")
                            addFragment("OBD_EMERGENCY_CONTACT", null)
                        }
                        "speed_alerts" -> {
                            setAlertsChipEvents("speed_alerts")
                            addFragment("OBD_SPEED_ALERT_DETAIL", null)
                        }
                        "geofence_alerts" -> {
                            setAlertsChipEvents("geofence_alerts")
                            addFragment("OBDGeoFencing", null)
                        }
                        "do_not_track" -> {
                            setPageEvent("tap_do_not_track", "obd_car_configure_screen")
                            val dntFragment = FragmentFactory.fragment("OBD_DO_NOT_TRACK", null)
                            dntFragment?.let { addFragment(it) }
                        }
                        "dr_alerts" -> {
                            setPageEvent("tap_device_unplug_alert", "obd_car_configure_screen")
                            val unplugFragment =
                                FragmentFactory.fragment("OBD_DEVICE_UNPLUG_ALERT", null)
                            unplugFragment?.let { addFragment(it) }
                        }
                        "vo_alerts" -> {
                            setAlertsChipEvents("vo_alerts")
                            addFragment("OBD_VOICE_CALL_ALERT", null)
                        }

                        else -> {
                            requireActivity().showToast("")
                        }
                    }

                }
                R.id.ivDotMenuOBDCF -> {
                    showPopupMenu(binding.ivDotMenuOBDCF)
                }
                R.id.includeCarSettingsOBDCF -> {
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_view_settings", bundle)
                    addFragment("OBD_SETTING", null)
                }
                R.id.tvStatusTextOBDCF -> {
                    // The sheet is half expanded first so the status text is in view before the
                    // tooltip appears.
                    bsBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    // True when only the first address line is visible or when it is hidden, so
                    // updateToolTipPadding may adjust the padding once the addresses arrive.
                    updateToolTipOnce =
                        (
                                (
                                        binding.includeObdBottomSheet.tvAddress1OBDCF.isVisible &&
                                                !binding.includeObdBottomSheet.tvAddress2OBDCF.isVisible
                                        ) ||
                                        !binding.includeObdBottomSheet.tvAddress1OBDCF.isVisible
                                )
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        putString(
                            "obd_status",
                            binding.includeObdBottomSheet.tvStatusTextOBDCF.text.toString()
                                .trim()
                        )
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_obd_status", bundle)
                    // Toggle the status tooltip once the bottom sheet has settled
                    lifecycleScope.launch {
                        delay(500)
                        if (tipWindow?.isTooltipShown.not()) {
                            tipWindow?.showToolTip(
                                binding.includeObdBottomSheet.tvStatusTextOBDCF,
                                getOBDStatusDesc(
                                    binding.includeObdBottomSheet.tvStatusTextOBDCF.text.toString()
                                        .trim(),
                                    staticFixedContent?.vehicleStatus
                                )
                            )
                        } else {
                            tipWindow?.dismissTooltip()
                        }
                    }

                }
                R.id.includeCarDetailedInfoOBDCF -> {
                    setPageEvent("tap_detail_car_info", "obd_car_screen")
                    addFragment("OBD_CAR_DETAIL", null)
                }
                R.id.cvDirectionOBDCF -> {
                    val bundle = Bundle().apply {
                        putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                        putString("fire_screen", "obd_car_screen")
                        putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                        putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_goconnect_direction",bundle)
                    val bundleLocation = Bundle().apply {
                        // Child screens get the same polling interval, with 4000 ms when none is
                        // set.
                        putLong("timer", timer ?: 4000L)
                    }
                    addFragment("OBDCARLOCATION", bundleLocation)
                }
                R.id.cvMapTypeOBDCF -> {
                    gMap?.let { checkMapType(it, binding.ivmapIcon) }
                }
                R.id.cvLocateUserOBDCF -> {
                    setPageEvent("tap_user_location", "obd_car_screen")
                    getCurrentLocation()
                }
                R.id.cvLocateCarOBDCF -> {
                    setPageEvent("tap_car_location", "obd_car_screen")
                    // Centres on the last saved car position, which initView seeded with the city
                    // coordinates and updateLiveTrackData keeps current.
                    setMarker(
                        viewModel.getSharedPreferencesString(
                            "obd_last_known_lat",
                            "0.0"
                        ).toDouble(),
                        viewModel.getSharedPreferencesString(
                            "obd_last_known_lng",
                            "0.0"
                        ).toDouble(),
                        requireContext()
                    )
                }
                R.id.incDriverRating -> {
                    driverRatingModel?.let {
                        val bundle = Bundle().apply {
                            putParcelable("ARG_OBD_DRIVER_RATING_DATA", it)
                        }
                        addFragment("OBD_DRIVING_RATING", bundle)
                        logFirebaseEvent(it.pc2?.dr)
                    }
                }
                R.id.ivShareRating -> {
                    driverRatingModel?.let {
                        setPageEvent("tap_share", "obd_car_screen")


                        // A missing rating is shared as 5.0.
                        val drivingRating = it.pc2?.dr ?: "5.0"
                        val distTravelled =
                            getString(R.string.dist_travelled, it.distTravelled.toString())
                        // Driven hours are converted to milliseconds. For example, 1.5 becomes
                        // 5,400,000 before formatting, and a missing or non-numeric value becomes
                        // 0.
                        val drivenTime = Utils.getMillisinHoursMinutes(
                            ((it.pc1?.driven?.toDoubleOrNull()
                                ?: 0.0) * (3600 * 1000)).toLong(),
                            requireActivity()
                        )
                        val fuelEfficiency =
                            getString(R.string.fuel_efficiency, it.fuelEfficiency.toString())
                        val avgSpeed = getString(R.string.avg_speed, it.avgSpeed.toString())
                        val idledTime = Utils.getMillisinHoursMinutes(
                            ((it.pc1?.idled?.toDoubleOrNull() ?: 0.0) * (3600 * 1000)).toLong(),
                            requireActivity()
                        )
                        val harshAccete = it.pc2?.ha?.toInt().toString()
                        val harshBreak = it.pc2?.hb?.toInt().toString()
                        val regenTime = it.pc2?.f?.toInt().toString()

                        // The message combines the rating figures with the saved purchase
                        // deeplink, which onRealTimeLinkStatic keeps up to date.
                        val shareRatingMessage = this@OBDCarFragment.resources.getString(
                            R.string.share_rating_message,
                            drivingRating, distTravelled, drivenTime,
                            fuelEfficiency, avgSpeed, idledTime,
                            harshAccete, harshBreak, regenTime,
                            viewModel.getSharedPreferencesString(
                                "obd_purchase_deeplink",
                                "https://links.example/obd-purchase"
                            )
                        )
                        openWhatsApp(shareRatingMessage)
                    }
                }
                R.id.includeVehicleHealthOBDCF -> {
                    val bundle = Bundle().apply {
                        putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                        putString("fire_screen", "obd_car_screen")
                        putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                        putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_health_improve", bundle)
                    addFragment("OBD_VEHICLE_REPORT", Bundle().apply {
                        // The interval and the health data are passed only for the first device
                        // type, and the other type opens the report with an empty bundle.
                        if (checkDeviceType() == "loconav") {
                            putLong("timer", timer ?: 4000L)
                            putParcelable("vehicle_health", liveTrackData?.vehicleHealth)
                        }

                    })
                }
                R.id.ll_chat -> {
                    addFragment("CHAT", null)
                }
                R.id.ivDriverNotification -> {
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_obd_notifications", bundle)
                    addFragment("OBD_NOTIFICATIONS", null)
                }
                R.id.clShareLiveLoc -> {
                    // Both coordinates are trimmed saved preferences, and they are sent as a maps
                    // query in the shared message.
                    val lastKnownLat =
                        viewModel.getSharedPreferencesString("obd_last_known_lat", "").trim()
                    val lastKnownLng =
                        viewModel.getSharedPreferencesString("obd_last_known_lng", "").trim()

                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        putString("obdLat", lastKnownLat)
                    }
                    bundle.putString("obdLong", lastKnownLng)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_obd_live_location_share",
                        bundle
                    )

                    val shareMsg = this@OBDCarFragment.resources.getString(
                        R.string.share_obd_live_location,
                        "https://maps.google.com/?q=$lastKnownLat,$lastKnownLng",
                        viewModel.getSharedPreferencesString(
                            "obd_purchase_deeplink",
                            "https://links.example/obd-purchase"
                        )
                    )

                    openWhatsApp(shareMsg)

                }
                R.id.tvFrequentlyVisited -> {
                    val bundle = bundleOf("fire_screen" to "obd_car_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_fv_locations", bundle)
                    // The dialog receives the whole liveTrackData, which may be null.
                    val frequentLocationFragment =
                        FragmentFactory.dialogFragment(
                            "FREQUENT_VISITED_DIALOG",
                            Bundle().apply {
                                putParcelable("data", liveTrackData)
                            }
                        )
                    frequentLocationFragment?.show(
                        requireActivity().supportFragmentManager,
                        frequentLocationFragment.fragmentTag()
                    )
                }
                R.id.includeCarExpenseOBDCF -> {
                    addFragment("OBD_EXPENSE_HISTORY", null)
                    Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_car_expenses", this)
                    }
                }
                R.id.clLiveTrackView -> {
                    Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_track_live_trip", this)
                    }
                    addFragment("OBD_LIVE_TRACKING", Bundle().apply {
                        putLong("timer", timer ?: 4000L)
                    })
                }
                R.id.obdHelpUnpluggedView -> {
                    addFragment("OBD_TS_FRAGMENT", null)
                }
                R.id.flTripStatsOBDBCF -> {
                    // Opens the detail only when a trip id is known. Otherwise a toast is shown.
                    if (tripId.isNotEmpty()) {
                        val bundle = Bundle().apply {
                            putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                            putString("fire_screen", "obd_car_screen")
                            putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                            putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_trip_statistics", bundle)
                        addFragment("OBD_TRIP_STATISTICS_DETAIL", Bundle().apply {
                            putString("tripId", tripId)
                            putString("date", dateOfTrip)
                        })
                    } else requireActivity().showToast("")
                }
                R.id.btnAddCount -> {
                    // The service model travels in the tag. A missing tag or a different type does
                    // nothing.
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        (tag as? ServiceDetails)?.let {
                            addIssuesFirebaseEvent(it)
                            onAddCountClick(it)
                        }
                    }
                }
                R.id.btnRemoveService -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        (tag as? ServiceDetails)?.let { onMinusCountClick(it) }
                    }
                }
                R.id.btnAddService, R.id.fl_add_service, R.id.btnAddedService -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        setPageEvent("init_add_to_cart", "obd_car_screen")
                        (tag as? ServiceDetails)?.let {
                            // The health-issue event is logged only for count services, but every
                            // service goes to onAddClick.
                            if (it.isCountService() == 1) {
                                addIssuesFirebaseEvent(it)
                            }
                            onAddClick(it)
                        }
                    }
                }
                R.id.tv_view_rate -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        val serviceDetails = tag as? ServiceDetails
                        if (serviceDetails != null) {
                            val bundle = Bundle().apply {
                                putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                                putString("fire_screen", "obd_car_health_report_screen")
                                putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                                putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("select_view_rate_card",bundle)
                            viewRateCard(serviceDetails)
                        }
                    }
                }
                R.id.incObdSosServiceOBDCF, R.id.tvSosOBDCF -> {
                    setPageEvent("tap_sos_in_obd", "obd_car_screen")
                    // Each coordinate passes through ifBlankOrNull, with the last known car value
                    // first and the selected city value second.
                    val modelDetails = bundleOf(
                        "lat" to ifBlankOrNull(
                            viewModel.getSharedPreferencesString(
                                "obd_last_known_lat",
                                ""
                            ),
                            viewModel.getSharedPreferencesString(
                                "selectedCityLat",
                                ""
                            )
                        ),
                        "long" to ifBlankOrNull(
                            viewModel.getSharedPreferencesString(
                                "obd_last_known_lng",
                                ""
                            ),
                            viewModel.getSharedPreferencesString(
                                "selectedCityLong",
                                ""
                            )
                        )
                    )

                    val obdSosFragment =
                        FragmentFactory.bottomSheetFragment("OBD_SOS_BOTTOMSHEET", modelDetails)
                    if (obdSosFragment != null)
                        requireActivity().showBottomSheetDialog(obdSosFragment)
                }
                R.id.ivBackOBDCar -> {
                    popBackStack()
                }
                R.id.includeSosServicesSrip -> {
                    setPageEvent("tap_sos_in_obd", "obd_car_screen")
                    // Logs the tap and then tries to go back to the tab screen on the SOS tab.
                    popUptoSosFragment()
                }
                R.id.tv_coming_soon -> {
                    requireActivity().showToast("")
                }
                else -> {
                    requireActivity().showToast("")
                }
            }
        }

    }

    override fun onDestroyView() {
        // Stops the countdown before the view goes away, so it cannot reach the binding after
        // that.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Any guide view still on screen is dismissed before the fragment is destroyed.
        getGuideView()?.dismiss()
        super.onDestroy()
        // These references may still be null if never assigned; the safe calls then skip removal.
        database?.removeEventListener(realTimeData)
        signalDatabase?.removeEventListener(signalData)
        databaseCarDTC?.removeEventListener(carDTC)
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        // Reacts to app-wide bus events. A car or city change does a full reset, while the other
        // events refresh one section or open a screen.
        when (event) {
            is UpdateCar,
            is UpdateCityIdAndCarIDBus -> {
                // Listeners are detached from the old references before init runs. The DTC flag
                // and codes are reset so the new car can fetch its own errors, and the polling
                // loop is cancelled. init does not call initRV, so the alerts adapter is kept.
                database?.removeEventListener(realTimeData)
                signalDatabase?.removeEventListener(signalData)
                databaseCarDTC?.removeEventListener(carDTC)
                flagError = true
                obdErrorCodeList.clear()
                setCarDetails()
                trackingJob?.cancel()
                init()
            }
            is OBDExpenseAddedEvent -> {
                fetchExpenseHistory()
            }
            is OBDAlertUpdatedEvent -> {
                fetchAlertsState()
            }
            is AutoStatusIVREventBus -> {
                fetchAlertsState()
            }
            is CustomServiceEvent -> {
                addFragment("CHAT", null)
            }
            is OBDCustomServiceEvent -> {
                event.serviceDetails?.let {
                    val bundle = Bundle().apply {
                        putString("health_issue_name", it.name)
                        // When several issues are selected, each one overwrites the key, so the
                        // last selected description is logged.
                        it.issues?.forEach { issue ->
                            if (issue?.isSelected == true) {
                                putString("issue_name", issue.description)
                            }
                        }
                        putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                        putString("fire_screen", "obd_car_health_report_screen")
                        putString("vehicle_number", homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                        putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat_expert", bundle)
                }
            }
            is OBDVehicleHealthEvent -> {
                // This fetch ignores flagError, so the health report can refresh the suggestions
                // at any time.
                if (event.obdErrorList.isNotEmpty()) {
                    viewModel.getObdErrorData(checkDeviceType(), event.obdErrorList)
                }
                enableVehicleHealthView()
            }
            is UpdateCarColor -> {
                setCarDetails()
            }
            is FreqVisitedLocEventBus -> {
                binding.tvFrequentlyVisited.makeGone()
                fetchFreqVisitedMarkers()
            }
        }
    }

    /**
     * init runs before initRV, so the alerts adapter exists only after init has attached its
     * observers. Results that arrive in between find no adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initRV()
    }

    /**
     * The base class is told first, and then the cart loader's visibility follows the flag.
     */
    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        if (toShow) {
            binding.loaderCart.makeVisible()
        } else {
            binding.loaderCart.makeGone()
        }
    }

    /**
     * The handlers are extension functions inside the class, so they can reach its private members
     * while keeping setUpCommonObserver short.
     */
    companion object {

        // --- Alerts ---
        private fun OBDCarFragment.onAlertsResult(it: ResultState) {
            // Any success payload that is not a list, and any failure, hide the alerts list.
            when (it) {
                is ResultState.Success -> {
                    val alertList = it.data as? List<OBDCustomizedAlertsModel>
                    if (alertList != null) {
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
            // Each fix moves the user marker and asks for the city at that point. A null location
            // does nothing.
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
        private fun OBDCarFragment.onCityResult(it: ResultState) {
            when (it) {
                is ResultState.Success -> {
                    // The city's availability flag is saved as text.
                    val response = it.data as? CurrentCityResponse
                    if (response != null) {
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

            // Progress is hidden for both success and failure.
            showRoundProgressBar(false)

            when (state) {
                is RevGeoCodeState.Success -> {
                    try {
                        val address = state.result

                        // Addresses are written only after setTopStatusView has allowed them;
                        // earlier results are dropped.
                        if (toShowCarAddressInSheet) {
                            binding.includeObdBottomSheet.tvAddress1OBDCF.makeVisible()
                            binding.includeObdBottomSheet.tvAddress2OBDCF.makeVisible()

                            updateToolTipPadding()

                            binding.includeObdBottomSheet.tvAddress1OBDCF.text =
                                address.locality

                            // getAddressLine(0) returns null when the address has no lines, and
                            // then the sub-locality and locality text is used instead.
                            binding.includeObdBottomSheet.tvAddress2OBDCF.text =
                                address.getAddressLine(0)
                                    ?: "${address.subLocality ?: ""} ${address.locality ?: ""}"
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
        private fun OBDCarFragment.onExpenseResult(it: ResultState) {
            when (it) {
                is ResultState.Success -> {
                    // A missing category list becomes an empty one, which hides the expense card
                    // in setExpenseBreakdownView.
                    val expenseResponse = it.data as? OBDExpenseResponseModel
                    if (expenseResponse != null) {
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
        private fun OBDCarFragment.onRealTimeLinkStatic(it: ResultState) {
            // Saves the mileage, rating, deeplink, trip-accuracy and alert thresholds that other
            // screens and showViewLatestTrip read. It also toggles the miles banner and the
            // change-car row, and finally keeps the content in staticFixedContent.
            when (it) {
                is ResultState.Success -> {
                    val data = it.data as? RealTimeLinkStaticModel
                    if (data != null) {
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
                        // Without a deeplink in the response, the built-in purchase link is
                        // stored, so sharing always has a value.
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

                        // Without time_static none of these four preferences change. With it, a
                        // missing threshold is saved as 150.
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
                            // The alert limits are stored as a JSON string so they can be read
                            // back as one preference.
                            val alertStaticModel = Gson().toJson(it)
                            viewModel.setSharedPreferences(
                                "OBD_ALERTS_THRESHOLD",
                                alertStaticModel
                            )
                        }

                        //Miles static
                        data.milesData?.let {
                            showHideMilesBannerView(it)
                        } ?: binding.includeObdBottomSheet.groupMilesBanner.makeGone()

                        // Add car Static
                        data.obdActivatedCarsData?.let {
                            // The change-car row is shown only for a count above 1. For example, 2
                            // shows it, while 1, a missing value or non-numeric text hides it.
                            binding.includeObdBottomSheet.includeChangeCarOBDCF.clDetailedCarInfoIDCI.makeVisibleIf(it.count?.toIntOrNull()
                                ?.let { it1 -> it1 > 1 } ?: false)
                        }

                        // Assigned last, after every preference has been written.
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
            // A null model leaves the do-not-track strip as it was, and otherwise it follows
            // doNotTrack.
            it?.let { model ->
                if (model.doNotTrack == true) {
                    binding.includeObdBottomSheet.includeDoNotTrackOBDCF.includeDoNotTrackOBDCF.makeVisible()
                } else {
                    binding.includeObdBottomSheet.includeDoNotTrackOBDCF.includeDoNotTrackOBDCF.makeGone()
                }
            }
        }

        /** Dismiss handler of the location notice dialog: a dismissed notice is cancelled. */
        @JvmStatic
        fun onDialogDismissed(dialog: Dialog, di: android.content.DialogInterface) {
            dialog.cancel()
        }
    }
}
