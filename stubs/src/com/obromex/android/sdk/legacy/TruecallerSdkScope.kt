// Stand-in for com.obromex.android.sdk.legacy.TruecallerSdkScope (renamed one-tap sign-in SDK, not served).
package com.obromex.android.sdk.legacy

import android.content.Context

/** The callback that gets the answer; the consent screen's options matter only to a usable SDK. */
class TruecallerSdkScope private constructor(internal val context: Context, internal val callback: ITrueCallback) {
    class Builder(private val context: Context, private val callback: ITrueCallback) {
        fun consentMode(mode: Int) = this
        fun buttonColor(color: Int) = this
        fun buttonTextColor(color: Int) = this
        fun loginTextPrefix(prefix: Int) = this
        fun loginTextSuffix(suffix: Int) = this
        fun ctaTextPrefix(prefix: Int) = this
        fun buttonShapeOptions(shape: Int) = this
        fun privacyPolicyUrl(url: String) = this
        fun termsOfServiceUrl(url: String) = this
        fun footerType(type: Int) = this
        fun consentTitleOption(option: Int) = this
        fun sdkOptions(sdkOptions: Int) = this

        fun build() = TruecallerSdkScope(context, callback)
    }
}
