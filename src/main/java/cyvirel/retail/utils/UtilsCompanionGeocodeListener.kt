package cyvirel.retail.utils

import android.location.Address
import android.location.Geocoder

/**
 * Geocoder callback for Utils' reverse lookups (the listener overloads exist from API 33), beside
 * the CityListViewModel ones. It keeps the postal code of the first address when that address has
 * both a locality and a postal code, the rule Utils.getPinCodeFromLoc applies.
 */
class UtilsCompanionGeocodeListener : Geocoder.GeocodeListener {
    var pinCode: String = ""
        private set

    override fun onGeocode(addresses: MutableList<Address>) {
        val item = addresses.firstOrNull() ?: return
        if (item.locality != null && item.postalCode != null) {
            pinCode = item.postalCode ?: ""
        }
    }
}
