/*
 * Shows one recorded OBD trip: its route on a map colored by speed or driving behavior, summary
 * figures in an anchored bottom sheet, per-type alert lists, a driver rating and a share action.
 * Arguments supply the trip id, time window and validity flag. Selecting a spinner entry picks the
 * map mode and requests the trip from one of two backends chosen by checkDeviceType. Each trip
 * observer feeds an OBDLatestTripModel into setData and then requests alerts, whose observer runs
 * setAlert and, from there, the driver rating. Route drawing reads the shared fields isSpeedMap
 * and speedRanges, so these are set before updateGMapPolyLines runs.
 */
package cyvirel.view.fragment.obd.trip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.doubleBtwRangeOrNA
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.showLongToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentObdTripHistoryBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDAlertAdapter
import cyvirel.view.model.obd.Alert
import cyvirel.view.model.obd.OBDAlertDataModel
import cyvirel.view.model.obd.OBDDriverRatingAIRequest
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.model.obd.OBDLocoTripTimeline
import cyvirel.view.model.obd.OBDSpeedRangesModel
import cyvirel.view.model.obd.loconav.OBDLocoAlertsTimeline
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

/**
 * Map state lives in gMap, which may be null, so every drawing call uses a safe call and does
 * nothing until a map is present.
 */
class OBDTripHistoryFragment : BaseOBDMapFragment() {

    /**
     * Lateinit: created in initData from the sheet's NestedScrollView, so initView and setData
     * must not run before initData.
     */
    private lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>

    /**
     * Koin supplies a fragment-scoped instance here, while cityListViewModel below is
     * activity-scoped through sharedViewModel.
     */
    override val viewModel: OBDViewModel by viewModel()

    internal val binding by viewBinding(FragmentObdTripHistoryBinding::bind)
    private val cityListViewModel by sharedViewModel<CityListViewModel>()

    /**
     * Both hold the argument dates after Utils.convertDateToMillis, stored as text, and are sent
     * only in the time-window queries of the trip-details and alerts-timeline requests.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Key for every trip, alert and rating request; it is an empty string when the argument is
     * absent.
     */
    internal var tripId = ""
    /**
     * Stays 1 unless the caller passes 0; a value of 0 shows the inaccurate-data warning in
     * initView and whenever the sheet reaches the collapsed state.
     */
    private var isValid = 1
    /**
     * timeStart and timeEnd are formatted clock times set in setStartEndTime and read by the share
     * message; they stay empty when any of the three date conversions there comes back empty.
     */
    private var timeStart: String = ""
    private var timeEnd: String = ""
    /**
     * Raw start and end locations copied from the trip in setData; read only by the analytics
     * bundles sent when geocoding fails.
     */
    private var startLocation: String = ""
    private var endLocation: String = ""
    /**
     * Thresholds for the range labels and route colors; initData sets defaults, and the
     * trip-details and alert replies replace them, possibly with null.
     */
    private var speedRanges: OBDSpeedRangesModel? = null

    /**
     * True for spinner position 0; picks the coloring mode passed to Utils.getColorBasedOnSpeed
     * and which labels updateMapType writes.
     */
    private var isSpeedMap = true
    /**
     * The three alert counters are rebuilt by setAlert on each call and are read afterwards by the
     * share message and the driver-rating request.
     */
    private var suddenBraking = 0
    private var overRevCount = 0
    private var overSpeedCount = 0

    /**
     * Last trip passed to setData. While it is null, sharing does nothing and the rating request
     * sends 0.0 for distance, idle time and total time.
     */
    private var latestTrip: OBDLatestTripModel? = null
    /**
     * Order matters: arguments set isValid before initView reads it, initData creates bsBehavior
     * before initView sets its state, and the spinner listener is attached before initData gives
     * the spinner its adapter, so the first selection report is handled.
     */
    private fun init() {
        getPassedArguments()
        initListeners()
        initData()
        initView()
        setObserver()
    }

    private fun getPassedArguments() {
        // Without arguments every field keeps its default; when they exist, each date is parsed
        // with the pattern shown and whatever convertDateToMillis returns is stored as text.
        arguments?.let { arguments ->
            startTime = Utils.convertDateToMillis(
                arguments.getString("obd_start_time", ""),
                "EEE, dd MMM yyyy HH:mm:ss"
            ).toString()
            endTime = Utils.convertDateToMillis(
                arguments.getString("obd_end_time", ""),
                "EEE, dd MMM yyyy HH:mm:ss"
            ).toString()
            tripId = arguments.getString("obd_trip_id", "")
            isValid = arguments.getInt("obdTripIsValid", 1)
        }
    }

