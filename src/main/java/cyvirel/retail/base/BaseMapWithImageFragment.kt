/*
 * Base fragment for screens that host a Google map and need a pickup location or workshop pins on
 * it. When the map is ready, onMapReady stores it, builds the location client and request,
 * attaches the place-details and car-update observers, and places the camera once. Location
 * follows checkLocationPermission, then checkLocationSettings, then fused location updates. Denial
 * or request errors fall back to geocoding the selected city name, and geocoding failure falls
 * back to nonLocationAPI. Geocode, reverse-geocode and place results rewrite mPickupAddressModel,
 * the pickup marker and addressChangedLiveData. Subclasses pass in their view bindings, and map
 * lifecycle calls are forwarded to the SOS binding's map view.
 */
package cyvirel.retail.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseActivity
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentSosBinding
import cyvirel.retail.databinding.FragmentWorkshopDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.home.WorkShopCategoryAdapter
import cyvirel.view.fragment.workshop.WorkshopDetailFragment
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.onBoardSelection.selectCity.model.remote.response.CityLocationResponse
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.model.sos.SOSBrandItemModel
import cyvirel.view.model.sos.SOSPlaceOrderServiceModel
import cyvirel.view.model.sos.SOSServiceDataModel
import cyvirel.view.model.view.GeocodingState
import cyvirel.view.model.view.GooglePlaceState
import cyvirel.view.model.workshop.Category
import cyvirel.view.model.workshop.Workshop
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.SOSViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Map and location base shared by the SOS and workshop screens; it implements the map, Play
 * services client and marker/camera callbacks itself, so each callback lands back in this
 * fragment.
 */
