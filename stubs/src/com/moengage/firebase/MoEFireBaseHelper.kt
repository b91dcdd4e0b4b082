// Stand-in for com.moengage.firebase.MoEFireBaseHelper (MoEngage SDK, not served).
package com.moengage.firebase

import android.content.Context

/** Hands FCM tokens and payloads to the engagement platform; there is none here, so they are dropped. */
class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) {}

    fun passPushPayload(context: Context, payload: Map<String, String>) {}

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
