/*
 * Shows the vehicle's saved geofences as circles on a map and as a list. From this screen the user
 * can open the add or edit screen, jump to a fence, centre on their own position and switch
 * geofence alerts on or off. onViewCreated builds the adapter, wires listeners and observers, then
 * starts the fence request and the alert-status request. Every result arrives through a LiveData
 * observer, which replaces the shared fields geoFenceList and alertNotificationList and redraws
 * the views. A toggle tap sends the whole alert model and raises isToSaveAlert so the save
 * observer knows to confirm or revert. An OBDGeoFenceEventBus message starts the fence fetch
 * again.
 */
package cyvirel.view.fragment.obd.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentGeofenceBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDGeoFenceAdapter
import cyvirel.view.bus.OBDAlertUpdatedEvent
import cyvirel.view.bus.OBDGeoFenceEventBus
import cyvirel.view.model.LoconavGeofenceModel
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.obd.GeoFenceList
import cyvirel.view.model.obd.OBDAlertNotificationModel
import cyvirel.view.model.obd.OBDAlertSettingModel
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements View.OnClickListener so the toolbar, buttons, switch and the views passed through the
 * adapter all route to the single onClick below.
 */
class OBDGeoFenceFragment : BaseOBDMapFragment(), View.OnClickListener {

    private val binding: FragmentGeofenceBinding by viewBinding(FragmentGeofenceBinding::bind)
    override val viewModel: OBDViewModel by viewModel()
    private val getLocationViewModel: GetLocationViewModel by viewModel()
    private val cityListViewModel: CityListViewModel by viewModel()
    private var obdGeoFenceAdapter: OBDGeoFenceAdapter? = null
    /**
     * Starts empty and is only ever replaced as a whole by a fetch result. The adapter is built
     * with this empty list, and later lists reach it through updateData.
     */
    private var geoFenceList: List<GeoFenceList> = arrayListOf()
    /**
     * Stays null until a status or save result arrives. While it is null, a toggle tap reloads the
     * status instead of saving.
     */
    private var alertNotificationList: ArrayList<OBDCustomizedAlertsModel>? = null
    /**
     * Set to true just before a toggle save and set back to false by the save observer. Only while
     * it is true does that observer post the update event and toast, or revert the switch on
     * failure.
     */
    private var isToSaveAlert: Boolean? = false

