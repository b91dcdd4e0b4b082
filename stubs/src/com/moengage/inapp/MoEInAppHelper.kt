// Stand-in for com.moengage.inapp.MoEInAppHelper (MoEngage SDK, not served).
package com.moengage.inapp

import android.content.Context

/** No in-app campaigns can reach this host, so there is never one to show. */
class MoEInAppHelper private constructor() {
    fun showInApp(context: Context) {}

    fun showNudge(context: Context) {}

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
