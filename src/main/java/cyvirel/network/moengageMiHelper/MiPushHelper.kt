package cyvirel.network.moengageMiHelper

import android.content.Context
import com.xiaomi.channel.commonutils.android.Region
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * Registers the device with Xiaomi push in the given region.
 */
object MiPushHelper {
    fun initialiseMiPush(context: Context, appKey: String, appId: String, region: Region) {
        MiPushClient.setRegion(region)
        MiPushClient.registerPush(context.applicationContext, appId, appKey)
    }
}
