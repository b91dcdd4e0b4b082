/*
 * Bundles four flags, a Result, six strings and the view model when the request is made. The
 * Geocoder's asynchronous callback supplies only the address list, so these values let it call
 * CityListViewModelGetCurrentLatLngData1.onGeocodeResult with the full original context. Arguments
 * are forwarded by position, in constructor order with the addresses last, so reordering these
 * fields would silently pass values to the wrong parameters.
 */
package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import cyvirel.network.common.Result

class CityListViewModelGetCurrentLatLngData1ExternalSyntheticLambda1(
    firstFlag: Boolean,
    secondFlag: Boolean,
    viewModel: CityListViewModel,
    result: Result<*>,
    firstText: String,
    secondText: String,
    thirdText: String,
    fourthText: String,
    fifthText: String,
    thirdFlag: Boolean,
    fourthFlag: Boolean,
    sixthText: String
) : Geocoder.GeocodeListener {
    val firstFlag: Boolean = firstFlag
    val secondFlag: Boolean = secondFlag
    val viewModel: CityListViewModel = viewModel
    val result: Result<*> = result
    val firstText: String = firstText
    val secondText: String = secondText
    val thirdText: String = thirdText
    val fourthText: String = fourthText
    val fifthText: String = fifthText
    val thirdFlag: Boolean = thirdFlag
    val fourthFlag: Boolean = fourthFlag
    val sixthText: String = sixthText

    /**
     * No selector or branching occurs here; every callback goes to the single handler.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        CityListViewModelGetCurrentLatLngData1.onGeocodeResult(this.firstFlag, this.secondFlag, this.viewModel, this.result, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.thirdFlag, this.fourthFlag, this.sixthText, addresses)
    }
}
