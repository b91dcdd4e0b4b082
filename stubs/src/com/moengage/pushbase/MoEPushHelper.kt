// Stand-in for com.moengage.pushbase.MoEPushHelper (MoEngage SDK, not served).
package com.moengage.pushbase

/**
 * Tells the platform's pushes apart. The stand-in's markers: a payload is the platform's when
 * "push_from" is "moengage", and silent when "gcm_silentpush" is "1" as well.
 */
class MoEPushHelper private constructor() {
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    fun isSilentPush(payload: Map<String, String>): Boolean = isFromMoEngagePlatform(payload) && payload["gcm_silentpush"] == "1"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
