package cyvirel.view.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import cyvirel.network.core.BaseViewModel

/**
 * One fix of the device's location for the screens that ask for it. Each request posts to its own
 * stream (general, fuel-selection and map screens), and posts null when no location is known, which
 * the screens take as "continue without location". The caller holds the location permission.
 */
class GetLocationViewModel(application: Application) : BaseViewModel(application) {

    private val location = MutableLiveData<Location?>()
    private val locationFuel = MutableLiveData<Location?>()
    private val locationMap = MutableLiveData<Location?>()

    val locationLiveData: LiveData<Location?>
        get() = location

    val locationFuelLiveData: LiveData<Location?>
        get() = locationFuel

    @JvmName("locationLiveDataOf")
    fun getLocationLiveData(): LiveData<Location?> = location

    fun getLocationMapLiveData(): LiveData<Location?> = locationMap

    fun getLocation(activity: Activity) = fetchLocation(activity, location)

    fun getLocationFuel(activity: Activity) = fetchLocation(activity, locationFuel)

    fun getLocationMap(activity: Activity) = fetchLocation(activity, locationMap)

    /**
     * Asks the fused location provider for its last fix; when it has none or is not available, the
     * platform's last known GPS or network fix is used.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation(activity: Activity, target: MutableLiveData<Location?>) {
        try {
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener(activity) { fix -> target.postValue(fix ?: lastKnownLocation()) }
                .addOnFailureListener(activity) { target.postValue(lastKnownLocation()) }
        } catch (e: Exception) {
            target.postValue(lastKnownLocation())
        }
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val manager = getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return null
        return try {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { manager.isProviderEnabled(it) }
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
