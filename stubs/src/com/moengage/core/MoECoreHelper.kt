// Stand-in for com.moengage.core.MoECoreHelper (MoEngage SDK, not served).
package com.moengage.core

import android.content.Context

object MoECoreHelper {
    /** No MoEngage user session exists here, so there is nothing to end. */
    fun logoutUser(context: Context) {}
}
