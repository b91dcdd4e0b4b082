// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (see Place).
package com.google.android.libraries.places.api.model

import java.util.UUID

/** Groups one search's requests; the seed search needs no more than its identity. */
class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString() = id

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
