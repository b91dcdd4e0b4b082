// Seed data of the Places stand-in: the few places its autocomplete and place details answer from.
package com.google.android.libraries.places.api

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place

/** Address components run area, city, state, country (callers read the city at index 1). */
internal object SeedPlaces {
    private fun place(id: String, name: String, area: String, city: String, state: String, lat: Double, lng: Double) =
        Place(
            id = id,
            name = name,
            address = "$area, $city, $state, India",
            latLng = LatLng(lat, lng),
            addressComponents = AddressComponents(
                listOf(
                    AddressComponent(area, area),
                    AddressComponent(city, city),
                    AddressComponent(state, state),
                    AddressComponent("India", "IN")
                )
            ),
            countryCode = "IN"
        )

    /**
     * Autocomplete and place details here only ever answer from these eight fixed places, where
     * the Places SDK searches Google's place data over the network.
     */
    val all: List<Place> = listOf(
        place("seed-cyber-city", "Cyber Hub", "DLF Cyber City", "Gurugram", "Haryana", 28.4950, 77.0890),
        place("seed-sector-29", "Sector 29 Market", "Sector 29", "Gurugram", "Haryana", 28.4683, 77.0626),
        place("seed-connaught-place", "Connaught Place", "Rajiv Chowk", "New Delhi", "Delhi", 28.6315, 77.2167),
        place("seed-sector-18", "Sector 18 Market", "Sector 18", "Noida", "Uttar Pradesh", 28.5708, 77.3261),
        place("seed-bandra", "Bandra West", "Hill Road", "Mumbai", "Maharashtra", 19.0596, 72.8295),
        place("seed-koramangala", "Koramangala", "80 Feet Road", "Bengaluru", "Karnataka", 12.9352, 77.6245),
        place("seed-hinjewadi", "Hinjewadi Phase 1", "Rajiv Gandhi Infotech Park", "Pune", "Maharashtra", 18.5913, 73.7389),
        place("seed-banjara-hills", "Banjara Hills", "Road No 1", "Hyderabad", "Telangana", 17.4156, 78.4347)
    )
}