    /*
     * Location Permission Request
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
            // A missing map entry counts as denied, and either grant alone is enough. Nothing is
            // fetched on grant, so the user must tap the location button again.
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            if (!coarseLocationGranted && !fineLocationGranted) {
                Timber.tag("Permissions").d("Location permissions denied")
            } else {
                Timber.tag("Permissions").d("Location permissions granted")
            }
        }

    override fun getLayoutRes(): Int = R.layout.fragment_geofence

    /**
     * The adapter is created before any result can call updateData on it. Observers are attached
     * before the requests start, so each result has its LiveData to be posted to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniView()
        initListener()
        initObserver()
        // The fence request and the alert-status request run independently, and either result may
        // arrive first.
        fetchGeoFence()
        initData()
    }

    private fun fetchGeoFence() {
        val deviceType = checkDeviceType()
        // Only "loconav" and "goconnect" start a request. For any other type no fence result
        // arrives, so setViewVisibility never runs and the shimmer stays visible.
        if (deviceType == "loconav") {
            viewModel.getGeofenceForLoconavAsync(obdQueryParam())
        } else if (deviceType == "goconnect") {
            // For goconnect the fences are read out of the alert settings result rather than from
            // a separate fence list.
            viewModel.fetchAlertSettings(obdQueryParam())
        }
    }

    @SuppressLint("MissingPermission")

    private fun getCurrentLocation() {
        // There are three outcomes: request permission, send the user to the location settings
        // when GPS is off, or ask for a position that arrives in the locationLiveData observer.
        if (!super.checkPermissions()) {
            requestPermissionsForLocation(locationPermissionsLauncher)
        } else {
            if (!isLocationEnabled()) {
                Utils.showToast(requireActivity(), requireActivity().getString(R.string.enable_gps))
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

            } else {
                getLocationViewModel.getLocation(requireActivity())
            }
        }
    }

    private fun iniView() {

        // The adapter is given this fragment. onClick reads the GeoFenceList stored under
        // second_tag on the ivEditPlaceOBDGFAR and clLocationOBDGFAL views.
        obdGeoFenceAdapter = OBDGeoFenceAdapter(geoFenceList, this)

        binding.rvGeoFenceOBDGF?.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = obdGeoFenceAdapter
        }
    }

    private fun initData() {
        viewModel.getNotificationAlertsStatus(obdQueryParam())
    }

    private fun initListener() {
        binding.tvAddNewGeoFAB.setOnClickListener(this)
        binding.ivBackToolbarOBDGF.setOnClickListener(this)
        binding.clCurrentLocationOBDGFL.setOnClickListener(this)
        // A CompoundButton toggles its checked state before its click listener runs. The change
        // listener therefore stores the new state as 1 or 0 under tag_id first, and onClick then
        // reads that tag.
        binding.scGeofenceToggle.setOnCheckedChangeListener(null)
        binding.scGeofenceToggle.setOnClickListener(this)
        binding.scGeofenceToggle.setOnCheckedChangeListener { _, isChecked ->
            binding.scGeofenceToggle.setTag(R.id.tag_id, if (isChecked) 1 else 0)
        }
    }

    private fun initObserver() {

        viewModel.getNotificationAlertsStatusLiveData().observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is ResultState.Success -> {
                        // Only the container is checked here. The cast to OBDCustomizedAlertsModel
                        // is unchecked, and a non-list result leaves the previous state untouched.
                        val list = result.data as? List<*>
                        if (list != null) {
                            alertNotificationList = ArrayList(list as List<OBDCustomizedAlertsModel>)
                            val geofenceAlert =
                                alertNotificationList?.find { filter -> filter.key == "geofence_alerts" }
                            // If the status list has no "geofence_alerts" key, the switch is shown
                            // as off. Setting isChecked from code updates the tag but fires no
                            // click, so nothing is saved.
                            binding.scGeofenceToggle.isChecked = geofenceAlert?.enable ?: false
                        }
                    }

                    is ResultState.Failure -> {
                    }
                }
            }
        )

        viewModel.getNotificationAlertSavedLiveData().observe(
            viewLifecycleOwner,
            EventObserver { result ->
                showRoundProgressBar(false)
                when (result) {
                    is ResultState.Success -> {
                        val list = result.data as? List<*>
                        if (list != null) {
                            alertNotificationList = ArrayList(list as List<OBDCustomizedAlertsModel>)

                            if (isToSaveAlert == true) {
                                EventBus.getDefault().post(OBDAlertUpdatedEvent(""))
                                isToSaveAlert = false
                                val geoFence =
                                    alertNotificationList?.find { filter -> filter.key == "geofence_alerts" }
                                Utils.showToast(
                                    requireActivity(),
                                    geoFence?.name + " Turned " + if (geoFence?.enable == true) "On" else "Off"
                                )
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        if (isToSaveAlert == true) {
                            isToSaveAlert = false
                            // The user's tap already flipped the switch, so inverting it restores
                            // the state from before the tap. This updates the tag without sending
                            // a new save.
                            binding.scGeofenceToggle.isChecked = !binding.scGeofenceToggle.isChecked
                        }
                        // This toast appears for every failed save, whether or not it came from
                        // the toggle.
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                }
            }
        )

        viewModel.getAlertSettingsLiveData().observe(
            viewLifecycleOwner,
            EventObserver { result ->
                showRoundProgressBar(false)
                when (result) {
                    is ResultState.Success -> {
                        val alertSettings = result.data as? OBDAlertSettingModel
                        // A null settings object or a null list leaves the previous list, map and
                        // views unchanged, and the shimmer keeps showing.
                        val savedGeoFenceList = alertSettings?.al2?.geoFenceList
                        if (savedGeoFenceList != null) {
                            geoFenceList = savedGeoFenceList
                            // The alert switch is visible only when at least one fence exists.
                            makeVisibleIf(
                                binding.scGeofenceToggle,
                                geoFenceList.isNotEmpty()
                            )

                            // The map, the list and the edit or add groups are all driven from the
                            // same list, so they stay consistent.
                            updateMapView(geoFenceList)
                            obdGeoFenceAdapter?.updateData(savedGeoFenceList)
                            setViewVisibility(savedGeoFenceList.isNotEmpty())
                        }
                    }

                    is ResultState.Failure -> {
                        setViewVisibility(false)
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                }
            }
        )

        // Each non-null location places the user marker and then asks for the city at those
        // coordinates. The last three arguments are passed as empty strings.
        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner) { location ->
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

        cityListViewModel.getCurrentCityLiveData().observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is ResultState.Success -> {
                        val response = result.data as? CurrentCityResponse
                        if (response != null) {
                            // The availability flag is stored as its string form, for example
                            // "true".
                            viewModel.setSharedPreferences(
                                "city_is_available",
                                response.is_avilable.toString()
                            )
                        }
                    }

                    is ResultState.Failure -> {
                    }
                }
            }
        )

        viewModel.observegetGeofenceForLoconavLiveData().observe(
            viewLifecycleOwner,
            EventObserver { result ->
                showRoundProgressBar(false)
                when (result) {
                    is ResultState.Success -> {
                        val list = result.data as? List<*>
                        if (list != null) {
                            // Each Loconav fence is flattened into the comma-separated gf string
                            // in the order lat, long, radius, name, which updateMapView and
                            // onClick split again. A missing id becomes "".
                            val loconavGeofenceModelList = list as List<LoconavGeofenceModel>
                            // This local list shadows the field, so the field is assigned
                            // explicitly through this.geoFenceList below.
                            val geoFenceList = ArrayList<GeoFenceList>()
                            for (loconavGeofence in loconavGeofenceModelList) {
                                geoFenceList.add(
                                    GeoFenceList(
                                        loconavGeofence.lat.toString() + "," + loconavGeofence.long.toString() + "," + loconavGeofence.radius.toString() + "," + loconavGeofence.name.toString(),
                                        loconavGeofence.id ?: "",
                                        loconavGeofence.name
                                    )
                                )
                            }
                            // The field is replaced before the map, the adapter and the views read
                            // it.
                            this.geoFenceList = geoFenceList
                            makeVisibleIf(
                                binding.scGeofenceToggle,
                                this.geoFenceList.isNotEmpty()
                            )
                            updateMapView(this.geoFenceList)
                            obdGeoFenceAdapter?.updateData(this.geoFenceList)
                            setViewVisibility(this.geoFenceList.isNotEmpty())
                        }
                    }

                    is ResultState.Failure -> {
                        setViewVisibility(false)
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                }
            }
        )
    }

    /**
     * Both branches hide the shimmer. true shows the edit group with the geofence subtitle, and
     * false shows the add group with the location-services subtitle.
     */
    private fun setViewVisibility(isGeoFenceADD: Boolean) {
        if (isGeoFenceADD) {
            makeGone(binding.shimmerOBDGF.shimmerOBDGFView)
            binding.groupEditGeoFenceOBDGF.visibility = View.VISIBLE
            binding.groupAddGeoFenceOBDGF.visibility = View.GONE
            binding.tvSubTitleOBDGF.text = getString(R.string.geo_fence_sub_title)
        } else {
            makeGone(binding.shimmerOBDGF.shimmerOBDGFView)
            binding.groupEditGeoFenceOBDGF.visibility = View.GONE
            binding.groupAddGeoFenceOBDGF.visibility = View.VISIBLE
            binding.tvSubTitleOBDGF.text = getString(R.string.location_services_for_geofence)
        }
    }

