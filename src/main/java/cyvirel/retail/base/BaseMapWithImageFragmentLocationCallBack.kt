package cyvirel.retail.base

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Only onLocationResult is overridden; availability callbacks keep the base behaviour.
 */
class BaseMapWithImageFragmentLocationCallBack : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // The last location is read but not used.
        locationResult.lastLocation
    }
}