    private fun initListeners() {
        // Selection drives both the map mode and the trip fetch. The two trip-detail requests
        // below are the only ones in this class, so the spinner's first selection report is what
        // loads the trip.
        binding.spSpeedDrivingMapOBDTHF.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    // The mode fields are set before the request so the later trip and alert
                    // observers draw with the chosen mode.
                    if (position == 0) {
                        setSpeedMapView()
                        isSpeedMap = true
                        addFirebaseEvent("speed")
                    } else {
                        setDrivingMapView()
                        isSpeedMap = false
                        addFirebaseEvent("driving")
                    }

                    // Device types other than the two compared here request nothing and leave the
                    // progress bar hidden.
                    val deviceType = checkDeviceType()

                    if (deviceType == "loconav") {
                        showRoundProgressBar(true)
                        // This backend takes the trip window in addition to the id; selectedCityId
                        // falls back to "1" when the preference is missing.
                        viewModel.getTripDetailsLoco(
                            obdQueryParam(
                                hashMapOf(
                                    "trip_id" to tripId,
                                    "start_time" to startTime,
                                    "end_time" to endTime,
                                    "city_id" to viewModel.getSharedPreferencesString(
                                        "selectedCityId",
                                        "1"
                                    )
                                )
                            )
                        )
                    } else if (deviceType == "goconnect") {
                        showRoundProgressBar(true)
                        // This backend is queried by trip id and city only; its alerts are fetched
                        // afterwards through callAlertsAPiQuixote.
                        viewModel.getParticularTrip(
                            obdQueryParam(
                                hashMapOf(
                                    "trip_id" to tripId,
                                    "city_id" to viewModel.getSharedPreferencesString(
                                        "selectedCityId",
                                        "1"
                                    )
                                )
                            )
                        )
                    }

                    // hsv is nullable in the binding, hence the safe call; the horizontal scroll
                    // goes back to the start on every selection.
                    binding.hsv?.scrollTo(0, 0)

                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }


