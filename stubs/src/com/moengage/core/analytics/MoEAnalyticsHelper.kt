// Stand-in for com.moengage.core.analytics.MoEAnalyticsHelper (MoEngage SDK, not served).
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

/** Events and user attributes for the engagement platform; no MoEngage server is reachable here, so they go nowhere. */
object MoEAnalyticsHelper {
    fun trackEvent(context: Context, eventName: String, properties: Properties) {}
    fun setAppStatus(context: Context, status: AppStatus) {}
    fun setUniqueId(context: Context, uniqueId: Any?) {}
    fun setUserName(context: Context, name: String) {}
    fun setMobileNumber(context: Context, number: String) {}
    fun setEmailId(context: Context, email: String) {}
    fun setUserAttribute(context: Context, name: String, value: Any?) {}
}
