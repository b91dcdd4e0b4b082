/*
 * Reverse-geocodes one coordinate pair into at most one Address and publishes a RevGeoCodeState on
 * viewModel.geoCodeLiveData. On API 33 and above the lookup is asynchronous: invoke only starts it
 * with a type-1 listener, and handleAddressResult posts the outcome later. Below that level,
 * invoke calls the blocking overload itself. Each empty or failing path on this path logs an
 * address_not_found event with the coordinates before posting a Failure, so observers see a
 * Failure rather than silence.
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

// Coroutine body that reverse-geocodes a coordinate pair and posts the result to geoCodeLiveData.
internal class CityListViewModelGetAddressFromLatLong(
    internal val viewModel: CityListViewModel,
    internal val latitude: String,
    internal val longitude: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Listener type 1 routes the callback to handleAddressResult; maxResults of 1
                // means only the first address can ever be used.
                Geocoder(viewModel.app, Locale.getDefault()).getFromLocation(
                    latitude.toDouble(),
                    longitude.toDouble(),
                    1,
                    CityListViewModelGeocodeListener(scope, viewModel, latitude, longitude, 1)
                )
            } else {
                val addresses  = Geocoder(viewModel.app, Locale.getDefault()).getFromLocation(
                    latitude.toDouble(),
                    longitude.toDouble(), 1
                )
                // An empty list passes this null check and reaches addresses[0]; its
                // IndexOutOfBoundsException is caught below, so that case also ends as a Failure.
                if (addresses != null) {
                    // postValue is used because LiveData accepts it from any thread, and this
                    // coroutine is not confined to the main thread.
                    viewModel.geoCodeLiveData.postValue(RevGeoCodeState.Success(addresses[0]))
                } else {
                    val bundle = bundleOf(
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "METHOD_NAME" to "address_lat_lng",
                        "fire_screen" to "city_viewmodel"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "address_not_found", bundle
                    )
                    viewModel.geoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
                }
            }
        } catch (e:Exception) {
            // This builds the same event and the same Failure as the null branch, so an observer
            // cannot tell a parse or I/O error from an empty result.
            val bundle = bundleOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "METHOD_NAME" to "address_lat_lng",
                "fire_screen" to "city_viewmodel"
            )
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                "address_not_found", bundle
            )
            viewModel.geoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
        }
    }

    companion object {
        // Result of the asynchronous lookup used on API 33 and above.
        @JvmStatic
        fun handleAddressResult(
            scope: CoroutineScope,
            viewModel: CityListViewModel,
            latitude: String,
            longitude: String,
            addresses: List<Address>
        ) {
            // firstOrNull turns an empty callback list into the Failure branch without throwing.
            val address: Address? = addresses.firstOrNull()
            if (address != null) {
                viewModel.geoCodeLiveData.postValue(RevGeoCodeState.Success(address))
            } else {
                val bundle = bundleOf(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "METHOD_NAME" to "address_lat_lng",
                    "fire_screen" to "city_viewmodel"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "address_not_found", bundle
                )
                viewModel.geoCodeLiveData.postValue(RevGeoCodeState.Failure("Address not found", 0))
            }
        }
    }
}
