// Stand-in for com.google.android.libraries.places.api.model.Place (served places 6.x dropped NAME/ADDRESS/LAT_LNG and their getters).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

/** A place's details; a fetch fills only the fields it asked for. */
class Place internal constructor(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?,
    internal val countryCode: String?
) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS }

    internal fun only(fields: List<Field>) = Place(
        id.takeIf { Field.ID in fields },
        name.takeIf { Field.NAME in fields },
        address.takeIf { Field.ADDRESS in fields },
        latLng.takeIf { Field.LAT_LNG in fields },
        addressComponents.takeIf { Field.ADDRESS_COMPONENTS in fields },
        countryCode
    )
}