@Suppress("DEPRECATION")
abstract class BaseMapWithImageFragment : BaseImageFragment<BaseViewModel>(),
    OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    BaseActivity.ActivityEventsListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener {

    /**
     * Stays null until onMapReady; every map call goes through a safe call, so calls made before
     * then do nothing.
     */
    var gMap: GoogleMap? = null
    var selectedBrandDetail: SOSBrandItemModel? = null
    /**
     * Only reset to false here, after a successful car registration update.
     */
    private var editRegNoSelected: Boolean = false
    /**
     * Set in buildMapRelatedStuff; checkLocationSettings reads it, so it must run after that
     * method or it throws UninitializedPropertyAccessException.
     */
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * The single pickup marker; each geocode result replaces or moves it, and gMap.clear() removes
     * it from the map without nulling this reference.
     */
    var mPickupLocationMarker: Marker? = null
    /**
     * Address of the chosen pickup point, rebuilt from every geocode, reverse-geocode or place
     * result, with coordinates stored as strings.
     */
    var mPickupAddressModel: AddressModel? = null
    private var sosBinding: FragmentSosBinding? = null
    private var workShopDetailBinding: FragmentWorkshopDetailBinding? = null
    var rsaSelected = ""
    var rsaSelectedId = ""
    /**
     * While true, the next SOS reverse-geocode result moves the camera and clears the flag;
     * setSOSOnceMoveOnly re-arms it.
     */
    var isSOSOnceMoveOnly = true
    /**
     * Initial camera placement runs once per fragment instance; unlike the flags below it is not
     * reset in onDestroyView, so a recreated view keeps its camera.
     */
    private var isFirstOpen = true
    /**
     * These flags stop observers from being attached twice to the same view; onDestroyView resets
     * them, because observers bound to viewLifecycleOwner go away with the view.
     */
    private var geoCodingObserved = false
    private var nonLocationObserved = false
    val placeOrderServiceList = ArrayList<SOSPlaceOrderServiceModel>()
    var sosServiceList: ArrayList<SOSServiceDataModel> = ArrayList()

    /**
     * The JVM getter is renamed because getViewModel() is also declared below, and both would
     * otherwise compile to the same signature.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("mapViewModelProperty")
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Fragment-scoped through Koin, so each fragment instance gets its own.
     */
    val sosViewModel: SOSViewModel by viewModel()

    /**
     * Koin sharedViewModel scopes this to the host activity, so other fragments see the same city
     * geocoding and city list state.
     */
    val cityViewModel: CityListViewModel by sharedViewModel()

    private val addressViewModel: AddressViewModel by sharedViewModel()

    private val myCarViewModel: MyCarViewModel by sharedViewModel()

    /**
     * Created in buildMapRelatedStuff; also read by checkLocationSettings when it asks for
     * updates.
     */
    lateinit var mLocationRequest: LocationRequest

    var userName: String? = ""
    var selectedCity: String? = ""
    var selectedCityId: String? = ""
    var selectedCarReg: String? = ""
    var selectedCarID: String? = ""
    var selectedUserCarId: String? = ""
    /**
     * Last list passed to setWorkshopMarker; onMarkerClick searches it by marker title.
     */
    private var workshopList: List<Workshop> = ArrayList()
    /**
     * Markers added by setWorkshopMarker; the reverse-geocode observer uses the count and
     * positions to frame the camera.
     */
    private val markersList = kotlin.collections.ArrayList<Marker>()

    /**
     * Tries the vector drawable first and falls back to the raster resource; any exception, such
     * as requireContext on a detached fragment, yields null so callers keep the default icon.
     */
    private fun blankMarkerPin(): BitmapDescriptor? {
        return try {
            Utils.vectorToBitmap(R.drawable.blank_map_pin_sos, requireContext(), R.drawable.blank_map_pin_sos)
                ?: BitmapDescriptorFactory.fromResource(R.drawable.blank_map_pin_sos)
        } catch (error: Exception) {
            null
        }
    }

    @SuppressLint
    private fun checkLocationSettings() {
        // Checks whether the device's location settings satisfy locationSettingsRequest before
        // asking for updates.
        val mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        mSettingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { _ ->
                try {
                    // Updates arrive on the main looper at locationCallBack, the same instance
                    // that onDestroy later removes.
                    LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(
                        mLocationRequest, locationCallBack, Looper.getMainLooper()
                    )
                } catch (e: Exception) {
                    // If the update request throws, for example a SecurityException without
                    // permission, the code falls back to geocoding the saved city name; the
                    // observer is attached before the request is made.
                    setGeoCodingObserver()
                    cityViewModel.getLatLongFromCity(selectedCity ?: "")
                    crashException(e)
                }
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // A resolvable failure shows the system settings dialog, whose result returns
                    // to the activity with request code 222. Failures that are not resolvable take
                    // no action here.
                    try {
                        // Show the dialog by calling startResolutionForResult()
                        e.startResolutionForResult(requireActivity(), 222)
                    } catch (sie: IntentSender.SendIntentException) {
                        crashException(sie)
                    }
                }
            }
    }

    /**
     * Carries the text shown as the current address: the city name, a full address line or a place
     * name. Callers get it read-only through the getter.
     */
    private var addressChangedLiveData: MutableLiveData<String?>? = MutableLiveData<String?>()
    fun getAddressChangedLiveData(): LiveData<String?>? {
        return addressChangedLiveData
    }

    /**
     * Held as a field because removeLocationUpdates in onDestroy needs the same instance that was
     * registered.
     */
    private val locationCallBack: LocationCallback = object : LocationCallback() {}

    /**
     * Subclasses hand over their binding; every use here is null-safe, so a screen that never
     * provides it just skips those view and map calls.
     */
    fun provideSosBinding(binding: FragmentSosBinding) {
        sosBinding = binding
    }

    fun provideWorkshopDetailBinding(binding: FragmentWorkshopDetailBinding) {
        workShopDetailBinding = binding
    }

    /**
     * Handles the forward geocode of the city name, which the permission-denied and request-error
     * paths trigger through getLatLongFromCity.
     */
    fun setGeoCodingObserver() {
        // Attaching twice would run the handler twice per result, so the flag short-circuits
        // repeat calls until onDestroyView resets it.
        if (geoCodingObserved) return
        val geoCodingStatusLiveData = cityViewModel.getGeoCodingStatus()
        geoCodingStatusLiveData.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is GeocodingState.Failure -> {
                    // Geocoding failed, so the city is resolved through the city list API instead.
                    nonLocationAPI()
                }
                is GeocodingState.Success -> {
                    val location = it.result
                    // No street address is known here, so the city name fills both the address and
                    // the city fields.
                    mPickupAddressModel = AddressModel(
                        selectedCityId,
                        selectedCity,
                        city = selectedCity,
                        latitude = location.latitude.toString(),
                        longitude = location.longitude.toString()
                    )
                    addressChangedLiveData?.value = selectedCity
                    val latLng = LatLng(location.latitude, location.longitude)
                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title(selectedCity)
                    markerOptions.icon(pickupMarkerPin())
                    // Clearing wipes every marker, including any workshop pins, before the single
                    // pickup marker is added.
                    gMap?.clear()
                    mPickupLocationMarker = gMap?.addMarker(markerOptions)
                    moveMapCamera(latLng)
                }
            }
        }
        geoCodingObserved = true
    }

    /**
     * Used by non-SOS screens; the handling depends on which fragment is visible when the result
     * arrives.
     */
    fun setReverseGeoCodingObserver() {
        if (!isAdded) return
        val geoCodingStatusLiveData = cityViewModel.getRevGeoCodeLiveData()
        geoCodingStatusLiveData.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is RevGeoCodeState.Failure -> {
                    addressChangedLiveData?.value = selectedCity
                    showToastOnCurrentFrag(it.errorMessage)
                }
                is RevGeoCodeState.Success -> {
                    val addr = try {
                        it.result.getAddressLine(0) ?: "${it.result.locality ?: ""} ${
                            it.result.countryName ?: ""
                        }"
                    } catch (e: Exception) {
                        crashException(e)
                        "${it.result.locality ?: ""} ${
                            it.result.countryName ?: ""
                        }"
                    }
                    val location = it.result

                    mPickupAddressModel = AddressModel(
                        selectedCityId,
                        addr,
                        city = selectedCity,
                        latitude = location.latitude.toString(),
                        longitude = location.longitude.toString()
                    )
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(it.result.latitude, it.result.longitude))
                    markerOptions.title(addr)
                    markerOptions.icon(pickupMarkerPin())
                    // On the workshop detail screen the workshop pins are kept and only the camera
                    // moves; the pickup marker options built above are not used in this branch.
                    if (Utils.getTopVisibleFragment(requireActivity()) is WorkshopDetailFragment) {
                        // More than 15 pins zooms to level 12 on the result; with 15 or fewer, the
                        // camera fits all pins. For example, 3 pins give their bounding box with
                        // 50 px padding.
                        if (markersList.size > 15) {
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    it.result.latitude,
                                    it.result.longitude
                                ), 12f
                            )
                            gMap?.animateCamera(cameraUpdate)
                        } else {
                            val bounds = LatLngBounds.Builder()
                            // add all the markers to the builder object
                            for (i in markersList) {
                                i.position?.let { it1 -> bounds.include(it1) }
                            }

                            // Check if we have added at least one marker to the builder object
                            if (markersList.isNotEmpty()) {
                                val builtBounds = bounds.build()
                                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                    builtBounds,
                                    50
                                )
                                gMap?.animateCamera(cameraUpdate)
                            }
                        }
                    } else {
                        // On other screens the map is cleared, the address is published, and a new
                        // pickup marker is placed with the camera zoomed to 17.
                        gMap?.clear()
                        addressChangedLiveData?.value = addr
                        mPickupLocationMarker = gMap?.addMarker(markerOptions)
                        moveMapCamera(LatLng(it.result.latitude, it.result.longitude))
                    }
                }
            }
        }
    }

    /**
     * SOS variant: it keeps the other markers, swaps only the pickup marker, uses the blank pin,
     * and moves the camera only while isSOSOnceMoveOnly is true.
     */
    fun setSOSReverseGeoCodingObserver() {
        if (!isAdded) return
        val geoCodingStatusLiveData = cityViewModel.getRevGeoCodeLiveData()
        geoCodingStatusLiveData.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is RevGeoCodeState.Failure -> {
                    addressChangedLiveData?.value = selectedCity
                    showToastOnCurrentFrag(it.errorMessage)
                }
                is RevGeoCodeState.Success -> {
                    val addr = try {
                        it.result.getAddressLine(0) ?: "${it.result.locality ?: ""} ${
                            it.result.countryName ?: ""
                        }"
                    } catch (e: Exception) {
                        crashException(e)
                        "${it.result.locality ?: ""} ${
                            it.result.countryName ?: ""
                        }"
                    }
                    val location = it.result

                    // The sub-locality is preferred as the city name; if it is null the selected
                    // city is used, e.g. sub-locality null with selectedCity "Pune" stores "Pune".
                    var cityName = if (it.result.subLocality != null) {
                        it.result.subLocality
                    } else {
                        selectedCity
                    }

                    mPickupAddressModel = AddressModel(
                        selectedCityId,
                        addr,
                        city = cityName,
                        latitude = location.latitude.toString(),
                        longitude = location.longitude.toString()
                    )
                    addressChangedLiveData?.value = addr
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(it.result.latitude, it.result.longitude))
                    // If the blank pin cannot be made, the marker keeps the map's default icon.
                    val blankPin = blankMarkerPin()
                    if (blankPin != null) {
                        markerOptions.icon(blankPin)
                    }
                    // The previous pickup marker is removed first, so repeated results leave only
                    // one pickup marker.
                    mPickupLocationMarker?.remove()
                    mPickupLocationMarker = gMap?.addMarker(
                        markerOptions
                    )
                    if (isSOSOnceMoveOnly) {
                        isSOSOnceMoveOnly = false
                        moveMapCamera(LatLng(it.result.latitude, it.result.longitude))
                    }
                }
            }
        }
    }

    /**
     * Animates to zoom 17 on the point; a null point does nothing.
     */
    private fun moveMapCamera(latLng: LatLng?) {
        val cameraUpdate = latLng?.let { CameraUpdateFactory.newLatLngZoom(it, 17f) }
        if (cameraUpdate != null) {
            gMap?.animateCamera(cameraUpdate)
        }
    }

    /**
     * Fallback chain: fetch the city list, look up the current city's SOS data from its
     * coordinates, and store the availability flag.
     */
    private fun nonLocationAPI() {
        showRoundProgressBar(true)
        // Observers already exist for this view, so only the request is repeated, and the existing
        // observers handle the new result.
        if (nonLocationObserved) {
            cityViewModel.getCityList()
            return
        }
        nonLocationObserved = true
        cityViewModel.cityListStatus
            .observe(viewLifecycleOwner, EventObserver<ResultState> { state ->
                showRoundProgressBar(false)
                when (state) {
                    is ResultState.Success -> {
                        // A success without a city in the response is treated like a failure and
                        // shows the city-not-available toast.
                        val value = state.data as? CityLocationResponse
                        value?.city?.let {
                            // The response city's coordinates go out as strings; the answer
                            // arrives at the currentCitySOSLiveData observer below.
                            cityViewModel.getCurrentCitySOS(it.latitude.toString(),
                                it.longitude.toString())
                        } ?: run {
                            redirect()
                        }
                    }
                    is ResultState.Failure -> {
                        redirect()
                    }
                }
            })
        // Requested after the observer is attached, so the first result is handled here.
        cityViewModel.getCityList()
        cityViewModel.currentCitySOSLiveData.observe(viewLifecycleOwner,
            EventObserver<ResultState> { state ->
                when (state) {
                    is ResultState.Success -> {
                        val currentCityResponse = state.data as? CurrentCityResponse
                        if (currentCityResponse != null) {
                            // The availability value is stored as a string under
                            // "city_is_available".
                            cityViewModel.putSharedPreferencesString("city_is_available",
                                currentCityResponse.is_avilable.toString())
                        } else {
                            redirect()
                        }
                    }
                    is ResultState.Failure -> {
                        redirect()
                    }
                }
            })
    }

    /**
     * Despite its name, this only shows a toast; it does not navigate.
     */
    private fun redirect() {
        Utils.showToast(requireActivity(), getString(R.string.city_not_available))
    }

    /**
     * Synchronized, and it disconnects any earlier client first, so repeated onMapReady calls
     * never leave two clients connected. It also builds the 1000 ms high-accuracy request that
     * checkLocationSettings needs.
     */
    @SuppressLint
    @Synchronized
    fun buildMapRelatedStuff() {
        if (!isAdded) return
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = 1000
        mLocationRequest.fastestInterval = 1000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
            .build()
        // The progress bar is shown before connecting and is hidden by the geocoding observers
        // when their results arrive.
        showRoundProgressBar(true)
        mGoogleApiClient?.connect()
        // Marker taps route to onMarkerClick; this runs after gMap is set in onMapReady.
        gMap?.setOnMarkerClickListener(this)
    }

    /**
     * Forwarded to the map view in the SOS binding only; screens that never call provideSosBinding
     * skip this.
     */
    override fun onLowMemory() {
        sosBinding?.map?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        sosBinding?.map?.onPause()
        super.onPause()
    }

    /**
     * After a successful registration update it saves the number to preferences, switches the SOS
     * bottom sheet from the first page to the second, and clears editRegNoSelected.
     */
    private fun setCarRegUpdateObserver() {
        if (isAdded) {
            myCarViewModel.getUpdateCarStatus.observe(viewLifecycleOwner, EventObserver<ResultState> { state ->
                when (state) {
                    is ResultState.Success -> {
                        // A success whose data is not a MyCarModel is ignored, and the progress
                        // bar stays as it was.
                        val callUAgentResponse = state.data as? MyCarModel
                        if (callUAgentResponse != null) {
                            viewModel.setSharedPreferences("selectedCarRegistration", callUAgentResponse.registration_no ?: "")
                            selectedCarReg = callUAgentResponse.registration_no.orEmpty()
                            showRoundProgressBar(false)
                            sosBinding?.includeSosBottomSheet?.includeSosSecondPage?.root?.visibility = View.VISIBLE
                            sosBinding?.includeSosBottomSheet?.includeSosFirstPage?.root?.visibility = View.GONE
                            editRegNoSelected = false
                        }
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), state.errorMessage)
                        showRoundProgressBar(false)
                    }
                }
            })
        }
    }

    /**
     * Only request code 103, the one used by checkLocationPermission, is handled. An empty
     * grantResults array, as from a cancelled request, counts as a denial and falls back to
     * geocoding the city.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            103 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings()
                } else {
                    activity?.let { Utils.showToast(it, getString(R.string.permission_denied)) }
                    setGeoCodingObserver()
                    cityViewModel.getLatLongFromCity(selectedCity ?: "")
                }
                return
            }
        }
    }

    /**
     * With the permission granted, the location settings are checked. Otherwise the permission is
     * requested, after a rationale dialog when one should be shown. Cancelling the dialog falls back
     * to geocoding the city name.
     */
    fun checkLocationPermission() {
        // requireActivity throws on a detached fragment, so the method returns early.
        if (!isAdded) return
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.location_permission_needed))
                .setMessage(getString(R.string.this_app_needs_the_location_permission))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    if (isAdded) {
                        // Checked again because the dialog click can arrive after the fragment has
                        // been detached.
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 103
                        )
                    }
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                    setGeoCodingObserver()
                    cityViewModel.getLatLongFromCity(selectedCity ?: "")
                }.create().show()
        } else {
            // No rationale is needed, so the permission is requested directly with the same code
            // 103.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 103)
        }
    }

    override fun onResume() {
        super.onResume()
        sosBinding?.map?.onResume()
    }

    /**
     * Stops location updates and disconnects the client before the map view is destroyed; if the
     * context is already gone, the update removal is skipped.
     */
    override fun onDestroy() {
        context?.let { LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(locationCallBack) }
        mGoogleApiClient?.disconnect()
        sosBinding?.map?.onDestroy()
        super.onDestroy()
    }

    /**
     * Resetting the flags lets the next view attach fresh observers, because the old ones ended
     * with the old view's lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        geoCodingObserved = false
        nonLocationObserved = false
        KeyboardUtil.hideKeyboard(activity)
        showRoundProgressBar(false)
    }

    override fun onStart() {
        super.onStart()
        sosBinding?.map?.onStart()
    }

    override fun onStop() {
        sosBinding?.map?.onStop()
        super.onStop()
    }

    /**
     * The map must be stored before buildMapRelatedStuff, because that method sets the marker
     * click listener on gMap.
     */
    override fun onMapReady(mMap: GoogleMap) {
        gMap = mMap
        buildMapRelatedStuff()
        gMap?.setOnCameraIdleListener(this)
        if (isAdded) {
            initPlaces()
        }
        setPlaceDetailsFromIdObserver()
        setCarRegUpdateObserver()
        if (isFirstOpen) {
            isFirstOpen = false
            val lat = homeViewModel.getSharedPreferencesString("selectedCityLat", "0.0").replace("", "")
            val long = homeViewModel.getSharedPreferencesString("selectedCityLong", "0.0")
            if (lat.isNotEmpty() && lat != "0.0") {
                var cameraUpdate: CameraUpdate? = null
                try {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat.toDouble(), long.toDouble()), 17f)
                    gMap?.moveCamera(cameraUpdate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The camera centres on the bounds' midpoint, which is (21.85, 80.8) here, at zoom
                // 5.
                val latlngBounds = LatLngBounds(
                   LatLng(7.2, 67.8),
                    LatLng(36.5, 93.8))
                gMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlngBounds.center, 5f))
            }
        }

    }

    /**
     * Observes the selected place details and moves the pickup marker to the received location.
     */

    private fun setPlaceDetailsFromIdObserver() {
        // Reacts to place lookups shared through addressViewModel and hides the keyboard on every
        // result.
        if (!isAdded) return
        val obs = addressViewModel.googlePlaceStatus
        obs.observe(viewLifecycleOwner) {
            if (isAdded) {
                KeyboardUtil.hideKeyboard(requireActivity())
            }
            when (it) {
                is GooglePlaceState.Failure -> {
                    showRoundProgressBar(false)
                    activity?.let { it2 ->
                        Toast.makeText(it2, it.errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
                is GooglePlaceState.Success -> {
                    showRoundProgressBar(false)
                    // The place name, when present, becomes the displayed address.
                    it.result.name?.let { name -> addressChangedLiveData?.value = name }
                    // With no pickup marker yet, the map is cleared and a new marker is added;
                    // otherwise the existing marker is moved and retitled, keeping the other pins.
                    if (mPickupLocationMarker == null) {
                        val markerOptions = MarkerOptions()
                        it.result.latLng?.let { it1 -> markerOptions.position(it1) }
                        markerOptions.title(it.result.name ?: "")
                        markerOptions.icon(pickupMarkerPin())
                        gMap?.clear()
                        mPickupLocationMarker = gMap?.addMarker(markerOptions)
                        moveMapCamera(it.result.latLng)
                    } else {
                        it.result.latLng?.let { latLng -> mPickupLocationMarker?.position = latLng }
                        mPickupLocationMarker?.title = it.result.name ?: ""
                        moveMapCamera(it.result.latLng)
                    }
                }
            }
        }
    }

    /**
     * Logs the tap, shows the book-now card and title, then collects workshops whose display_name
     * equals the marker title, so duplicate names all match. Returning false keeps the map's
     * default click behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val bundle = Bundle()
        bundle.putString("workshopName", marker.title)
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_workshop_icon", bundle)
        workShopDetailBinding?.cvBookNowWDF?.makeVisible()
        workShopDetailBinding?.tvCurrentLocationWDF?.text = marker.title
        val gList: List<Workshop> = workshopList
        val filteredWorkshop = mutableListOf<Workshop>()
        gList.forEach {
            if (it.display_name == marker.title) {
                val filter = it
                filteredWorkshop.add(filter)
            }
        }
        showCategory(filteredWorkshop)
        return false
    }

    private fun showCategory(data: List<Workshop>) {
        // Categories come only from the first matching workshop; no match or an empty category
        // list hides the whole category section.
        if (data.isNotEmpty() && data[0].category.orEmpty().isNotEmpty()) {
            workShopDetailBinding?.viewLineWorkShopDetail?.makeVisible()
            workShopDetailBinding?.tvSpecificationWDF?.makeVisible()
            workShopDetailBinding?.rvSpecificationWDF?.makeVisible()
            val categoryList = data[0].category as ArrayList<Category>

            workShopDetailBinding?.apply {
                rvSpecificationWDF.run {
                    // A horizontal list of the workshop's categories, with this fragment passed to
                    // the adapter.
                    this.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = WorkShopCategoryAdapter(
                        R.layout.list_item_category, this@BaseMapWithImageFragment,
                        categoryList)
                }
            }
        } else {
            workShopDetailBinding?.viewLineWorkShopDetail?.makeGone()
            workShopDetailBinding?.tvSpecificationWDF?.makeGone()
            workShopDetailBinding?.rvSpecificationWDF?.makeGone()
        }
    }

    /**
     * Return GMap Marker Drawable
     */
    private fun pickupMarkerPin(): BitmapDescriptor {
        // Unlike the other two pin helpers, this one has no try, so a failure such as
        // requireContext on a detached fragment propagates to the caller.
        return   Utils.vectorToBitmap(
            R.drawable.ic_marker,
            requireContext(),
            R.drawable.ic_marker_pin
        )
            ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pin)
    }


    private fun workshopMarkerPin(): BitmapDescriptor? {
        return try {
            // Same fallback as blankMarkerPin, with a different vector; null leads
            // setWorkshopMarker to keep the default icon.
            Utils.vectorToBitmap(
                R.drawable.saticon,
                requireContext(),
                R.drawable.ic_marker_pin
            )
                ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pin)
        } catch (error: Exception) {
            null
        }
    }

    /**
     * Replaces all markers with one pin per workshop and clears the pickup marker from the map as
     * well. A null coordinate becomes 0.0, so a workshop with a null latitude and a longitude of
     * 73.8 is pinned at (0.0, 73.8).
     */
    fun setWorkshopMarker(workshopList: List<Workshop>) {
        gMap?.clear()
        markersList.clear()
        this.workshopList = workshopList
        for (i in workshopList.indices) {
            val markerOptions = MarkerOptions()
            markerOptions.position(
                LatLng(
                    workshopList[i].latitude ?: 0.0,
                    workshopList[i].longitude ?: 0.0
                )
            )
            markerOptions.title(workshopList[i].display_name)
            val markerPin = workshopMarkerPin()
            if (markerPin != null) {
                markerOptions.icon(markerPin)
            }
            // Only markers the map actually added are tracked, which keeps markersList in step
            // with the visible pins.
            gMap?.addMarker(markerOptions)?.let { markersList.add(it) }
        }
    }


    /** The screen's home view model, for the screens that read it as getViewModel(). */
    override fun getViewModel(): HomeViewModel = viewModel

    // Accessor forms of the properties above, as the SOS screen calls them.
    @JvmName("mPickupAddressModelOf")
    fun getMPickupAddressModel(): AddressModel? = mPickupAddressModel

    /**
     * The Kotlin properties already generate getters and setters with these JVM names, so each
     * explicit accessor is renamed to avoid a signature clash.
     */
    @JvmName("mPickupAddressModelTo")
    fun setMPickupAddressModel(model: AddressModel?) { mPickupAddressModel = model }

    @JvmName("mPickupLocationMarkerOf")
    fun getMPickupLocationMarker(): Marker? = mPickupLocationMarker

    @JvmName("placeOrderServiceListOf")
    fun getPlaceOrderServiceList(): ArrayList<SOSPlaceOrderServiceModel> = placeOrderServiceList

    @JvmName("selectedBrandDetailOf")
    fun getSelectedBrandDetail(): SOSBrandItemModel? = selectedBrandDetail

    @JvmName("selectedBrandDetailTo")
    fun setSelectedBrandDetail(model: SOSBrandItemModel?) { selectedBrandDetail = model }

    @JvmName("sosServiceListOf")
    fun getSosServiceList(): ArrayList<SOSServiceDataModel> = sosServiceList

    @JvmName("sosServiceListTo")
    fun setSosServiceList(list: ArrayList<SOSServiceDataModel>) { sosServiceList = list }

    /**
     * Setting true makes the next SOS reverse-geocode result move the camera once more.
     */
    @JvmName("sosOnceMoveOnlyTo")
    fun setSOSOnceMoveOnly(value: Boolean) { isSOSOnceMoveOnly = value }

    @JvmName("userNameTo")
    fun setUserName(name: String?) { userName = name }
}
