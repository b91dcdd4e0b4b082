// Stand-in for com.moengage.core.config.NotificationConfig (MoEngage SDK, not served).
package com.moengage.core.config

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean
)
