/*
 * Static wrappers forward Bundle and Geocoder calls to the Android overloads that take a class or
 * a listener. JvmStatic lets Java callers reach them without the object instance. Each geocoder
 * wrapper asks for at most one address and returns nothing; the result arrives later through the
 * listener's callback.
 */
package cyvirel.view.viewmodel.obd

import android.location.Geocoder
import android.os.Bundle
import cyvirel.retail.utils.UtilsCompanionGeocodeListener
import cyvirel.view.model.workshop.WorkshopModel
import cyvirel.view.viewmodel.CityListViewModelCityFromLatLongListener
import cyvirel.view.viewmodel.CityListViewModelCurrentCityListener
import cyvirel.view.viewmodel.CityListViewModelCurrentLatLngDataListener
import cyvirel.view.viewmodel.CityListViewModelGeocodeListener

/**
 * Wrappers around the listener based Bundle and Geocoder calls, each asking for a single address.
 */
object OBDViewModelApiCompat {
    @JvmStatic
    fun getWorkshopModel(bundle: Bundle): Any? {
        // The typed overload checks the stored value against WorkshopModel and gives null when the
        // key is missing or holds another type; the result is returned as Any?.
        return bundle.getParcelable("workshop_model", WorkshopModel::class.java)
    }

    @JvmStatic
    fun requestFromLocationForCityList(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: CityListViewModelGeocodeListener
    ) {
        // The listener type must be usable as Geocoder.GeocodeListener for this overload to apply,
        // and maxResults 1 limits the delivered list to at most one address.
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun getFromLocationForUtils(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: UtilsCompanionGeocodeListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun requestFromLocationForCityFromLatLong(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: CityListViewModelCityFromLatLongListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun getFromLocationForCityList(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: CityListViewModelGeocodeListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun getFromLocationForCityFromLatLong(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: CityListViewModelCityFromLatLongListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun getFromLocationForCurrentCity(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: CityListViewModelCurrentCityListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun getFromLocationForCurrentLatLngData(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: CityListViewModelCurrentLatLngDataListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    @JvmStatic
    fun getFromLocationNameForCurrentCity(
        geocoder: Geocoder,
        locationName: String,
        listener: CityListViewModelCurrentCityListener
    ) {
        // A forward lookup: the place name is resolved to at most one address, which goes to the
        // same listener type that getFromLocationForCurrentCity uses.
        geocoder.getFromLocationName(locationName, 1, listener)
    }
}
