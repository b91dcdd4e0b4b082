// Stand-in for com.obromex.android.sdk.legacy.ITrueCallback (renamed one-tap sign-in SDK, not served).
package com.obromex.android.sdk.legacy

import com.obromex.android.sdk.common.models.TrueProfile

/** How the SDK answers a profile request. */
interface ITrueCallback {
    fun onSuccessProfileShared(trueProfile: TrueProfile)
    fun onFailureProfileShared(trueError: TrueError)
    fun onVerificationRequired(trueError: TrueError?)
}
