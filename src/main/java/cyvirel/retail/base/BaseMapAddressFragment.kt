/*
 * Base fragment for a map address screen that places one custom marker on a Google map from either
 * a city name (geocoding) or an address (reverse geocoding), and fills the screen's address text
 * from the latter. Subclasses implement onMapReady and onCameraIdle, hand over their layout
 * through provideBinding, and set gMap and selectedCity. buildMapRelatedStuff must run before
 * checkLocationSettings, because the settings check reads the two lateinit requests it builds.
 * Both observers share the marker, the last resolved location and the binding. The location
 * callback is unregistered in onDestroy.
 */
package cyvirel.retail.base

import android.annotation.SuppressLint
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.view.View
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.showLongToast
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutCheckoutAddressBinding
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.model.view.GeocodingState
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseMapAddressFragment  : BaseLocationFragment<BaseViewModel>() ,
    GoogleMap.OnCameraIdleListener, OnMapReadyCallback {

    /**
     * Set by provideBinding and cleared in onDestroyView, so every UI update goes through safe
     * calls and does nothing while no view is attached.
     */
    private var binding: LayoutCheckoutAddressBinding? = null

    var gMap: GoogleMap? = null
    /**
     * At most one marker is kept: each successful lookup removes the previous marker before adding
     * a new one.
     */
    private var mCurrLocationMarker: Marker? = null
    /**
     * Both lateinit requests are built in buildMapRelatedStuff; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private lateinit var mLocationRequest: LocationRequest

    /**
     * Last location resolved by either geocoding path.
     */
    private var mMovableLocation: Location? = null

    /**
     * Used as the geocoding input and as the marker title, so it must be set before any fallback
     * lookup runs.
     */
    lateinit var selectedCity: String

    /**
     * The getter is renamed on the JVM so that it does not clash with the explicit getViewModel()
     * override below, which would otherwise compile to the same signature.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("mapAddressViewModelProperty")
    override val viewModel: CityListViewModel by viewModel()

    val viewModels: AddressViewModel by viewModel()

    // The latest location is read but not used further
    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation
        }
    }

    @SuppressLint("")
    private fun checkLocationSettings() {

        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(locationSettingsRequest)
        task.addOnSuccessListener {
            try {

                val mFusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(requireContext())

                // Updates are delivered on the main looper to locationCallBack until onDestroy
                // removes that callback.
                mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    locationCallBack,
                    Looper.getMainLooper()
                )
            } catch (e: Exception) {
                // Fall back to geocoding the selected city
                setGeoCodingObserver()
                viewModel.getLatLongFromCity(selectedCity)
                // The failure is reported only after the geocoding fallback has been started.
                crashException(e)
            }

        }

        task.addOnFailureListener {
            val e = it
            // Only resolvable failures get a system dialog. Any other failure falls back to
            // geocoding the selected city.
            if (e is ResolvableApiException) {
                try {
                    // Shows the system dialog for fixing the location settings; its result goes
                    // back to the activity under this request code.
                    e.startResolutionForResult(requireActivity(), 222)
                } catch (sendEx: IntentSender.SendIntentException) {
                    crashException(sendEx)
                }
            } else {
                setGeoCodingObserver()
                viewModel.getLatLongFromCity(selectedCity)
            }
        }
    }

    private fun setGeoCodingObserver() {
        // The fragment is the lifecycle owner, and each call registers another observer on the
        // same LiveData.
        viewModel.getGeoCodingStatus().observe(this) { status ->
            showRoundProgressBar(false)
            // The progress bar is hidden before branching, so both success and failure clear it.
            when (status) {
                is GeocodingState.Success -> {
                    val response = status.result

                    mMovableLocation = status.result

                    val latLng = LatLng(response.latitude, response.longitude)

                    mCurrLocationMarker?.remove()

                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title(selectedCity)
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_loc))

                    with(binding) {
                        this?.ivGooglePinMAF?.visibility = View.VISIBLE
                    }

                    // Returns null while gMap is unset, so no marker is tracked until the map is
                    // ready.
                    mCurrLocationMarker = gMap?.addMarker(markerOptions)

                }
                is GeocodingState.Failure -> context?.let {
                    // The toast is shown only while the fragment is attached to a context.
                    showLongToast(
                        it,
                        status.errorMessage
                    )
                }
            }
        }
    }

    fun setReverseGeoCodingObserver() {
        viewModel.getRevGeoCodeLiveData().observe(this){ status ->
            showRoundProgressBar(false)
            when (status) {
                is RevGeoCodeState.Success -> {

                    // Copies the address coordinates into a Location so that both lookup paths
                    // store the same type.
                    var location = Location("")
                    location?.let {
                        it.latitude = status.result.latitude
                        it.longitude = status.result.longitude
                    }
                    mMovableLocation = location

                    val latLng = LatLng(status.result.latitude, status.result.longitude)

                    mCurrLocationMarker?.remove()

                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)

                    var addName : String
                    try {
                        // When the first address line is null or the call throws, the title is
                        // built from sub-locality, locality and country, with missing parts as
                        // empty strings; for example null, "Pune", "India" gives " Pune India".
                        addName = status.result.getAddressLine(0) ?: "${status.result.subLocality ?: ""} ${status.result.locality ?: ""} ${status.result.countryName ?: ""}"
                    } catch (e : Exception){
                        crashException(e)
                        addName =
                            "${status.result.subLocality ?: ""} ${status.result.locality ?: ""} ${status.result.countryName ?: ""}"
                    }

                    markerOptions.title(addName)
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_loc))

                    with(binding) {
                        this?.ivGooglePinMAF?.visibility = View.VISIBLE
                    }

                    mCurrLocationMarker = gMap?.addMarker(markerOptions)
                    with(binding){
                        this?.tvAddaressTitleMAF?.text = addName
                        // The new title comes from ifBlankOrNull applied to the sub-locality, with
                        // a null locality passed as an empty string.
                        this?.tvAddaressTitleNewMAF?.text = ifBlankOrNull(status.result.subLocality,status.result.locality?:"")
                        this?.tvAddaressSubTitleNewMAF?.text = addName
                    }
                }
                is RevGeoCodeState.Failure -> showToastOnCurrentFrag(
                    status.errorMessage
                )
            }
        }
    }

    abstract override fun onMapReady(googleMap: GoogleMap)

    abstract override fun onCameraIdle()

    fun buildMapRelatedStuff() {
        // Asks for high-accuracy fixes every 1000 ms, with batching capped at the same 1000 ms.
        mLocationRequest = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            maxWaitTime = 1000
        }

        // Wraps the same request, so the settings check tests exactly the accuracy that will later
        // be requested.
        locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest).build()
    }

    fun provideBinding(binding: LayoutCheckoutAddressBinding){
        this.binding = binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        context?.let {
            // Removed in onDestroy rather than onDestroyView, so updates can still arrive after
            // the view is gone; they reach the callback and not the binding.
            LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(locationCallBack)
        }
        super.onDestroy()
    }


    /** The screen's city view model, for the screens that read it as getViewModel(). */
    override fun getViewModel(): CityListViewModel = viewModel

    // Accessor forms of the properties above, as the map address screen calls them.
    @JvmName("gMapOf")
    fun getGMap(): GoogleMap? = gMap

    /**
     * The JVM name differs from the setter generated for gMap, which would otherwise have the same
     * signature; the getter above is renamed for the same reason.
     */
    @JvmName("gMapTo")
    fun setGMap(map: GoogleMap?) { gMap = map }

    /**
     * Renamed so that it does not collide with the generated getter of viewModels.
     */
    @JvmName("viewModelsOf")
    fun getViewModels(): AddressViewModel = viewModels

    /**
     * Renamed so that it does not collide with the generated setter of the lateinit selectedCity.
     */
    @JvmName("selectedCityTo")
    fun setSelectedCity(city: String) { selectedCity = city }
}
