package cyvirel.retail.base

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.viewmodel.GetLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screens that use the device's location: requestLocationPermissionAndExecute asks for the
 * permission when needed and then calls onLocationEnabled, onLocationDisabled (location services
 * off) or onLocationDenied. The fix itself comes from getLocationViewModel.
 */
abstract class BaseLocationFragment<VM : BaseViewModel> : BaseWrapperFragment<VM>() {

    val getLocationViewModel: GetLocationViewModel by viewModel()

    @JvmName("locationViewModelOf")
    fun getGetLocationViewModel(): GetLocationViewModel = getLocationViewModel

    /** Set by initPlaces for the address search; a new token starts a new search session. */
    var placesClient: PlacesClient? = null
    var token: AutocompleteSessionToken? = null

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Either precision will do.
            if (result.values.any { it }) onLocationPermitted() else onLocationDenied()
        }

    fun requestLocationPermissionAndExecute() {
        if (checkPermissions()) {
            onLocationPermitted()
        } else {
            requestPermissionsForLocation(locationPermissionLauncher)
        }
    }

    private fun onLocationPermitted() {
        if (isLocationEnabled()) onLocationEnabled() else onLocationDisabled()
    }

    /** Fetches a fix for the map screens; the other screens fetch into their own stream. */
    open fun onLocationEnabled() {
        getLocationViewModel.getLocationMap(requireActivity())
    }

    open fun onLocationDisabled() {
        showRoundProgressBar(false)
        Utils.showToast(requireActivity(), getString(R.string.please_turn_on_location))
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    open fun onLocationDenied() {
        showRoundProgressBar(false)
    }

    fun initPlaces() {
        Places.initialize(requireContext().applicationContext, getString(R.string.google_maps_key))
        placesClient = Places.createClient(requireContext())
        token = AutocompleteSessionToken.newInstance()
    }
}
