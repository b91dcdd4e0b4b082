// Stand-in for com.google.android.libraries.places.api.Places (served places 6.x lacks the Place.Field/getters the code calls).
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SeedPlacesClient

/** Entry point: initialise once with an API key, then create clients that search [SeedPlaces]. */
object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first." }
        return SeedPlacesClient()
    }
}
