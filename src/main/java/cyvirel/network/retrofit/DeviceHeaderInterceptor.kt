/*
 * Stamps every outgoing OkHttp request with a bearer token, the device id and platform details,
 * then passes the rewritten request down the chain.
 */
package cyvirel.network.retrofit

import android.os.Build

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeaderInterceptor internal constructor(
        private val deviceId: String,
        private val token: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value with the same name, so these values override
        // headers the call already set.
        val newRequest = chain.request().newBuilder()
                .header("Authorization", String.format("%s %s", "Bearer", this.token))
                .header("sdkversion", Build.VERSION.SDK_INT.toString())
                .header("ostype", "android")
                .header("deviceID", deviceId)
                .header("devicebrand", Build.BRAND)
                .header("devicemodel", Build.MODEL)
                .header("appversion", "3.0.4")
                .build()

        return chain.proceed(newRequest)
    }
}