        /**
         * Handle back press for navigation.
         */
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered against viewLifecycleOwner, so the callback is removed together with the
            // view.
            popBackStack()
        }

        binding.ivBackToolbarOBDTHF.setOnClickListener {
            popBackStack()
        }

        binding.ivShareTrip.setOnClickListener {
            // Sharing does nothing until setData has stored a trip. The message mixes fields
            // filled by setStartEndTime, the geocode observers and setAlert, so parts not yet
            // filled go out as empty strings or zero.
            latestTrip?.let {
                setPageEvent("tap_share", "obd_trip_history_screen")
                val msg = getString(
                    R.string.share_trip_msg,
                    tripCompleted,
                    locStart,
                    timeStart,
                    locEnd,
                    timeEnd,
                    getString(R.string.distance_travelled_km, it.distanceTravelled),
                    getString(R.string.drive_time, it.runTime.toString()),
                    getString(R.string.mileage_km, it.fuel_efficiency.toString()),
                    getString(R.string.speed_kmph, it.avgSpeed.toString()),
                    getString(R.string.speed_kmph, it.topSpeed),
                    suddenBraking.toString(),
                    viewModel.getSharedPreferencesString(
                        "obd_purchase_deeplink",
                        "https://link.example/obd-purchase"
                    )
                )
                openWhatsApp(msg)
            }
        }
    }

    private fun initData() {
        // Bound to the NestedScrollView in the included sheet layout; the callback below only
        // toggles the validity warning.
        bsBehavior = AnchorSheetBehavior.from(binding.includeObdTripHistoryNw.nsvBottomViewOBDTHF)
        bsBehavior.setAnchorSheetCallback(object : AnchorSheetBehavior.AnchorSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Reaching the collapsed state re-evaluates the warning from isValid, and
                    // dragging hides it. Other states leave the warning as it is.
                    BottomSheetBehavior.STATE_COLLAPSED -> {

                        binding.clWarningOBDTHF.makeVisibleIf(isValid == 0)

                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.clWarningOBDTHF.makeGone()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })


        // Entry order has to match the listener's rule: position 0 is the speed map and every
        // other position is the driving map.
        binding.spSpeedDrivingMapOBDTHF.adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_map_item,
            resources.getStringArray(R.array.speed_driving_selection_map)
        )

        // Default thresholds used until a server reply supplies its own; setSpeedRanges in
        // initView renders these first.
        speedRanges = OBDSpeedRangesModel(80, 100, 20, 30, 500)

        // Placeholder rating of 5.0 shown before any trip data, with false as the flag passed to
        // setDriverRating.
        setDriverRating(5.0, false, binding.includeObdTripHistoryNw.cmDriverRatingOBDTHF)

    }

    private fun initView() {
        // Starting sheet state. setData collapses it each time trip data arrives.
        bsBehavior.state = AnchorSheetBehavior.STATE_ANCHOR
        // Initial warning visibility comes from the argument; the sheet callback re-evaluates it
        // on collapse.
        binding.clWarningOBDTHF.makeVisibleIf(isValid == 0)
        // Warning texts come from shared preferences and stay empty if those keys are missing.
        binding.tvWarningOBDTHF.text =
            viewModel.getSharedPreferencesString("obdInaccurateTripDataHeader", "")
        binding.tvWarningDescOBDTHF.text =
            viewModel.getSharedPreferencesString("obdInaccurateTripDataDesc", "")
        // All three alert lists start with empty adapters, which setAlert later replaces. Nested
        // scrolling is turned off so the sheet's NestedScrollView handles the scrolling.
        binding.includeObdTripHistoryNw.rvOverRevvingOBDTHF?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = OBDAlertAdapter(arrayListOf())
        }
        binding.includeObdTripHistoryNw.rvSuddenBrakingOBDTHF?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = OBDAlertAdapter(arrayListOf())
        }
        binding.includeObdTripHistoryNw.rvOverSpeedingOBDTHF?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = OBDAlertAdapter(arrayListOf())
        }
        setSpeedRanges()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view. Each handler hides
     * the progress bar first, so the bar goes away on failures as well as on success.
     */
    private fun setObserver() {

        viewModel.getParticularTripLiveData().observe(viewLifecycleOwner, EventObserver {

            showRoundProgressBar(false)

            when (it) {
                is ResultState.Success -> {
                    // Replies of any other type are dropped without a message. A valid trip is
                    // shown first and its alerts are requested after that, so for this backend
                    // setAlert runs after setData.
                    it.data?.let { data ->
                        (data as? OBDLatestTripModel)?.let {
                            setData(it)
                            callAlertsAPiQuixote()
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }

        })

        // This backend replies with a timeline that is mapped field by field into
        // OBDLatestTripModel, with empty strings, "0" or 0.0 standing in for missing values.
        viewModel.getTripDetailsLocoLiveData().observe(viewLifecycleOwner, EventObserver {

            showRoundProgressBar(false)

            when (it) {
                is ResultState.Success -> {

                    it.data?.let { data ->

                        (data as? OBDLocoTripTimeline)?.let { obdLocoTripTimeline ->

                            val latestTrip = OBDLatestTripModel(
                                path = obdLocoTripTimeline.path ?: emptyList(),
                                avgSpeed = obdLocoTripTimeline.avg_speed ?: 0.0,
                                date = obdLocoTripTimeline.data ?: "",
                                distanceTravelled = obdLocoTripTimeline.distance_travelled
                                    ?: "0",
                                endLoc = obdLocoTripTimeline.end_loc ?: "",
                                endTime = obdLocoTripTimeline.end_time ?: "",
                                fuel_efficiency = obdLocoTripTimeline.fuel_eff?.toDoubleOrNull()
                                    ?: 0.0,
                                runTime = obdLocoTripTimeline.run_time ?: 0.0,
                                startLoc = obdLocoTripTimeline.start_loc ?: "",
                                startTime = obdLocoTripTimeline.start_time ?: "",
                                topSpeed = obdLocoTripTimeline.top_speed ?: "0",
                                fuel_consumption = obdLocoTripTimeline.fuel_consumption ?: "",
                                fuel_expense = obdLocoTripTimeline.fuel_expense ?: "",
                                startAddress = obdLocoTripTimeline.startAddress,
                                endAddress = obdLocoTripTimeline.endAddress,
                                idleTime = obdLocoTripTimeline.idleTimeInSec,
                                totalTime = obdLocoTripTimeline.totalTimeInSec,
                                runTimeInSec = obdLocoTripTimeline.runTimeInSec ?: 0.0
                            )

                            // The reply's speed ranges are stored before updateMapType and
                            // updateGMapPolyLines run, because both read speedRanges; the alerts
                            // request comes last.
                            setData(latestTrip)

                            speedRanges = obdLocoTripTimeline.speed_range
                            updateMapType()
                            updateGMapPolyLines(obdLocoTripTimeline.pV2)
                            callALertsAPiLoco()
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }

        })

        // Geocode result written as the trip's end location and kept in locEnd for the share
        // message; a failure only logs an analytics event.
        cityListViewModel.getGeoCodeLiveData().observe(viewLifecycleOwner, Observer {

            showRoundProgressBar(false)

            when (it) {

                is RevGeoCodeState.Success -> {

                    try {
                        // Uses the first address line, else builds one from locality and country
                        // name; any exception goes to crashException and leaves the label
                        // unchanged.
                        locEnd = it.result.getAddressLine(0)
                            ?: ((it.result.locality ?: "") + " " + (it.result.locality ?: "") + " " + (it.result.countryName ?: ""))
                        binding.includeObdTripHistoryNw.tvTripLocationEndOBDTHF.text = locEnd
                    } catch (ex: Exception) {
                        crashException(ex)
                    }

                }

                is RevGeoCodeState.Failure -> {
                    Bundle().apply {

                        putString("startLocation", startLocation)
                        putString(
                            "METHOD_NAME",
                            "address_lat_lng"
                        )
                        putString(
                            "fire_screen",
                            "city_viewmodel"
                        )

                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "address_not_found",
                            this
                        )
                    }
                }

            }

        })

        // Same handling as the observer above, here for the start location, which is kept in
        // locStart.
        cityListViewModel.getRevGeoCodeLiveData().observe(viewLifecycleOwner, Observer {

            showRoundProgressBar(false)

            when (it) {

                is RevGeoCodeState.Success -> {

                    try {
                        locStart = it.result.getAddressLine(0)
                            ?: ((it.result.locality ?: "") + " " + (it.result.locality ?: "") + " " + (it.result.countryName ?: ""))
                        binding.includeObdTripHistoryNw.tvTripLocationStartOBDTHF.text = locStart
                    } catch (ex: Exception) {
                        crashException(ex)
                    }

                }

                is RevGeoCodeState.Failure -> {
                    Bundle().apply {
                        putString("startLocation", startLocation)
                        putString("endLocation", endLocation)
                        putString(
                            "METHOD_NAME",
                            "address_lat_lng"
                        )
                        putString(
                            "fire_screen",
                            "city_viewmodel"
                        )

                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "address_not_found",
                            this
                        )
                    }
                }

            }

        })

        // Alert reply for the id-only backend. It also carries speed ranges and the route, so this
        // is where that backend's map gets drawn, after setAlert.
        viewModel.getObdAlertLiveData().observe(viewLifecycleOwner, EventObserver {

            showRoundProgressBar(false)

            when (it) {
                is ResultState.Success -> {

                    it.data?.let { data ->

                        (data as? OBDAlertDataModel)?.let { alertDataModel ->
                            speedRanges = alertDataModel.speedRanges
                            // Null entries are dropped before setAlert; a null alerts list makes
                            // setAlert return without changing anything.
                            setAlert(alertDataModel.alerts?.filterNotNull())

                            updateMapType()
                            updateGMapPolyLines(alertDataModel.pV2)

                        }
                    }

                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }


        })

        // Alerts for the time-window backend arrive as timeline items. Each one becomes an Alert
        // with empty strings for a missing time or type, and setAlert ignores entries whose type
        // is empty.
        viewModel.observerAlertsLocoLiveData().observe(viewLifecycleOwner, EventObserver {

            showRoundProgressBar(false)

            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? List<OBDLocoAlertsTimeline>)?.let { alerts ->
                            val arrayAlerts = arrayListOf<Alert>()
                            alerts.forEach { alt ->

                                val localAlert = Alert(
                                    time = alt.time ?: "",
                                    type = alt.type ?: ""
                                )

                                arrayAlerts.add(localAlert)
                            }
                            setAlert(arrayAlerts)
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })

    }

    /**
     * Logs which map mode was picked; it runs on every spinner selection, the first one included.
     */
    private fun addFirebaseEvent(map: String) {
        bundleOf(
            "map" to map,
            "fire_screen" to "obd_car_screen"
        ).let { bundle ->
            FirebaseAnalyticsLog.trackFireBaseEventLog("select_trip_map", bundle)
        }
    }

    /**
     * Builds five labels from four thresholds. Each label's lower bound is the previous threshold
     * plus one, so low = 80 gives a second range starting at 81; the last label shows only a lower
     * bound.
     */
    private fun setSpeedRanges() {

        binding.tvSpeedRange1OBDTHF.text =
            getString(R.string.speed_range_first, "0", speedRanges?.low.toString())

        binding.tvSpeedRange2OBDTHF.text =
            getString(
                R.string.speed_range_second,
                speedRanges?.low?.plus(1).toString(),
                speedRanges?.medium.toString()
            )

        binding.tvSpeedRange3OBDTHF.text =
            getString(
                R.string.speed_range_third,
                speedRanges?.medium?.plus(1).toString(),
                speedRanges?.cruising.toString()
            )

        binding.tvSpeedRange4OBDTHF.text =
            getString(
                R.string.speed_range_fourth,
                speedRanges?.cruising?.plus(1).toString(),
                speedRanges?.high.toString()
            )

        binding.tvSpeedRange5OBDTHF.text =
            getString(R.string.speed_range_five, speedRanges?.high?.plus(1).toString())

    }

    /**
     * Shows the driving-map group and rewrites all five range labels with speed text.
     */
    private fun setSpeedMapView() {
        binding.groupDrivingMapOBDTHF.visibility = View.VISIBLE
        setSpeedRanges()
    }

    /**
     * Hides the group and then overwrites only labels three and four; the other labels keep their
     * speed text.
     */
    private fun setDrivingMapView() {
        binding.groupDrivingMapOBDTHF.visibility = View.GONE
        setDrivingRanges()
    }

    private fun setDrivingRanges() {
        binding.tvSpeedRange3OBDTHF.text = getString(R.string.driving_curise)
        binding.tvSpeedRange4OBDTHF.text = getString(R.string.driving_startup)
    }

    /**
     * A null list returns without touching the UI or the rating. Types other than "orv", "hb" and
     * "os" are ignored. The counters and lists start again from zero on each call.
     */
    private fun setAlert(alerts: List<Alert>?) {

        if (alerts == null) return

        // Each counter also serves as the zero-based index of the next alert of its type.
        overRevCount = 0
        suddenBraking = 0
        overSpeedCount = 0
        // Fresh adapters drop the rows left from any earlier call before the new rows are added.
        binding.includeObdTripHistoryNw.rvOverRevvingOBDTHF.adapter = OBDAlertAdapter(arrayListOf())
        binding.includeObdTripHistoryNw.rvSuddenBrakingOBDTHF.adapter = OBDAlertAdapter(arrayListOf())
        binding.includeObdTripHistoryNw.rvOverSpeedingOBDTHF.adapter = OBDAlertAdapter(arrayListOf())

        val overRevList = arrayListOf<Alert>()
        val suddenBrakingList = arrayListOf<Alert>()
        val overSpeedingList = arrayListOf<Alert>()
        // For alerts typed orv, hb, orv, the over-revving list gets counters 0 and 1, the braking
        // list gets 0, and the total label reads 3.
        alerts.forEach {

            val alertType = it.type ?: ""

            when (alertType) {

                "orv" -> {

                    val tempAlert = Alert(
                        time = it.time,
                        alertCounter = overRevCount
                    )
                    overRevList.add(tempAlert)

                    // A type's group is made visible as soon as that type has one alert.
                    binding.includeObdTripHistoryNw.groupOverRevvingAlertOBDTHF.visibility =
                        View.VISIBLE
                    overRevCount++

                }
                "hb" -> {

                    val tempAlert = Alert(
                        time = it.time,
                        alertCounter = suddenBraking
                    )
                    suddenBrakingList.add(tempAlert)

                    suddenBraking++
                    binding.includeObdTripHistoryNw.groupSuddenBrakingAlertOBDTHF.visibility =
                        View.VISIBLE

                }
                "os" -> {

                    val tempAlert = Alert(
                        time = it.time,
                        alertCounter = overSpeedCount
                    )
                    overSpeedingList.add(tempAlert)

                    overSpeedCount++
                    binding.includeObdTripHistoryNw.groupOverSpeedingAlertOBDTHF.visibility =
                        View.VISIBLE

                }
            }
        }

        (binding.includeObdTripHistoryNw.rvOverRevvingOBDTHF.adapter as? OBDAlertAdapter)?.addData(overRevList)
        (binding.includeObdTripHistoryNw.rvSuddenBrakingOBDTHF.adapter as? OBDAlertAdapter)?.addData(
            suddenBrakingList
        )
        (binding.includeObdTripHistoryNw.rvOverSpeedingOBDTHF.adapter as? OBDAlertAdapter)?.addData(
            overSpeedingList
        )

        // The totals shown are the field counters, which hold the alerts of this call.
        binding.includeObdTripHistoryNw.tvOverRevvingOBDTHF.text = overRevCount.toString()
        binding.includeObdTripHistoryNw.tvSuddenBrakingOBDTHF.text = suddenBraking.toString()
        binding.includeObdTripHistoryNw.tvOverSpeedingOBDTHF.text = overSpeedCount.toString()
        binding.includeObdTripHistoryNw.tvTripAlertOBDTHF.text =
            getString(R.string.trip_alerts, (overRevCount + suddenBraking + overSpeedCount).toString())

        // The rating is requested only after the counters are final, because the request is built
        // from them.
        getDriverRatingAi()

    }

    /**
     * A stored score equal to "0" starts a request built from the counters and latestTrip. Any
     * other value is shown at once, with 5.0 when it is null or does not parse as a number.
     */
    private fun getDriverRatingAi() {
        val driverRating = viewModel.getDriverRatingScoreAI(tripId)
        // Only a Success state reaches the UI in this branch, and all it does is make the rating
        // group visible.
        if (driverRating == "0") viewLifecycleOwner.launchInState {
            viewModel.getDriverRatingState(
                OBDDriverRatingAIRequest(
                    source = checkDeviceType(),
                    n_hb = suddenBraking,
                    total_km_driven = latestTrip?.distanceTravelled?.toDoubleOrNull() ?: 0.0,
                    idle_time = latestTrip?.idleTime ?: 0.0,
                    total_time = latestTrip?.runTimeInSec ?: 0.0,
                    overpeed_time = overSpeedCount,
                    n_orv = overRevCount,
                )
            ).collectLatest { state ->
                if (state is ResultState.Success) {
                    binding.includeObdTripHistoryNw.driverRatingGroup.makeVisible()
                }
            }
        }
        else {
            binding.includeObdTripHistoryNw.driverRatingGroup.makeVisible()
            setDriverRating(
                driverRating?.toDoubleOrNull() ?:5.0,
                true,
                binding.includeObdTripHistoryNw.cmDriverRatingOBDTHF
            )
        }
    }

    /**
     * The two lookups are guarded separately. A null list turns into empty strings, and a list
     * with fewer than two parts makes get throw; that is caught and logged as address_not_found
     * with the list text, and the other lookup still runs.
     */
    private fun getCityFromLatLong(startLoc: List<String>?, endLoc: List<String>?) {
        try {
            cityListViewModel.getCityFromLatLong(startLoc?.get(0) ?: "", startLoc?.get(1) ?: "")
        } catch (e: Exception) {
            Bundle().apply {
                putString("lat_lng", (startLoc ?: arrayListOf()).toString())
                putString("fire_screen", "TRIP_HISTORY")
                putString("METHOD_NAME", "city_lat_lng")
            }.let {
                FirebaseAnalyticsLog.trackFireBaseEventLog("address_not_found", it)
            }
        }
        try {
            cityListViewModel.getAddressFromLatLong(endLoc?.get(0) ?: "", endLoc?.get(1) ?: "")
        } catch (e: Exception) {
            Bundle().apply {
                putString("lat_lng", (endLoc ?: arrayListOf()).toString())
                putString("fire_screen", "TRIP_HISTORY")
                putString("METHOD_NAME", "address_lat_lng")
            }.let {
                FirebaseAnalyticsLog.trackFireBaseEventLog("address_not_found", it)
            }
        }
    }

    private fun setData(latestTrip: OBDLatestTripModel?) {

        bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // latestTrip is stored even when null, which turns sharing off; a null trip leaves every
        // view as it was.
        this.latestTrip = latestTrip

        latestTrip?.let {

            // Speeds and distances are rounded before display; handleEmptyWithText supplies "0.0"
            // or "0" when the text is empty.
            binding.includeObdTripHistoryNw.includeObdHistoryTop.tvTripSpeedOBDTHF.text = getString(
                R.string.speed_kmph,
                handleEmptyWithText(
                    string = (it.avgSpeed?.roundDecimal(2) ?: it.avgSpeed).toString(),
                    text = "0.0"
                )
            )

            try {
                // Mileage is shown only when positive, passed through doubleBtwRangeOrNA with the
                // preference limits (defaults 6 and 30). A limit that is not a number throws, and
                // the catch then shows not available.
                if (it.fuel_efficiency ?: 0.0 > 0.0) {
                    binding.includeObdTripHistoryNw.tvMileageOBDTHF.text = getString(
                        R.string.mileage_km,
                        doubleBtwRangeOrNA(
                            it.fuel_efficiency,
                            viewModel.getSharedPreferencesString(
                                "obd_mil_min",
                                "6"
                            ).toDouble(),
                            viewModel.getSharedPreferencesString(
                                "obd_mil_max",
                                "30"
                            ).toDouble()
                        )
                    )
                } else {
                    binding.includeObdTripHistoryNw.tvMileageOBDTHF.text =
                        getString(R.string.not_available)
                }
            } catch (e: Exception) {
                binding.includeObdTripHistoryNw.tvMileageOBDTHF.text =
                    getString(R.string.not_available)
            }


            // A distance that does not parse as a number is shown as received instead of rounded.
            binding.includeObdTripHistoryNw.includeObdHistoryTop.tvTripTotalDistanceOBDTHF.text =
                getString(
                    R.string.distance_travelled_km,
                    handleEmptyWithText(
                        string = (it.distanceTravelled
                            ?: "").toDoubleOrNull()?.roundDecimal(2) ?: it.distanceTravelled,
                        text = "0.0"
                    )
                )
            binding.includeObdTripHistoryNw.tvTopSpeedOBDTHF.text = getString(
                R.string.speed_kmph,
                handleEmptyWithText(
                    string = (it.topSpeed ?: "").toDoubleOrNull()?.roundDecimal(0) ?: it.topSpeed,
                    text = "0"
                )
            )

            setStartEndTime(
                startTime = it.startTime ?: "",
                endTime = it.endTime ?: "",
                tripDate = it.date
            )
            enableFuelData(
                it.fuel_consumption,
                it.fuel_expense
            )

            // Addresses from the reply are used only when both are present. Otherwise the first
            // and last path points are reverse-geocoded, and an empty path leaves both labels
            // unchanged.
            if (it.startAddress.isNullOrEmpty() || it.endAddress.isNullOrEmpty()) {
                val path = it.path
                if (!path.isNullOrEmpty()) {
                    // first and last path points as "lat,lng" pairs
                    val startLatLng = path[0]?.let { point ->
                        if (point.isNotEmpty()) point.split(",") else emptyList()
                    } ?: emptyList()
                    // With a one-point path the same point serves as start and end.
                    val endLatLng = path[path.size - 1]?.let { point ->
                        if (point.isNotEmpty()) point.split(",") else emptyList()
                    } ?: emptyList()
                    getCityFromLatLong(startLatLng, endLatLng)
                }
            } else {
                binding.includeObdTripHistoryNw.tvTripLocationStartOBDTHF.text = it.startAddress
                binding.includeObdTripHistoryNw.tvTripLocationEndOBDTHF.text = it.endAddress
            }

            // Durations are in seconds. Values of 60 or less show not available (idle time shows
            // zero followed by the hours text). Larger ones are converted to milliseconds for
            // getMillisinHoursMinutes, so 3600 becomes 3,600,000.
            it.totalTime?.let { totalTime ->

                if (totalTime > 60) {
                    binding.includeObdTripHistoryNw.includeLinearIndicator.tvtotalTripTime.text =
                        Utils.getMillisinHoursMinutes((totalTime * 1000).toLong(), requireActivity())
                } else {
                    binding.includeObdTripHistoryNw.includeLinearIndicator.tvtotalTripTime.text =
                        resources.getString(R.string.not_available)
                }
            }

            it.runTimeInSec?.let { driveTime ->
                if (driveTime > 60) {
                    binding.includeObdTripHistoryNw.includeLinearIndicator.tvDriveTime.text =
                        Utils.getMillisinHoursMinutes(
                            (driveTime * 1000).toLong(),
                            requireActivity()
                        )
                } else {
                    binding.includeObdTripHistoryNw.includeLinearIndicator.tvDriveTime.text =
                        resources.getString(R.string.not_available)
                }
            }

            it.idleTime?.let { idleTime ->
                if (idleTime > 60) {
                    binding.includeObdTripHistoryNw.includeLinearIndicator.tvIdleTime.text =
                        Utils.getMillisinHoursMinutes(
                            (idleTime * 1000).toLong(),
                            requireActivity()
                        )
                } else {
                    binding.includeObdTripHistoryNw.includeLinearIndicator.tvIdleTime.text = "${0} ${context?.getString(
                        R.string.hrs)}"
                }
            }

            // Progress is drive time as a rounded percentage of total time: 1800 of 2400 seconds
            // gives 75. A missing run time, or a total of zero or less, gives 0, which avoids
            // dividing by zero.
            val runTimeInSec = it.runTimeInSec
            val tripTotalTime = it.totalTime ?: 0.0
            binding.includeObdTripHistoryNw.includeLinearIndicator.progress.setProgress(
                if (runTimeInSec == null || tripTotalTime <= 0.0) 0 else {
                    ((runTimeInSec * 100) / tripTotalTime).roundToInt()
                },
                true
            )

            // Kept only for the analytics bundles sent when geocoding fails.
            startLocation = it.startLoc ?: ""
            endLocation = it.endLoc ?: ""

            Bundle().apply {
                putString("startLoc",it.startLoc ?: "")
                putString("endtLoc", it.endLoc ?: "")
                putString("date_of_trip", it.date ?: "")
                putString("fire_screen", "TRIP_HISTORY")
            }.let {
                FirebaseAnalyticsLog.trackFireBaseEventLog("obd_trip_data", it)
            }
        }
    }

    private fun enableFuelData(fuelConsumption: String?, fuelExpenditure: String?) {
        // The fuel cards appear only when both values parse as numbers, and they show each value
        // to one decimal; otherwise none of these views are touched.
        if (fuelConsumption?.toDoubleOrNull() != null && fuelExpenditure?.toDoubleOrNull() != null){

            binding.includeObdTripHistoryNw.cvFuelConsumptionOBDTHF.makeVisible()
            binding.includeObdTripHistoryNw.cvFuelExpenditureOBDTHF.makeVisible()

            binding.includeObdTripHistoryNw.tvTripFuelConsumptionOBDTHF.text =
                getString(R.string.fuel_cunsume, fuelConsumption?.toDoubleOrNull()?.roundDecimal(1))
            binding.includeObdTripHistoryNw.tvTripFuelExpOBDTHF.text =
                getString(R.string.fuel_expenditure, fuelExpenditure?.toDoubleOrNull()?.roundDecimal(1))

            binding.includeObdTripHistoryNw.clWarningFuelIOBDTHF.makeVisible()

        }
    }

    /**
     * Sends plain text to a single app chosen by package name. If that app is missing,
     * startActivity throws, the error is reported and a toast asks the user to install it. The
     * send action replaces the main action given at construction.
     */
    private fun openWhatsApp(shareMsg: String) {

        try {
            val text = shareMsg

            val intent = Intent(Intent.ACTION_MAIN)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.whatsapp")
            intent.type = "text/plain"

            // The start is skipped when the fragment has no activity.
            activity?.also {
                startActivity(intent)
            }

        } catch (e: Exception) {
            crashException(e)
            activity?.let {
                it.showLongToast(getString(R.string.install_whatsapp))
            }
        }
    }

    /**
     * Base handling runs first; the map selector then opens the spinner's drop-down, and the
     * user's choice reaches the selection listener.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.clSelectMapOBDTHF -> {
                binding.spSpeedDrivingMapOBDTHF.performClick()
            }
        }
    }


    private fun drawPolyLineWithDifferentColor(pV2: List<List<String>>) {

        /**
         * Consecutive points with the same speed color are collected into one list;
         * a polyline is drawn each time the color changes, and once more for the remaining points.
         */

        // first we'll declare a list of LatLng of keep the value of add points.
        val pointList = arrayListOf<LatLng?>()

        //convert first point to latitude and longitude
        val latLong = Utils.getLatLongFromList(pV2[0]) ?: LatLng(0.0, 0.0)

        // get the speed of that point, will be using this speed to decide color
        val speed = Utils.getSpeedFromList(pV2[0])?.toInt() ?: 0

        // The route's last point is kept for a marker; a point that cannot be read falls back to
        // LatLng(0.0, 0.0).
        val lastLatLong = Utils.getLatLongFromList(pV2[pV2.size - 1]) ?: LatLng(0.0, 0.0)
        // The color depends on the point's speed, the map mode and the thresholds; a null result
        // falls back to a fixed resource color.
        var colorDecided = Utils.getColorBasedOnSpeed(
            speed,
            isSpeedMap,
            speedRanges
        )
            ?: ContextCompat.getColor(requireContext(), R.color.loconav_primary_dark)

        pointList.add(latLong)

        //This is logic talked about above. Here we'll compare each point list and add them to pointList.
        for (i in 1 until pV2.size) {

            val localLatLong = Utils.getLatLongFromList(pV2[i])
            val localSpeed = Utils.getSpeedFromList(pV2[i])
            val localColor = Utils.getColorBasedOnSpeed(
                localSpeed?.toInt() ?: 0,
                isSpeedMap,
                speedRanges
            )
                ?: ContextCompat.getColor(requireContext(), R.color.loconav_primary_dark)

            // On a color change the new point also closes the current segment, so neighbouring
            // polylines share it and the line stays joined. For colors A, A, B, B the segments are
            // points 0–2 in A and 2–3 in B.
            if (localColor == colorDecided) {
                pointList.add(localLatLong)
            } else {
                pointList.add(localLatLong)

                gMap?.addPolyline(
                    PolylineOptions()
                        .addAll(pointList)
                        .color(colorDecided)
                        .width(mapLineWidth)
                )
                pointList.clear()
                pointList.add(localLatLong)

                colorDecided = localColor
            }
        }



        // Draws the segment still open; when pV2 has a single point, this is a one-point polyline.
        gMap?.addPolyline(
            PolylineOptions()
                .addAll(pointList)
                .color(colorDecided)
                .width(mapLineWidth)
        )

        // The last point gets ic_source and the first ic_destination, and the camera then centers
        // on the first point.
        setPathMarker(lastLatLong.latitude, lastLatLong.longitude, R.drawable.ic_source)
        setPathMarker(latLong.latitude, latLong.longitude, R.drawable.ic_destination)

        moveCamera(latLong.latitude, latLong.longitude)


    }

    /**
     * This function is used to show the line on map and updating the line.
     */
    private fun updateGMapPolyLines(pV2: List<List<String>>?) {

        // A null list keeps the current drawing. An empty list clears the map and draws nothing,
        // so the markers are removed as well.
        pV2?.let {

            gMap?.clear()

            if (pV2.isNotEmpty()) {
                drawPolyLineWithDifferentColor(pV2)
            }
        }
    }

    /**
     * Updates the range labels for the selected map type.
     */
    private fun updateMapType() {
        if (isSpeedMap) {
            setSpeedRanges()
        } else {
            setDrivingRanges()
        }
    }

    /**
     * Stroke width shared by every route segment.
     */
    private val mapLineWidth = 8f

    override fun getLayoutRes(): Int {
        return R.layout.fragment_obd_trip_history
    }

    private var tripCompleted: String = ""

    private var locStart: String = ""

    private var locEnd: String = ""

    /**
     * All three dates go through Utils.convertToIST with the same pattern. The date and time
     * labels and the share fields change only if every conversion is non-empty, while the
     * driving-time label is always written from getTotalDrivingTime.
     */
    private fun setStartEndTime(startTime: String, endTime: String, tripDate: String?) {

        val tCompleted = Utils.convertToIST(tripDate, "EEE, dd MMM yyyy HH:mm:ss z")
        val tStart = Utils.convertToIST(startTime, "EEE, dd MMM yyyy HH:mm:ss z")
        val tEnd = Utils.convertToIST(endTime, "EEE, dd MMM yyyy HH:mm:ss z")
        val totalTripTime =
            Utils.getTotalDrivingTime(startTime, endTime, "EEE, dd MMM yyyy HH:mm:ss z")

        if (tStart.isNotEmpty() && tEnd.isNotEmpty() && tCompleted.isNotEmpty()) {
            tripCompleted =
                Utils.changeDateFormat("EEE, dd MMM yyyy HH:mm:ss z", "EEEE dd MMM, yyyy", tCompleted)

            timeStart = Utils.changeDateFormat("EEE, dd MMM yyyy HH:mm:ss z", "hh:mm a", tStart)
            timeEnd = Utils.changeDateFormat("EEE, dd MMM yyyy HH:mm:ss z", "hh:mm a", tEnd)

            binding.includeObdTripHistoryNw.tvTripDateOBDTHF.text = tripCompleted
            binding.includeObdTripHistoryNw.tvTripStartTimeOBDTHF.text = timeStart
            binding.includeObdTripHistoryNw.tvTripTimeEndOBDTHF.text = timeEnd
        }

        binding.includeObdTripHistoryNw.includeObdHistoryTop.tvDrivingTimeOBDTHF.text =
            Utils.getMillisinHoursMinutes(totalTripTime, requireActivity())

    }

    /**
     * Alert request for the time-window backend; its reply arrives on observerAlertsLocoLiveData
     * and only fills the alert lists.
     */
    private fun callALertsAPiLoco() {
        showRoundProgressBar(true)
        viewModel.getAlertsTimelineAsync(
            obdQueryParam(
                hashMapOf(
                    "trip_id" to tripId,
                    "start_time" to startTime,
                    "end_time" to endTime
                )
            )
        )
    }

    /**
     * Alert request by trip id only; its reply arrives on getObdAlertLiveData, which also redraws
     * the route.
     */
    private fun callAlertsAPiQuixote() {
        showRoundProgressBar(true)
        viewModel.getObdAlert(
            obdQueryParam(
                hashMapOf("trip_id" to tripId)
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map selector's click listener is attached after init, so onClick only runs once the
        // spinner has its adapter.
        init()
        binding.clSelectMapOBDTHF.setOnClickListener(this)
    }


}
