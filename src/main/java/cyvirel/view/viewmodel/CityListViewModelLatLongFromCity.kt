/*
 * Forward-geocodes a city name on the device and posts its coordinates as a GeocodingState.Success
 * Location on geoCodingLiveData. It uses the listener API on TIRAMISU and later, and the blocking
 * call on older versions.
 */
package cyvirel.view.viewmodel

import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.os.Build
import cyvirel.view.model.view.GeocodingState
import java.util.Locale

@SuppressLint("NewApi")
suspend fun CityListViewModel.loadLatLongFromCity(city: String) {

    try {
        // On the listener path an empty result returns early, so nothing is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Geocoder(app, Locale.getDefault()).getFromLocationName(
                city,
                1
            ) { list ->
                val address = list.firstOrNull() ?: return@getFromLocationName
                geoCodingLiveData.postValue(GeocodingState.Success(
                Location("").also { location ->
                    location.latitude = address.latitude
                    location.longitude = address.longitude
                }
            ))
            }
        } else {
        // A null list posts 0.0, 0.0. An empty list makes get(0) throw, which is only printed
        // below, so nothing is posted.
        val addressList = Geocoder(app, Locale.getDefault()).getFromLocationName(city, 1)
        geoCodingLiveData.postValue(
            GeocodingState.Success(
                Location("").also { location ->
                    location.latitude = addressList?.get(0)?.latitude ?: 0.0
                    location.longitude = addressList?.get(0)?.longitude ?: 0.0
                })
        )
    }}catch (e: Exception){
        // No failure state is posted; errors only reach the log.
        e.printStackTrace()
    }
}
