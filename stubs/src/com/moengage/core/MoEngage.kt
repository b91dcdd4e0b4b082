// Stand-in for com.moengage.core.MoEngage (MoEngage SDK, not served).
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

/** The engagement SDK's set-up; with no MoEngage server here it only keeps the configuration. */
class MoEngage private constructor(internal val builder: Builder) {

    class Builder(internal val application: Application, internal val appId: String, internal val dataCenter: DataCenter) {
        internal var fcmConfig: FcmConfig = FcmConfig.defaultConfig()
        internal var notificationConfig: NotificationConfig? = null
        internal var logConfig: LogConfig? = null

        // internal because the project's FcmConfig is internal
        internal fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }
        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun configureLogs(config: LogConfig) = apply { logConfig = config }
        fun build() = MoEngage(this)
    }

    companion object {
        internal var defaultInstance: MoEngage? = null

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}
