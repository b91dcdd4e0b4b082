/*
 * Routes one value to one of eight BaseMapWithImageFragment handlers picked by the classId fixed
 * at construction, so one class can stand in for several Function1 callbacks.
 */
package cyvirel.retail.base

import com.google.android.gms.location.LocationSettingsResponse
import cyvirel.network.common.ResultState
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.model.view.GeocodingState
import cyvirel.view.model.view.GooglePlaceState

class BaseMapWithImageFragmentExternalSyntheticLambda0 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The value is cast to the type its handler expects, so a mismatch throws
        // ClassCastException; classId 3 with a GeocodingState calls onGeocoding, and any id
        // outside 0 to 6 falls to onLocationSettings.
        return when (classId) {
            0 -> fragment.onFirstResult(value as ResultState)
            1 -> fragment.onThirdResult(value as ResultState)
            2 -> fragment.onRevGeoCodeResult(value as RevGeoCodeState)
            3 -> fragment.onGeocoding(value as GeocodingState)
            4 -> fragment.onRevGeoCode(value as RevGeoCodeState)
            5 -> fragment.onResponseChangeMyCar(value as ResultState)
            6 -> fragment.onGooglePlace(value as GooglePlaceState)
            else -> fragment.onLocationSettings(value as LocationSettingsResponse)
        }
    }

    constructor(fragment: BaseMapWithImageFragment, classId: Int) {
        this.fragment = fragment
        this.classId = classId
    }

    private val fragment: BaseMapWithImageFragment
    private val classId: Int
}
