// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push SDK, not on Maven).
package com.xiaomi.mipush.sdk

import android.content.Context
import com.xiaomi.channel.commonutils.android.Region

/** There is no Xiaomi push service on this device: the region is kept and registration gets no token. */
object MiPushClient {
    internal var region: Region? = null

    @JvmStatic
    fun setRegion(region: Region) {
        this.region = region
    }

    @JvmStatic
    fun registerPush(context: Context, appId: String, appKey: String) {}
}
