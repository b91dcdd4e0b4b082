// Stand-in for the request/response classes of com.google.android.libraries.places.api.net (see PlacesClient).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds

class FindAutocompletePredictionsRequest private constructor(
    internal val query: String?,
    internal val countries: List<String>,
    internal val locationBias: RectangularBounds?,
    internal val sessionToken: AutocompleteSessionToken?
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries: List<String> = emptyList()
        private var locationBias: RectangularBounds? = null
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?) = apply { this.query = query }
        fun setCountries(vararg countries: String) = apply { this.countries = countries.toList() }
        fun setLocationBias(bias: RectangularBounds?) = apply { this.locationBias = bias }
        /**
         * The token is stored but never read by the seed search; the Places SDK uses it to bill
         * one search's autocomplete and details requests as one session.
         */
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { this.sessionToken = token }
        fun build() = FindAutocompletePredictionsRequest(query, countries, locationBias, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(internal val placeId: String, internal val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)
