// Stand-in for com.google.android.libraries.places.api.model.AddressComponents/AddressComponent (see Place).
package com.google.android.libraries.places.api.model

class AddressComponents internal constructor(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

/**
 * Unlike the Places SDK's AddressComponent, these carry no types, so only list position tells a
 * city from a state.
 */
class AddressComponent internal constructor(val name: String, val shortName: String?)
