/*
 * Contract for showing a phone number picker and returning the chosen number or an error.
 */
package com.prirador.utils

import android.app.Activity
import com.prirador.dto.Tuple

interface PriradorPhoneHintManager {
    fun showPhoneNumberHint(fallback: Boolean, callback: (Tuple<String, Exception>) -> Unit)
    fun register(activity: Activity, isInOnCreate: Boolean)
}
