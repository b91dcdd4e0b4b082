/*
 * Lets the user create, edit or delete a vehicle geofence: a nickname plus a centre point and a
 * radius in metres, drawn as a circle on a Google map. The arguments decide the mode. An
 * "obd_geofence_list" string of comma-separated latitude, longitude, radius and nickname pre-fills
 * an edit, while missing arguments start a create at the device location with the threshold
 * radius. Seek bar drags, map camera idles, location fixes and city-change bus events all go
 * through updateViewOnProgressChange, which snaps the radius, redraws the circle, requests a
 * reverse geocode and re-checks the button and unsaved-change state. Create, update and delete
 * calls go through OBDViewModel, and on success their observers post an OBDGeoFenceEventBus and
 * pop the back stack.
 */
package cyvirel.view.fragment.obd.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.DialogueDeleteGeofenceBinding
import cyvirel.retail.databinding.FragmentGeofenceSetRadiusBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.indicator.seekbar.IndicatorSeekBar
import cyvirel.ui.indicator.seekbar.OnSeekChangeListener
import cyvirel.ui.indicator.seekbar.SeekParams
import cyvirel.view.bus.OBDGeoFenceEventBus
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.obd.GeoFenceDataModel
import cyvirel.view.model.obd.OBDGeoFenceSetRadiusModel
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OBDGeoFenceSetRadiusFragment : BaseOBDMapFragment(), View.OnClickListener {
    override val viewModel: OBDViewModel by viewModel()
    private val cityListViewModel: CityListViewModel by sharedViewModel()
    private val getLocationViewModel: GetLocationViewModel by viewModel()
    private val binding by viewBinding(FragmentGeofenceSetRadiusBinding::bind)
    private var radius = 0.0

    /**
     * Holds the radius that gets submitted. It stays null until the end of initView, and until
     * then updateViewOnProgressChange only updates the label and seek bar.
     */
    private var obdGeoFenceSetRadiusModel: OBDGeoFenceSetRadiusModel? = null
    /**
     * The geofence centre stays 0.0 until it is set by the arguments, a location fix, a camera
     * idle or a city-change event.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Request code for the system location settings screen. onActivityResult matches it and
     * retries getCurrentLocation.
     */
    private val locPermissionId = 1001
    /**
     * Current radius in metres, always a multiple of 50 once snapped. It seeds the model in
     * initView and is compared as a string against savedRadius.
     */
    private var range: Int = 0
    /**
     * An empty id means create mode: the delete icon is hidden, submit creates instead of
     * updating, and a delete attempt only shows a not-found toast.
     */
    private var geoFenceId: String = ""
    private var geoFenceName: String = ""
    /**
     * True while the nickname and radius match their saved values. onBackDispatch leaves without
     * asking only when this is true.
     */
    private var isPristineData = true

    // Will be used to validate whether the user wants to exit and sacrifice the changes made
    private var savedRadius = ""
    private var savedNickname = ""

    //Geofence threshold value
    private var thresholdRadius = 200
    /**
     * The callback only logs the outcome. Nothing here fetches the location after a grant, so a
     * fix needs another getCurrentLocation call, for example from the current-location tap.
     */
    private val locationPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false

            // Either coarse or fine access counts as granted.
            if (coarseLocationGranted || fineLocationGranted) {
                Timber.tag("Permissions").d("Location permissions granted")
            } else {
                Timber.tag("Permissions").d("Location permissions denied")
            }
        }

    /**
     * The button is enabled only when the location and nickname fields are non-empty and the
     * radius is at least 50. The radius comes from the model, or, while the model is null, is
     * parsed from the radius label. Snapping 49 gives 0, which disables it.
     */
    private fun checkGeoFenceBtnVisibility() {
        if (binding.dummyItem4.etCarLocationOBDGFRF.text?.isNotEmpty() == true && binding.dummyItem4.etNickNameOBDGFRF.text?.isNotEmpty() == true &&
            (obdGeoFenceSetRadiusModel?.radiusValue?:
            binding.tvRadiusValueOBDGFRF.text.toString().toInt()) >= 50) {
            binding.tvCreateOBDGRF.alpha = 1f
            // Re-attaching the listener restores clicks, because the disabled branch below clears
            // it.
            binding.tvCreateOBDGRF.setOnClickListener(this@OBDGeoFenceSetRadiusFragment)
        } else {
            binding.tvCreateOBDGRF.alpha = 0.5f
            binding.tvCreateOBDGRF.setOnClickListener(null)
        }
    }

    /**
     * Builds a cancellable, title-less confirmation dialog with a transparent background and the
     * geofence name in its title. "Yes" starts the delete call and then dismisses the dialog,
     * while "No" only dismisses it.
     */
    private fun deleteGeoFence(
        geoFenceId: String,
        geoFenceName: String,
    ) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val dialBinding = DialogueDeleteGeofenceBinding.inflate(layoutInflater)
        dialog.setContentView(dialBinding.root)
        dialBinding.tvTitleOBDGFF.text =
            resources.getString(R.string.delete_geofence_confirm, geoFenceName)
        dialBinding.tvYesOBDGFF.setOnClickListener {
            deleteGeoFenceAPICall(geoFenceId)
            dialog.dismiss()
        }
        dialBinding.tvNoOBDGFF.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The analytics page event is logged even when the id is empty. The progress bar shown here is
     * hidden by the delete observer in initObserver.
     */
    private fun deleteGeoFenceAPICall(geoFenceId: String) {
        setPageEvent("cta_delete_radius", "obd_car_geofence_screen")
        if (geoFenceId.isNotEmpty()) {
            showRoundProgressBar(true)
            viewModel.deleteGeoFence(obdQueryParam(hashMapOf("gf_id" to geoFenceId)))
        } else {
            Utils.showToast(requireActivity(), getString(R.string.geofence_not_found))
        }
    }

    /**
     * Has three branches. Missing permission launches the request, disabled location shows a toast
     * and opens system settings, and otherwise GetLocationViewModel is asked for a fix, whose
     * observer then moves the centre.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                getLocationViewModel.getLocation(requireActivity())
            } else {
                Utils.showToast(
                    requireActivity(),
                    requireActivity().getString(R.string.turn_on_location_geofence)
                )
                // Started with locPermissionId so that returning from settings re-runs this check
                // in onActivityResult.
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    locPermissionId
                )
            }
        } else {
            requestPermissionsForLocation(locationPermissionsLauncher)
        }
    }

    private fun initListener() {
        binding.incToolBar.ivBackOBDGFSRF.setOnClickListener(this)
        // The create button may have its listener cleared again later by
        // checkGeoFenceBtnVisibility.
        binding.tvCreateOBDGRF.setOnClickListener(this)
        binding.incToolBar.ivDeleteGeo.setOnClickListener(this)
        binding.dummyItem4.etCarLocationOBDGFRF.setOnClickListener(this)
        binding.clCurrentLocationOBDGFSRF.setOnClickListener(this)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view rather than the
     * fragment.
     */
    private fun initObserver() {
        // Handle back press in all cases
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackDispatch()
        }

        // The progress bar is hidden for both outcomes. On success a bus event with an empty
        // payload is posted and the screen is left.
        viewModel.getDeleteGeoFenceLiveData().observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    Utils.showToast(requireActivity(), getString(R.string.geofence_deleted))
                    EventBus.getDefault().post(OBDGeoFenceEventBus(""))
                    popBackStack()
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), result.errorMessage)
                }
            }
        })

        viewModel.getUpdateGeoFenceLiveData().observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    Utils.showToast(requireActivity(), getString(R.string.geofence_updated))
                    EventBus.getDefault().post(OBDGeoFenceEventBus(""))
                    popBackStack()
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), result.errorMessage)
                }
            }
        })
        cityListViewModel.getRevGeoCodeLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is RevGeoCodeState.Success -> {
                    try {
                        // Uses the first address line if present. Otherwise it joins locality,
                        // admin area and country with spaces, treating missing parts as empty
                        // strings, so a result with only a country gives two spaces followed by
                        // the country.
                        val address: String =
                            it.result.getAddressLine(0) ?: (it.result.locality
                                ?: "") + " " + (it.result.adminArea
                                ?: "") + " " + (it.result.countryName ?: "")
                        // Setting the text fires the location watcher, which re-checks the button
                        // and pristine state.
                        binding.dummyItem4.etCarLocationOBDGFRF.setText(address)
                    } catch (e: Exception) {
                        crashException(e)
                    }
                }
                is RevGeoCodeState.Failure -> {
                    showToastOnCurrentFrag(it.errorMessage)
                }
            }
        }
        // Null fixes are ignored. A real fix moves the centre and redraws the circle using the
        // current radius.
        getLocationViewModel.getLocationLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                latitude = it.latitude
                longitude = it.longitude
                updateViewOnProgressChange(range)
            }
        }
        viewModel.observeaddGeofenceForLoconavLiveData().observe(
            viewLifecycleOwner,
            EventObserver { result ->
                showRoundProgressBar(false)
                when (result) {
                    is ResultState.Success -> {
                        // Only a List payload counts as created and leaves the screen. Any
                        // non-null payload re-runs the button check.
                        result.data?.let {
                            if (it is List<*>) {
                                EventBus.getDefault().post(OBDGeoFenceEventBus(""))
                                popBackStack()
                                Utils.showToast(requireActivity(), getString(R.string.geofence_created))
                            }
                            checkGeoFenceBtnVisibility()
                        }
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                }
            }
        )
    }

    /**
     * Handles three cases. Arguments with at least four comma parts pre-fill an edit. Non-empty
     * arguments with fewer parts only set the baselines, leaving range at 0. Missing or empty
     * arguments set up a create at the current location with the threshold radius.
     */
    private fun setUpEditView() {
        (if (arguments != null && !(arguments?.isEmpty)!!) {
            geoFenceId = if (arguments?.getString("geo_fence_id") != null) {
                arguments?.getString("geo_fence_id")!!
            } else {
                ""
            }

            val geoFenceList = if (arguments?.getString("obd_geofence_list") != null) {
                arguments?.getString("obd_geofence_list")!!
            } else {
                ""
            }
            // Only the first four parts are read. For "12.5,76.25,300,Home" the centre is
            // 12.5/76.25, range is 300 and the nickname is Home.
            val geoFenceArray = geoFenceList.split(",").toTypedArray()
            if (geoFenceArray.size >= 4) {
                latitude = geoFenceArray[0].toDouble()
                longitude = geoFenceArray[1].toDouble()

                val radius = geoFenceArray[2]
                val nickname = geoFenceArray[3]
                // The reverse geocode result fills the location field through the observer in
                // initObserver.
                cityListViewModel.getCityFromLatLong(latitude.toString(),longitude.toString())
                geoFenceName = nickname
                binding.dummyItem4.etNickNameOBDGFRF.setText(nickname)

                // These values become the baseline that checkPristineData compares against.
                savedRadius = radius
                range = radius.toInt()
                savedNickname = nickname

                binding.incToolBar.tvTitleOBDGFSRF.text = Utils.capitalizeFirstLetter(nickname)
                binding.tvCreateOBDGRF.text = getString(R.string.update_geofence)

                // This runs before initView builds the model, so any radius check here reads the
                // label text.
                checkGeoFenceBtnVisibility()
            } else {
                savedNickname = ""
                savedRadius = thresholdRadius.toString()
            }
        } else {
            binding.incToolBar.tvTitleOBDGFSRF.text = getString(R.string.set_geofence)
            binding.tvCreateOBDGRF.text = getString(R.string.create_geofence)
            binding.dummyItem4.etNickNameOBDGFRF.setText("")
            makeGone(binding.incToolBar.ivDeleteGeo)

            savedNickname = ""
            savedRadius = thresholdRadius.toString()
            range = thresholdRadius
            getCurrentLocation()
        })
        // Also hides delete when arguments were present but held no id.
        if (geoFenceId.isEmpty()) makeGone(binding.incToolBar.ivDeleteGeo)
        // Each drag update goes through snapping. Start and stop touches need no handling.
        binding.seekBarOBDView.setOnSeekChangeListener(object :
            OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                updateViewOnProgressChange(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })
    }

    /**
     * The order matters. setUpEditView sets range first, the watchers are attached after its
     * setText calls so those don't trigger checks, and the model is then seeded from range.
     */
    private fun initView() {
        setUpEditView()
        binding.dummyItem4.etCarLocationOBDGFRF.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkGeoFenceBtnVisibility()
                checkPristineData()
            }
        })

        binding.dummyItem4.etNickNameOBDGFRF.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkGeoFenceBtnVisibility()
                checkPristineData()
            }
        })
        // Creating the model turns on the full redraw, geocode and check path in
        // updateViewOnProgressChange.
        obdGeoFenceSetRadiusModel = OBDGeoFenceSetRadiusModel(range)
        obdGeoFenceSetRadiusModel!!.radiusValue = obdGeoFenceSetRadiusModel!!.radiusValue
    }

    /**
     * Snaps to multiples of 50 by integer division: 237 becomes 200 and 49 becomes 0. The label
     * and seek bar are then set to the snapped value.
     */
    private fun updateViewOnProgressChange(progressValue: Int) {
        range = (progressValue / 50) * 50

        binding.tvRadiusValueOBDGFRF.text = range.toString()
        binding.seekBarOBDView.progress = range
        // Skipped while the model is null. Otherwise it stores the radius, redraws the circle at
        // the centre, reverse geocodes the centre, and re-checks the button and pristine state.
        obdGeoFenceSetRadiusModel?.let {
            it.radiusValue = range
            drawCircle(LatLng(latitude, longitude), range.toDouble())
            cityListViewModel.getCityFromLatLong(latitude.toString(),longitude.toString())
            checkGeoFenceBtnVisibility()
            checkPristineData()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_geofence_set_radius

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored. Permission and location state are simply checked again.
        if (requestCode == locPermissionId) {
            getCurrentLocation()
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackOBDGFSRF -> {
                onBackDispatch()
            }
            // After validation, it logs the analytics event with the radius and builds the payload
            // from the nickname, the centre, the model radius and the unit "m". An empty id
            // creates a geofence, while a set id is copied into the payload and sent as the "id"
            // query for an update.
            R.id.tvCreateOBDGRF -> {
                if (validate()) {
                    val params = Bundle()
                    params.putString("fire_screen", "obd_car_geofence_screen")
                    params.putString("user_id", getHomeViewModel().getSharedPreferencesString("user_id", ""))
                    params.putString("range_value", range.toString())
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_set_radius", params)
                    showRoundProgressBar(true)
                    val geoFenceDataModel = GeoFenceDataModel(
                        binding.dummyItem4.etNickNameOBDGFRF.text.toString(),
                        latitude,
                        longitude,
                        obdGeoFenceSetRadiusModel?.radiusValue
,
                        "m"
                    )
                    if (geoFenceId.isEmpty()) {
                        viewModel.setGeofenceForLoconavAsync(obdQueryParam(), geoFenceDataModel)
                    } else {
                        geoFenceDataModel.id = geoFenceId
                        viewModel.updateGeoFenceLoco(
                            obdQueryParam(hashMapOf("id" to geoFenceId)),
                            geoFenceDataModel
                        )
                    }
                }
            }
            R.id.ivDeleteGeo -> {
                deleteGeoFence(geoFenceId,geoFenceName)

            }
            R.id.clCurrentLocationOBDGFSRF -> {
                try {
                    getCurrentLocation()
                } catch (e: Exception) {

                }
            }
            // Opens the address search screen, with a flag marking it as opened from the geofence
            // screen.
            R.id.etCarLocationOBDGFRF -> {
                val bundle = Bundle()
                bundle.putBoolean("geofence_screen", true)
                addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", bundle))
            }
        }
    }


    /**
     * The placeholder radius label blocks submission without a message. A radius under 100 blocks
     * it with a toast, and a null model counts as 50 so it is blocked too. For example, 150 passes
     * and 50 fails.
     */
    private fun validate(): Boolean {
        if (binding.tvRadiusValueOBDGFRF.text.toString() == getString(R.string.geofence_radius_placeholder)) {
            return false
        }

        if (((obdGeoFenceSetRadiusModel?.radiusValue) ?: 50) < 100) {
            Utils.showToast(requireActivity(), getString(R.string.geofence_min_radius))
            return false
        }
        return true
    }

    /**
     * A dialog's positive button leaves the screen, while its negative button keeps the edits.
     */
    private fun onBackDispatch() {
        if (isPristineData) {
            popBackStack()
        } else {
            createMaterialDialog(
                positiveButtonListener = { popBackStack() },
                negativeButtonListener = {}
            ).show()
        }
    }

    /**
     * Only the nickname and radius are compared, so moving the centre alone still counts as
     * pristine. For example, with saved "300", a range of 300 and an unchanged nickname, the
     * result is true.
     */
    fun checkPristineData() {
        isPristineData = binding.dummyItem4.etNickNameOBDGFRF.text.toString() == savedNickname &&
                range.toString() == savedRadius
    }

    /**
     * Draws the initial circle, then makes the map centre the geofence centre whenever the camera
     * stops moving. The isAdded check prevents binding access once the fragment is detached.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gMap = googleMap
        updateViewOnProgressChange(range)
        gMap?.setOnCameraIdleListener {
            if (isAdded) {
                gMap?.cameraPosition?.target?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                    updateViewOnProgressChange(range)
                }
            }
        }
    }

    /**
     * On a city change, it re-centres on the selected city coordinates stored in shared
     * preferences, keeping the current radius.
     */
    @SuppressLint("MissingPermission")
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is UpdateCityIdAndCarIDBus -> {
                latitude = viewModel.getSharedPreferencesString("selectedCityLat","").toDouble()
                longitude = viewModel.getSharedPreferencesString("selectedCityLong","").toDouble()
                updateViewOnProgressChange(range)
            }
        }
    }

    /**
     * Adjust-resize keeps the input fields visible above the keyboard. Observers are registered
     * before initView, so the location and geocode requests it may start already have their
     * listeners in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        initObserver()
        initListener()
        initView()
    }

    companion object {
        /** Dismiss tap of the geofence delete dialog (DialogButtonClickListener routes dialog buttons here). */
        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) = dialog.dismiss()
    }
}
