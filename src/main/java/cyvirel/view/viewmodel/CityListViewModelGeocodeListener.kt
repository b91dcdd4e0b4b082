/*
 * Captures the scope, view model and the original latitude and longitude strings when the request
 * is made. The Geocoder callback supplies only the address list, and the handlers still need the
 * coordinates for the analytics event they log when no address comes back.
 */
package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CoroutineScope

// Geocoder callback for the city lookup (0) and the address lookup (any other value).
class CityListViewModelGeocodeListener(
    scope: CoroutineScope,
    viewModel: CityListViewModel,
    latitude: String,
    longitude: String,
    callbackType: Int
) : Geocoder.GeocodeListener {
    val callbackType: Int = callbackType
    val scope: CoroutineScope = scope
    val viewModel: CityListViewModel = viewModel
    val latitude: String = latitude
    val longitude: String = longitude

    override fun onGeocode(addresses: MutableList<Address>) {
        when (this.callbackType) {
            0 -> CityListViewModelGetCityFromLatLong.handleCityResult(this.scope, this.viewModel, this.latitude, this.longitude, addresses)
            else -> CityListViewModelGetAddressFromLatLong.handleAddressResult(this.scope, this.viewModel, this.latitude, this.longitude, addresses)
        }
    }
}
