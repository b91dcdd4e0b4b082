/*
 * Shows a car's live position and trip figures on a map, fed by one of two sources picked by
 * checkDeviceType: a repeating poll of getMovingTrackLocation, or a realtime link whose Firebase
 * nodes push position and signal snapshots. Both sources end in setDateAndTime, which fills speed,
 * distance and duration, works out the minutes since the car's last report and passes them to
 * handleConnectivityStatus, and in setMovingMarker or setMarker for the map. The latest csq
 * reading is kept in csqSignal so the connectivity step can reuse it. setObserver registers the
 * link observer before getRealTimeTrackingData sends the request, and onDestroyView detaches
 * whatever Firebase listeners the link result attached.
 */
package cyvirel.view.fragment.obd.carhome

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.changeDateToRequiredFormatIST
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.showLongToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentLiveTrackBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.RealTimeCarLinkModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Map screen for one selected car; the map, marker helpers, obdQueryParam and crashException come
 * from BaseOBDMapFragment.
 */
class OBDLiveTrackingFragment : BaseOBDMapFragment() {

    private val binding by viewBinding(FragmentLiveTrackBinding::bind)
    override val viewModel: OBDViewModel by viewModel()


    /**
     * Realtime position node; it is only assigned once the link request succeeds, so every use
     * checks isInitialized first.
     */
    private lateinit var database: DatabaseReference
    /**
     * Node at "<din>/<vin>/extra_args" that pushes the csq and fallback values.
     */
    private lateinit var signalDatabase: DatabaseReference
    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_track
    }

    /**
     * Last reported car position as a "lat,lng" string, written by both data sources and read by
     * the zoomStartId click.
     */
    internal var currentLocation = ""
    private val getLocationViewModel: GetLocationViewModel by viewModel()
    /**
     * Registered at construction time, as the Activity Result API requires registration before the
     * fragment starts.
     */
    private val locationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
            // A missing entry counts as not granted, so either coarse or fine alone is enough to
            // log a grant.
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false

            // The callback only logs the outcome; it does not call getCurrentLocation again, so
            // the user taps the locate button once more after granting.
            if (!coarseLocationGranted && !fineLocationGranted) {
                Timber.tag("Permissions").d("Location permissions denied")
            } else {
                Timber.tag("Permissions").d("Location permissions granted")
            }
        }

    internal var startLoc = ""
    /**
     * Starts at "0", which maps to the weak-signal icon if the connectivity step runs before any
     * csq value arrives.
     */
    private var csqSignal = "0"

    /**
     * Single entry for a new signal reading from either source: it posts fallback to the shared
     * home view model, keeps the csq value for handleConnectivityStatus, and redraws the signal
     * icon.
     */
    internal fun checkSignalStrength(signal: String, fallback: String) {
        homeViewModel.isOverRevvingLiveData().postValue(fallback)
        csqSignal = signal
        setSignalOBDDevice(signal)
    }

    @SuppressLint
    private fun getCurrentLocation() {
        // Three outcomes: fetch when permitted and enabled, send the user to system location
        // settings when disabled, or ask for permission. The fetched position arrives later
        // through locationLiveData in setObserver.
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                getLocationViewModel.getLocation(requireActivity())
            } else {
                Utils.showToast(
                    requireActivity(),
                    requireActivity().getString(R.string.location_turn_off_enable)
                )
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        } else {
            requestPermissionsForLocation(locationPermissionsLauncher)
        }
    }


    /**
     * notes:
     * loconav : polls the live track api data.
     * goconnect : gets a link from the realtime api and then observes firebase data at that link.
     */
    fun getLiveTrack() {
        // Runs only while this fragment is on top, so polls started earlier do nothing while
        // another screen covers it.
        if (getTopFragment(requireActivity()) is OBDLiveTrackingFragment) {
            viewLifecycleOwner.launchInState {
                viewModel.getMovingTrackLocation(obdQueryParam())
                    .collectLatest {
                        when (it) {

                            is ResultState.Success -> {
                                val model: OBDLiveTrackModel? =
                                    it.data as? OBDLiveTrackModel
                                if (model != null) {
                                    val status = model.stream?.status ?: ""
                                    val speed = model.stream?.data?.current?.speed ?: ""
                                    val orientation = model.stream?.data?.current?.orientation ?: ""
                                    // rpm is read here but not passed on; only speed, orientation,
                                    // times and locations reach the UI.
                                    val rpm = model.stream?.data?.current?.rpm ?: 0
                                    val startTime = model.stream?.data?.start?.start_time ?: ""
                                    val curTime = model.stream?.data?.current?.cur_time ?: ""
                                    startLoc = (model.stream?.data?.start?.start_loc ?: "")
                                    currentLocation = (model.stream?.data?.current?.cur_loc ?: "")
                                    // Trip distance is the odometer difference, e.g. 1052.4 -
                                    // 1040.1 = 12.3; a missing reading defaults to 0, which can
                                    // give a negative value that setDateAndTime shows as
                                    // "fetching".
                                    val distanceTravelled =
                                        (model.stream?.data?.current?.cur_odo ?: 0f) - (model.stream?.data?.start?.start_odo
                                            ?: 0f)
                                    setDateAndTime(
                                        status,
                                        startTime,
                                        curTime,
                                        speed,
                                        distanceTravelled.toDouble()
                                    )
                                    // Guards the indexing below: "12.97,77.59" splits into two
                                    // parts and gives lat 12.97 and lng 77.59, while an empty
                                    // string gives one part and skips both marker branches.
                                    if (currentLocation.split(",").size < 2) {
                                        // No usable location in this response, so the markers stay as they are.
                                    } else if (status == "Running") {
                                        // While the car moves, map zoom is turned off and the
                                        // moving marker with orientation is drawn on the overlay;
                                        // any other status turns zoom on and redraws a static
                                        // marker on a cleared map.
                                        enableGMapZoom(status = false)
                                        setMovingMarker(
                                            currentLocation.split(",")[0].toDouble(),
                                            currentLocation.split(",")[1].toDouble(),
                                            getString(R.string.speed, (speed)),
                                            getString(R.string.car_Moving),
                                            R.drawable.ic_moving_car,
                                            binding.molOverlayLiveTracking,
                                            orientation
                                        )
                                    } else {
                                        enableGMapZoom(status = true)
                                        setMarker(
                                            currentLocation.split(",")[0].toDouble(),
                                            currentLocation.split(",")[1].toDouble(),
                                            requireContext(),
                                            clearMap = true
                                        )
                                    }
                                    // A null csq becomes the empty string, which hides the signal
                                    // icon in setSignalOBDDevice.
                                    checkSignalStrength(
                                        (model.extraArgs?.csq ?: "").toString(),
                                        model.extraArgs?.fallback ?: ""
                                    )
                                }
                            }

                            is ResultState.Failure -> {
                                // Hides the spinner that the refresh click shows before the
                                // failure toast.
                                showRoundProgressBar(false)
                                Utils.showToast(
                                    requireActivity(),
                                    it.errorMessage
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun getRealTimeTrackingData() {
        val deviceType = checkDeviceType()
        // The polled type starts a timed loop; the link-based type requests a realtime link whose
        // result setObserver handles.
        if (deviceType == "loconav") {
            if (arguments != null && arguments?.isEmpty == false) {
                // The "timer" argument is the poll interval in milliseconds; with no arguments the
                // interval is 4000 ms.
                startTrackingWithDelay(arguments?.getLong("timer") ?: 4000L)
            } else {
                startTrackingWithDelay(4000)
            }
        } else if (deviceType == "goconnect") {
            viewModel.getRealTimeLocationLink(obdQueryParam())
        }
    }


    /**
     * Listener for the realtime position node; it follows the same steps as the poll path but
     * reads each value by child path from the snapshot.
     */
    private val realTimeData = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Skips snapshots delivered while the fragment is not attached, since the body needs
            // requireContext and the view binding.
            if (isAdded) {
                try {
                    val status = (dataSnapshot.child("stream/status")
                        .getValue() ?: "").toString()

                    // A missing or non-numeric odometer child throws here, and the catch sends it
                    // to crashException, so that snapshot updates neither labels nor markers.
                    val distanceTravelled = (dataSnapshot.child(
                        "stream/data/current/cur_odo"
                    )
                        .getValue().toString().toDouble()) - (dataSnapshot.child(
                        "stream/data/start/start_odo"
                    ).getValue().toString().toDouble())
                    val startTime =
                        dataSnapshot.child("stream/data/start/start_time")
                            .getValue().toString()
                    val curTime =
                        (dataSnapshot.child("stream/data/current/cur_time")
                            .getValue() ?: "")
                            .toString()

                    startLoc = dataSnapshot.child(
                        "stream/data/start/start_loc"
                    ).getValue().toString()

                    currentLocation =
                        dataSnapshot.child("stream/data/current/cur_loc").getValue()
                            .toString()

                    val speed =
                        dataSnapshot.child("stream/data/current/speed")
                            .getValue() ?: ""

                    setDateAndTime(status, startTime, curTime, speed.toString(), distanceTravelled)

                    if (status == "Running") {
                        enableGMapZoom(status = false)
                        // This source carries no orientation, so the moving marker always gets
                        // "0".
                        setMovingMarker(
                            currentLocation.split(",")[0].toDouble(),
                            currentLocation.split(",")[1].toDouble(),
                            getString(R.string.speed, speed),
                            getString(R.string.car_Moving),
                            R.drawable.ic_moving_car,
                            binding.molOverlayLiveTracking,
                            "0"
                        )
                    } else {
                        enableGMapZoom(status = true)
                        setMarker(
                            currentLocation.split(",")[0].toDouble(),
                            currentLocation.split(",")[1].toDouble(),
                            requireContext(),
                            clearMap = true
                        )
                    }
                } catch (e: Exception) {
                    crashException(e)
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

    /**
     * Listener for the extra_args node; it only refreshes the signal icon and the fallback value.
     */
    private val signalData = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                try {
                    // A missing child becomes the empty string, which hides the signal icon.
                    val signal =
                        (dataSnapshot.child("csq").getValue() ?: "").toString()

                    val fallback =
                        (dataSnapshot.child("fallback").getValue() ?: "").toString()

                    checkSignalStrength(signal, fallback)
                } catch (e: Exception) {
                    crashException(e)
                    makeGone(binding.ivSignalOBDCF)
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

    /**
     * repeatOnLifecycle cancels the loop when the view lifecycle drops below RESUMED and restarts
     * it, including the first delay, when it resumes. With 4000 ms the first fetch comes 4 s after
     * resume and then every 4 s; a timer of 0 waits once and never fetches.
     */
    private fun startTrackingWithDelay(timerTrack: Long) {
        viewLifecycleOwner.launchInState {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(timerTrack)
                while (timerTrack != 0L) {
                    getLiveTrack()
                    delay(timerTrack)
                }
            }
        }
    }

    @SuppressLint
    internal fun setDateAndTime(
        status: String,
        startTime: String,
        currentTime: String,
        speed: String,
        distanceTravelled: Double
    ) {
        // An empty speed shows the ZERO string in both speed labels.
        binding.tvSpeedValueOBDCF.text =
            getString(R.string.speed, handleEmptyWithText(speed, getString(R.string.ZERO)))
        binding.tvSpeedOBD.text =
            handleEmptyWithText(speed, getString(R.string.ZERO))
        // A negative distance means one odometer reading was missing, so "fetching" is shown
        // instead of a number.
        if (distanceTravelled < 0) {
            binding.tvDistValueOBDCF.setText(resources.getString(R.string.fetching))
        } else {
            // Rounded to two decimals, e.g. 12.3456 shows as 12.35.
            binding.tvDistValueOBDCF.text = getString(
                R.string.distanceTravel, handleEmptyWithText(
                    roundDecimal(distanceTravelled, 2),
                    getString(R.string.ZERO)
                )
            )
        }

        // Trip duration is only refreshed when both times are present; otherwise the label keeps
        // its last value.
        val totalTime = startTime.length > 0 && currentTime.length > 0
        if (totalTime) {
            val totalTimeInSeconds: Long? =
                Utils.getTotalDrivingTime(startTime, currentTime, "yyyy-MM-dd HH:mm:ss")
            binding.tvTimeValueOBDCF.text =
                Utils.getMillisinHoursMinutes(
                    totalTimeInSeconds,
                    requireActivity()
                )
        }

        // The car's last report time in IST, used for the last-moved labels and for the gap to
        // now.
        val curDate =
            Utils.convertToIST(currentTime, "yyyy-MM-dd HH:mm:ss")

        // The time since the car's last report is counted to now (the device clock, as the car home counts it).
        val convertFormat = changeDateToRequiredFormatIST(Calendar.getInstance().time.toString(),"EEE MMM dd HH:mm:ss zzz yyyy","yyyy-MM-dd HH:mm:ss")

        // The divisors below treat this result as milliseconds: 3600000 per hour and 60000 per
        // minute.
        val totalTimeInSeconds: Long? =
            Utils.getTotalDrivingTime(curDate, convertFormat, "yyyy-MM-dd HH:mm:ss")

        // abs counts a report stamped ahead of the device clock as a positive gap; a null result
        // counts as 0.
        val hours = Math.abs(totalTimeInSeconds?.div(3600000) ?: 0)
        // Example: a gap of 9,300,000 ms gives hours 2 and minutes 155 rem 60 = 35, so 2*60 + 35 =
        // 155 minutes is passed on.
        val minutes =
            Math.abs((totalTimeInSeconds?.div(60000))?.rem(60) ?: 0)

        binding.tvLastMovedDateOBDCF.text = Utils.changeDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM", curDate
        )
        // Only these two statuses drive the connectivity icon and marker; any other status leaves
        // the icon as checkSignalStrength set it.
        if (status == "Stopped") {
            handleConnectivityStatus(status,(hours*60 + minutes))
        } else if (status == "Running"){
            handleConnectivityStatus(status,(hours*60+minutes))
        }
        // The last-moved time label is only updated for a known status and a non-empty converted
        // date.
        if (curDate.length > 0 && (status == "Stopped" || status == "Running")) {
            binding.tvLastMovedTimeOBDCF.text = Utils.changeDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm a", curDate
            )
        }
    }

    /**
     * diffHours receives a count of minutes (hours*60+minutes), so the ranges below are in
     * minutes. For "Stopped", 120 to 1439 shows the "99" out-of-network icon and adds the
     * low-network marker from 240 up. For "Running", the same happens from 10 and from 60. Larger
     * gaps (1440 up) get both. Shorter gaps show the time group and the last csq reading.
     */
    private fun handleConnectivityStatus(status: String, diffHours: Long) {
        when (status) {
            "Stopped" -> {
                // Example: Stopped with a 300-minute gap falls in 120..1439, shows the
                // out-of-network icon and, being at least 240, also adds the low-network marker.
                when (diffHours) {
                    in 120..1439 -> {
                        setSignalOBDDevice("99")
                        if (diffHours >= 240) {
                            setMarkerOnLowNetwork(true)
                        }
                    }
                    in 1440..Long.MAX_VALUE -> {
                        setMarkerOnLowNetwork(true)
                        setSignalOBDDevice("99")
                    }
                    else -> {
                        // A recent report shows the time group and redraws the icon from the last
                        // csq value.
                        makeVisible(binding.groupHideTimeStatus)
                        setSignalOBDDevice(csqSignal)
                        // A non-numeric csq gives null, which is not in the range, so the extra
                        // drawable load is skipped.
                        if (csqSignal.toIntOrNull() in 31..99) {
                            val drawable =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wifi_out)
                            ImageLoader.loadDrawable(drawable, binding.ivSignalOBDCF)
                        }
                    }
                }
            }
            "Running" -> {
                // Example: Running with a 45-minute gap falls in 10..1439 and shows only the
                // out-of-network icon; at 60 or more the low-network marker is added as well.
                when (diffHours) {
                    in 10..1439 -> {
                        setSignalOBDDevice("99")
                        if (diffHours >= 60) {
                            setMarkerOnLowNetwork(true)
                        }
                    }
                    in 1440..Long.MAX_VALUE -> {
                        setMarkerOnLowNetwork(true)
                        setSignalOBDDevice("99")
                    }
                    else -> {
                        makeVisible(binding.groupHideTimeStatus)
                        setSignalOBDDevice(csqSignal)
                        if (csqSignal.toIntOrNull() in 31..99) {
                            val drawable =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wifi_out)
                            ImageLoader.loadDrawable(drawable, binding.ivSignalOBDCF)
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        // Registered as disabled, so it does not intercept back presses unless something enables
        // it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            popBackStack()
        }
        binding.cvLocateCarOBDCF.setOnClickListener(this)
        binding.ivBackToolbarOBDLTF.setOnClickListener(this)
        binding.cvLocateUserOBDCF.setOnClickListener(this)
        binding.clShareLiveLoc.setOnClickListener(this)
        binding.cvTripDetailOBDLTF.setOnClickListener(this)
        binding.cvMapTypeOBD.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The base class handles its shared views first; the ids below are the ones specific to
        // this screen.
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackToolbarOBDLTF -> {
                popBackStack()
            }

            R.id.ivRefreshDeviceOBDLTF -> {
                showRoundProgressBar(true)
                setPageEvent("tap_refresh_obd", "obd_car_screen")
                // The spinner stays up until a result handler hides it;
                // showRoundProgressBar(false) is only called here on the poll failure path.
                viewModel.getRefreshDevice(obdQueryParam())
            }

            R.id.cvLocateUserOBDCF -> {
                setPageEvent("tap_user_location", "obd_car_screen")
                getCurrentLocation()
            }

            R.id.cvMapTypeOBD -> {
                // Does nothing until the base map is ready and gMap is set.
                gMap?.let { it ->
                    checkMapType(it, binding.ivMapIcon)
                }
            }

            R.id.cvLocateCarOBDCF -> {
                setPageEvent("tap_car_location", "obd_car_screen")
                // Uses the last known car coordinates from preferences, passing "0.0" as the
                // fallback for each value.
                val lat: Double =
                    viewModel.getSharedPreferencesString("obd_last_known_lat", "0.0")?.toDouble()!!
                val lng: Double =
                    viewModel.getSharedPreferencesString("obd_last_known_lng", "0.0")?.toDouble()!!
                setMarker(lat, lng, requireContext(), clearMap = true)
            }

            R.id.clShareLiveLoc -> {
                // The analytics event is logged before the share message is built, with the same
                // trimmed coordinates.
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_obd_live_location_share", bundleOf(
                        "fire_screen" to "obd_car_screen",
                        "obdLat" to viewModel.getSharedPreferencesString("obd_last_known_lat","").trim(),
                        "obdLong" to viewModel.getSharedPreferencesString("obd_last_known_lng","").trim()
                    )
                )
                // The message combines a map query for "lat,lng" from preferences with the stored
                // purchase deeplink, which falls back to the default given here.
                val shareRatingMessage = resources.getString(
                    R.string.deeplink_share_shareRatingMessage,
                    "https://maps.google.com/?q="+
                            viewModel.getSharedPreferencesString("obd_last_known_lat","").trim() +","+viewModel.getSharedPreferencesString("obd_last_known_lng","").trim(),
                    viewModel.getSharedPreferencesString("obd_purchase_deeplink", "https://deeplink.example/obd-purchase")
                )
                openWhatsApp(shareRatingMessage = shareRatingMessage)
            }

            // Centres the camera on the latest car position; an unparsable position is ignored by
            // the empty catch.
            R.id.zoomStartId -> {
                try {
                    val startLocation = currentLocation.split(",")
                    if (startLocation.isNotEmpty() && startLocation.size > 1) {
                        moveCamera(startLocation[0].toDouble(), startLocation[1].toDouble())
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Maps a csq string to an icon: 0..10 weak, 11..20 average, 21..30 normal, 31..99 out of
     * network, any other number keeps the no-signal icon. For example "25" gives the normal icon
     * and "99" the out-of-network one. Empty input hides the icon, and non-numeric input is logged
     * and hides it.
     */
    private fun setSignalOBDDevice(signal: String) {
        if (signal.length > 0) {
            try {
                val number: Int = Integer.parseInt(signal)
                var drawable =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_signal_obd)
                if (number in 0..10) {
                    drawable =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_weak_signal_obd)
                } else if (number in 11..20) {
                    drawable = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_average_signal_obd
                    )
                } else if (number in 21..30) {
                    drawable =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_normal_signal_obd)
                } else if (number in 31..99) {
                    drawable =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wifi_out)
                }
                ImageLoader.loadDrawable(drawable, binding.ivSignalOBDCF)
                makeVisible(binding.ivSignalOBDCF)
            } catch (e: Exception) {
                crashException(e)
                makeGone(binding.ivSignalOBDCF)
            }
        } else {
            makeGone(binding.ivSignalOBDCF)
        }
    }

    /**
     * Sends the text as ACTION_SEND with type text/plain to one fixed app package; if that app is
     * missing, startActivity throws, and the catch logs it and shows the not-installed toast.
     */
    private fun openWhatsApp(shareRatingMessage: String) {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.putExtra(Intent.EXTRA_TEXT, shareRatingMessage)
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.whatsapp")
            intent.type = "text/plain"
            if (activity != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            crashException(e)
            activity?.let {
                showLongToast(
                    it,
                    getString(R.string.whatsapp_not_installed)
                )
            }
        }
    }

    private fun setObserver() {
        // EventObserver is given each result, and only the realtime link path produces one.
        viewModel.getRealTimeLocationLinkStatus().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    val model: RealTimeCarLinkModel? =
                        it.data as? RealTimeCarLinkModel
                    if (model != null) {
                        // The database instance comes from the gs_url string resource, and the
                        // link's data value is the child path; a null value becomes the empty
                        // path.
                        val firebaseInstance = FirebaseDatabase.getInstance(getString(R.string.gs_url))
                        database = firebaseInstance.reference.child(model.data ?: "")
                        // Listeners stay attached until onDestroyView; a new view fetches a new link.
                        database.addValueEventListener(realTimeData)
                        // The signal node path is built from the stored selected-car din and vin,
                        // independent of the link's path.
                        signalDatabase = FirebaseDatabase.getInstance(getString(R.string.gs_url))
                            .reference.child(viewModel.getSharedPreferencesString("selectCarObdDin","") + "/" +
                                    viewModel.getSharedPreferencesString("selectCarObdVin","") + "/extra_args")
                        signalDatabase.addValueEventListener(signalData)
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        it.errorMessage
                    )
                }
            }
        })
        // Runs after the observer above is registered, so the link result has a receiver when it
        // arrives.
        getRealTimeTrackingData()
        // Receives the position requested by getCurrentLocation and places the user's own marker.
        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                setCurrentLocationMarker(it.latitude, it.longitude)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The references exist only if a link result arrived for this view, so they are checked
        // before the listeners are removed.
        if (::database.isInitialized)
            database.removeEventListener(realTimeData)
        if (::signalDatabase.isInitialized)
            signalDatabase.removeEventListener(signalData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the first data request are set up before the click listeners.
        setObserver()
        initListener()
    }
}
