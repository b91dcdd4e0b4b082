// Stand-in for com.obromex.android.sdk.legacy.TruecallerSDK (renamed one-tap sign-in SDK, not served).
package com.obromex.android.sdk.legacy

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Answers as the SDK does when its one-tap app is not on the device: it is not usable, so the
 * login code goes on to its own phone-number and OTP path.
 */
class TruecallerSDK private constructor(private val scope: TruecallerSdkScope?) {
    val isUsable: Boolean = false

    /** Not usable: the request fails at once with errorType 14, the callers' cue to let the user type the number. */
    fun getUserProfile(fragment: Fragment) {
        scope?.callback?.onFailureProfileShared(TrueError(14))
    }

    /** No consent screen was opened, so no result is the SDK's. */
    fun onActivityResultObtained(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        private var instance = TruecallerSDK(null)

        @JvmStatic
        fun init(scope: TruecallerSdkScope) {
            instance = TruecallerSDK(scope)
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
