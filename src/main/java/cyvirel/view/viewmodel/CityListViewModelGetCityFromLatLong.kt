/*
 * Reverse-geocodes one coordinate pair into at most one Address and publishes a RevGeoCodeState on
 * viewModel.revGeoCodeLiveData. It follows the same pattern as the address lookup, with two
 * differences: it tags its analytics with METHOD_NAME city_lat_lng, and it rejects zero
 * coordinates before calling the Geocoder. On API 33 and above, invoke starts an asynchronous
 * lookup with a type-0 listener, and handleCityResult posts the outcome. Older releases post from
 * the blocking call inside invoke.
 */
package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.core.os.bundleOf
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.view.model.sos.RevGeoCodeState
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

// Coroutine body that reverse-geocodes a coordinate pair and posts the result to revGeoCodeLiveData.
internal class CityListViewModelGetCityFromLatLong(
    internal val latitude: String,
    internal val longitude: String,
    internal val viewModel: CityListViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every exit posts to revGeoCodeLiveData except a successful asynchronous start, whose result
     * arrives later through handleCityResult.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A zero coordinate is treated as no location.
            if (latitude.toDouble() == 0.0 || longitude.toDouble() == 0.0) {
                val bundle = bundleOf(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "METHOD_NAME" to "city_lat_lng",
                    "fire_screen" to "city_viewmodel"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "address_not_found", bundle
                )
                viewModel.revGeoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
                // Returning here skips the Geocoder entirely. For example, latitude "0.0" with
                // longitude "12.5" fails at once, because only one axis needs to equal 0.0.
                return
            }
            // TIRAMISU is API 33, the first level with the listener overload of getFromLocation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Listener type 0 sends the callback to handleCityResult with this coroutine's
                // scope and the original strings.
                Geocoder(viewModel.app, Locale.getDefault()).getFromLocation(
                    latitude.toDouble(),
                    longitude.toDouble(),
                    1,
                    CityListViewModelGeocodeListener(scope, viewModel, latitude, longitude, 0)
                )
            } else {
            val addresses = Geocoder(viewModel.app, Locale.getDefault()).getFromLocation(
                latitude.toDouble(),
                longitude.toDouble(),
                1
            )
                // As in the address lookup, an empty list passes this check; addresses[0] then
                // throws, and the catch posts the Failure.
                if (addresses != null) {
                    viewModel.revGeoCodeLiveData.postValue(RevGeoCodeState.Success(addresses[0]))
                } else {
                    val bundle = bundleOf(
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "METHOD_NAME" to "city_lat_lng",
                        "fire_screen" to "city_viewmodel"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "address_not_found", bundle
                    )
                    viewModel.revGeoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
                }
                
            }
        } catch (e:Exception) {
            // This also catches NumberFormatException from the zero check above, so a coordinate
            // such as "abc" ends here rather than in the early return.
            val bundle = bundleOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "METHOD_NAME" to "city_lat_lng",
                "fire_screen" to "city_viewmodel"
            )
            FirebaseAnalyticsLog.trackFireBaseEventLog("address_not_found", bundle)
            viewModel.revGeoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
        }

    }

    companion object {
        // Result of the asynchronous lookup used on API 33 and above.
        @JvmStatic
        fun handleCityResult(
            scope: CoroutineScope,
            viewModel: CityListViewModel,
            latitude: String,
            longitude: String,
            addresses: List<Address>
        ) {
            // firstOrNull keeps an empty result from throwing on the asynchronous path, where no
            // surrounding try exists.
            val address: Address? = addresses.firstOrNull()
            if (address != null) {
                viewModel.revGeoCodeLiveData.postValue(RevGeoCodeState.Success(address))
            } else {
                val bundle = bundleOf(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "METHOD_NAME" to "city_lat_lng",
                    "fire_screen" to "city_viewmodel"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "address_not_found", bundle
                )
                viewModel.revGeoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
            }
        }
    }
}
