// Stand-in for com.obromex.android.sdk.legacy.TrueError (renamed one-tap sign-in SDK, not served).
package com.obromex.android.sdk.legacy

/** Why a profile request failed; the callers fall back to typing the number on errorType 14. */
class TrueError(val errorType: Int)
