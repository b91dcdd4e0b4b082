/*
 * Holds only the view model and a selector, so that the Geocoder's asynchronous result can be
 * handed to one of two static onGeocodeResult handlers. The address list is passed through
 * unchanged, and nothing else is captured.
 */
package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder

// Geocoder callback for the current-city lookup (0) and the city-to-coordinates lookup (any other value).
class CityListViewModelGetCurrentCity1ExternalSyntheticLambda1(
    viewModel: CityListViewModel,
    callbackType: Int
) : Geocoder.GeocodeListener {
    val callbackType: Int = callbackType
    val viewModel: CityListViewModel = viewModel

    override fun onGeocode(addresses: MutableList<Address>) {
        when (this.callbackType) {
            0 -> CityListViewModelGetCurrentCity1.onGeocodeResult(this.viewModel, addresses)
            else -> CityListViewModelGetLatLongFromCity1.onGeocodeResult(this.viewModel, addresses)
        }
    }
}
