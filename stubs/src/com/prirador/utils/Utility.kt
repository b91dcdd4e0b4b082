// Stand-in for com.prirador.utils.Utility (renamed one-tap sign-in SDK; only part of it is in the tree).
package com.prirador.utils

import android.util.Log
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.credentials.Credential
import com.prirador.dto.Tuple

object Utility {
    fun debugLog(msg: String) {
        Log.d("Prirador", msg)
    }

    /** The number picked in the credential hint dialog, or the reason there is none. */
    @Suppress("DEPRECATION")
    fun parsePhoneNumberFromCredentialHintResult(result: ActivityResult?): Tuple<String, Exception> {
        val credential = result?.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            ?: return Tuple(null, IllegalStateException("No phone number was picked"))
        return Tuple(credential.id, null)
    }
}
