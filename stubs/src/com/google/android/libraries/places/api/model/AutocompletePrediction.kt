// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (see Place).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

/** One suggestion: the place's name as primary text, its address as secondary text. */
class AutocompletePrediction internal constructor(val placeId: String, private val primary: String, private val secondary: String) {
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primary)

    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString(secondary)

    fun getFullText(style: CharacterStyle?): SpannableString = SpannableString("$primary, $secondary")
}