    private fun updateMapView(savedGeofences: List<GeoFenceList>) {
        // clear() removes every marker and circle, including any current-location marker drawn
        // earlier.
        gMap?.clear()
        savedGeofences.forEach { fence ->
            val parts = fence?.gf?.split(",")?.toTypedArray()
            // Entries with fewer than three comma parts are skipped. For "12.9,77.6,500,Home", a
            // circle of radius 500 is drawn at (12.9, 77.6).
            if (parts != null && parts.size >= 3) {
                val lat = parts[0].toDouble()
                val lng = parts[1].toDouble()
                val radius = parts[2].toDouble()
                drawCircleWithMarker(LatLng(lat, lng), radius)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.ivBackToolbarOBDGF -> {
                popBackStack()
            }

            R.id.clCurrentLocationOBDGFL -> {
                getCurrentLocation()
            }

            R.id.tvAddNewGeoFAB -> {
                // No bundle is passed, unlike the edit branch, which passes the fence's gf string
                // and id.
                addFragment("OBDSetRange", null)
            }

            R.id.ivEditPlaceOBDGFAR -> {
                val geofence = v?.getTag(R.id.second_tag) as? GeoFenceList
                geofence?.let {
                    val bundle = Bundle().apply {
                        putString("obd_geofence_list", it.gf)
                        putString("geo_fence_id", it.id)
                    }
                    addFragment("OBDSetRange", bundle)
                }
            }

            R.id.clLocationOBDGFAL -> {
                val geofence = v?.getTag(R.id.second_tag) as? GeoFenceList
                geofence?.let {
                    val parts = it.gf?.split(",")?.toTypedArray()
                    // Only latitude and longitude are used here. The scroll view returns to the
                    // top so the map is in view when the camera moves.
                    if (parts?.size!! >= 3) {
                        val lat = parts!![0].toDouble()
                        val lng = parts[1].toDouble()

                        // Scroll view to the top
                        binding.scrollViewItems?.let { scrollView ->
                            scrollView.scrollTo(0, 0)
                        }
                        moveCamera(lat, lng)
                    }
                }
            }

            binding.scGeofenceToggle.id -> {
                v?.let {
                    (it.getTag(R.id.tag_id) as? Int)?.let { toggleState ->
                        val isChecked = toggleState == 1
                        // Without the current status, the other alert flags cannot be resent. The
                        // tap is undone and the status is requested again.
                        if (alertNotificationList == null) {
                            binding.scGeofenceToggle.isChecked = !isChecked
                            viewModel.getNotificationAlertsStatus(obdQueryParam())
                            return@let
                        }
                        val homeScreenParams = Bundle()
                        homeScreenParams.putString(
                            "fire_screen",
                            "obd_car_geofence_screen"
                        )
                        homeScreenParams.putString(
                            "toggle",
                            if (isChecked) "On" else "Off"
                        )
                        // Switching the alert on logs "tap_geofence_toggle" with toggle set to
                        // "On".
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_geofence_toggle",
                            homeScreenParams
                        )

                        showRoundProgressBar(true)
                        // The flag is raised before the request so the save observer treats this
                        // result as a toggle save.
                        isToSaveAlert = true
                        val generalAlert =
                            alertNotificationList?.find { filter -> filter.key == "general_alerts" }
                        val speedAlert =
                            alertNotificationList?.find { filter -> filter.key == "speed_alerts" }
                        val antiTheftAlert =
                            alertNotificationList?.find { filter -> filter.key == "antitheft_alerts" }
                        val emergencyAlert =
                            alertNotificationList?.find { filter -> filter.key == "emergency_alerts" }
                        val towAlert = alertNotificationList?.find { filter -> filter.key == "tow_alerts" }
                        val vooltageAlert =
                            alertNotificationList?.find { filter -> filter.key == "vo_alerts" }

                        // The geofence flag is the third argument. Every other alert resends its
                        // last known state, and is sent as false if the status list lacks that
                        // key.
                        viewModel.saveNotificationsAlert(
                            obdQueryParam(), OBDAlertNotificationModel(
                                generalAlert?.enable ?: false,
                                speedAlert?.enable ?: false,
                                isChecked,
                                antiTheftAlert?.enable ?: false,
                                emergencyAlert?.enable ?: false,
                                towAlert?.enable ?: false,
                                vooltageAlert?.enable ?: false
                            )
                        )
                    }

                }

            }

        }

    }

    @SuppressLint("MissingSuperCall")
    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is OBDGeoFenceEventBus -> {
                showRoundProgressBar(true)
                fetchGeoFence()
            }
        }
    }


}
