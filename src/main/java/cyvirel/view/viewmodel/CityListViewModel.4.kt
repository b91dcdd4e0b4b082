package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import android.os.Build
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.append
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.remote.response.City
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Stores the chosen city in shared preferences and derives display addresses from its coordinates.
 */
class CityListViewModel : BaseScopeViewModel() {

    /**
     * Builds a one-line label from sub-locality, locality, sub-admin area, admin area, postal code
     * and country, in that order, then passes it through Utils.firstCapWordConverter.
     */
    fun getNameFromAddress(address: Address): String {
        return Utils.firstCapWordConverter(
            ("" + append(address.subLocality, " ")
            + append(address.locality, ", ")
            + append(address.subAdminArea)
            + " " + append(address.adminArea) + " "
            + append(address.postalCode, ", ")
            + append(address.countryName, " "))
        )
    }

    /**
     * Saves the city, reverse-geocodes its coordinates into address keys, then announces the
     * change on the EventBus.
     */
    fun setCityModel(cityModel: City) {
        putSharedPreferencesString("selectedCity", cityModel.name)
        // Must run before selectedCityId is overwritten below, so old_id keeps the previous city
        // id, or "1" when none was stored.
        putSharedPreferencesString("old_id", getSharedPreferencesString("selectedCityId", "1"))
        putSharedPreferencesString("car_or_city_update_type", "city")
        // A null id falls back to "1"; null coordinates fall back to "0.0", and the geocoder is
        // then queried with those zeros.
        putSharedPreferencesString("selectedCityId", "" + (cityModel.id ?: "1"))
        putSharedPreferencesString("selectedCityLat", "" + (cityModel.latitude ?: "0.0"))
        putSharedPreferencesString("selectedCityLong", "" + (cityModel.longitude ?: "0.0"))
        putSharedPreferencesString("is_city_sos_enabled", cityModel.is_sos_enabled().toString())
        putSharedPreferencesString("is_amc_enabled", cityModel.isAMCEnabled.toString())
        putSharedPreferencesString("is_city_obd_enabled", cityModel.is_obd_enabled().toString())
        putSharedPreferencesString("is_accessories_enabled", cityModel.isAccessoriesEnabled.toString())


        // Below API 33 the blocking getFromLocation is used; from API 33 the listener overload
        // takes its place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val addressesList: MutableList<Address>? =
                Geocoder(getApp(), Locale.getDefault()).getFromLocation(
                    (cityModel.latitude?.toDouble() ?: 0.0),
                    (cityModel.longitude?.toDouble() ?: 0.0),
                    1
                )

            // A null or empty result leaves the three address keys holding whatever the previous
            // city stored.
            if (addressesList != null) {
                val address = addressesList.firstOrNull()
                address?.let {
                    // Prefer the sub-locality; fall back to the locality when it is missing or blank.
                    address.subLocality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    } ?: address.locality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    }
                    // Ends with the city model's country rather than the geocoded country name.
                    putSharedPreferencesString("selectAddress2",
                        Utils.firstCapWordConverter(append(address.subLocality) + append(address.locality, ", ") + append(address.subAdminArea)
                                + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country))
                    putSharedPreferencesString("address",
                        append(address.locality) + append(address.subAdminArea)
                        + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country)
                }
            }

        } else {
            // The listener runs later, so the event posted below can reach subscribers before
            // these address keys are written.
            Geocoder(getApp(), Locale.getDefault()).getFromLocation(
                (cityModel.latitude?.toDouble() ?: 0.0),
                (cityModel.longitude?.toDouble() ?: 0.0),
                1
            ) {
                val address = it.firstOrNull()
                address?.let {
                    // Prefer the sub-locality; fall back to the locality when it is missing or blank.
                    address.subLocality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    } ?: address.locality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    }
                    putSharedPreferencesString("selectAddress2",
                        Utils.firstCapWordConverter(append(address.subLocality) + append(address.locality, ", ") + append(address.subAdminArea)
                                + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country))
                    putSharedPreferencesString("address",
                        append(address.locality) + append(address.subAdminArea)
                        + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country)
                }
            }
        }
        EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getApp().getString(R.string.City)))
    }
}
