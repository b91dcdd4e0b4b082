// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (see Place).
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.SeedPlaces
import com.google.android.libraries.places.api.model.AutocompletePrediction

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

/**
 * Answers from [SeedPlaces]: a place matches when every word typed occurs in its name or address;
 * places inside the location bias come first.
 */
internal class SeedPlacesClient : PlacesClient {
    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val words = request.query.orEmpty().lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val matches = SeedPlaces.all
            .filter { p -> request.countries.isEmpty() || request.countries.any { it.equals(p.countryCode, ignoreCase = true) } }
            .filter { p -> words.isNotEmpty() && words.all { w -> "${p.name} ${p.address}".lowercase().contains(w) } }
            .sortedBy { p -> if (request.locationBias?.bounds?.contains(p.latLng!!) == true) 0 else 1 }
            .map { AutocompletePrediction(it.id!!, it.name!!, it.address!!) }
        // The task comes back already complete, where the Places SDK completes it only after its
        // network request returns.
        return Tasks.forResult(FindAutocompletePredictionsResponse(matches))
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = SeedPlaces.all.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "Place not found: ${request.placeId}")))
        return Tasks.forResult(FetchPlaceResponse(place.only(request.placeFields)))
    }
}
