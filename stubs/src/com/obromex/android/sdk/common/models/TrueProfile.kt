// Stand-in for com.obromex.android.sdk.common.models.TrueProfile (renamed one-tap sign-in SDK, not served).
package com.obromex.android.sdk.common.models

import java.util.Locale

/** The profile the SDK shares after consent (never, here: the SDK is not usable). */
class TrueProfile(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String = "",
    val gender: String? = null,
    val street: String? = null,
    val city: String? = null,
    val zipcode: String? = null,
    val countryCode: String? = null,
    val facebookId: String? = null,
    val twitterId: String? = null,
    val email: String? = null,
    val url: String? = null,
    val avatarUrl: String? = null,
    val isTrueName: Boolean = false,
    val isAmbassador: Boolean = false,
    val companyName: String? = null,
    val jobTitle: String? = null,
    val payload: String? = null,
    val signature: String? = null,
    val signatureAlgorithm: String? = null,
    val requestNonce: String? = null,
    val isSimChanged: Boolean = false,
    val verificationMode: String? = null,
    val verificationTimestamp: Long = 0,
    val userLocale: Locale? = null
)
