/*
 * Hands an asynchronous Geocoder result on to one of two static handlers that both take the same
 * city and view model. The constructor used fixes callbackType: the (viewModel, city) order sets 0
 * and goes to resolveCityFromGeocode, and the (city, viewModel) order sets 1 and goes to
 * onGeocodeResult.
 */
package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import cyvirel.view.model.model.remote.response.City

// Geocoder callback shared by two call sites; callbackType selects the handler.
class CityListViewModelExternalSyntheticLambda1 : Geocoder.GeocodeListener {
    val callbackType: Int
    val city: City
    val viewModel: CityListViewModel

    constructor(city: City, viewModel: CityListViewModel) {
        this.callbackType = 1
        this.city = city
        this.viewModel = viewModel
    }

    constructor(viewModel: CityListViewModel, city: City) {
        this.callbackType = 0
        this.viewModel = viewModel
        this.city = city
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        // callbackType is set only by the constructors above, so in practice it is 0 or 1.
        when (callbackType) {
            0 -> {
                val model = this.viewModel
                CityListViewModel.resolveCityFromGeocode(this.city, model, addresses)
            }
            else -> CityListViewModelGetCurrentLocation1.onGeocodeResult(this.city, this.viewModel, addresses)
        }
    }
}
