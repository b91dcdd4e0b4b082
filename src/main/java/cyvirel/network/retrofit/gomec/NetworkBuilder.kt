/*
 * Builds Retrofit API proxies backed by an OkHttpClient that has long timeouts, debug-only logging
 * and a header interceptor. The base URL comes from preferences, falling back to a default.
 * Headers depend on whether an access token is stored when the client is built. With a token,
 * requests carry a Bearer Authorization header; without one, they carry the static g-api key.
 * Device, OS and app metadata headers are added in both cases.
 */
package cyvirel.network.retrofit.gomec

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import cyvirel.retail.App
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkBuilder {
    /**
     * This is evaluated once, when the object is first used, so a later change to the base_url
     * preference has no effect until the process restarts.
     */
    val BASE_URL: String = getBaseUrl()

    private fun getBaseUrl(): String {
        val baseUrl = "https://service.example/api/"
        // A null application context skips preferences and yields the default URL.
        val sharedPreferences = App.applicationContext()?.getSharedPreferences("CyviRel", Context.MODE_PRIVATE)
        return sharedPreferences?.getString("base_url", baseUrl) ?: baseUrl
    }

    private fun gmHttpClient(sharedPreferences: SharedPreferences, deviceId: String): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(2, TimeUnit.MINUTES)
        okHttpClient.writeTimeout(2, TimeUnit.MINUTES)
        okHttpClient.readTimeout(2, TimeUnit.MINUTES)
        val interceptor = HttpLoggingInterceptor()
        // A null context gives flags of 0, so logging falls back to NONE.
        val debuggable = ((App.applicationContext()?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        interceptor.redactHeader("Authorization")
        interceptor.redactHeader("g-api")
        // Logging is added before the header interceptor, so the logged request lacks the headers
        // added below. Debuggable builds log full payloads at BODY, with both credential headers masked.
        okHttpClient.addInterceptor(interceptor).retryOnConnectionFailure(true)
        // The token is read once, when the client is built. A client created before login keeps
        // sending g-api until create is called again after the token is saved.
        val token = sharedPreferences.getString("access_token", "") ?: ""

        if (token.isNotEmpty()) {
            okHttpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val newRequest = chain.request().newBuilder()
                            .header("Authorization", String.format("%s %s", "Bearer", token))
                            .header("sdkversion", Build.VERSION.SDK_INT.toString())
                            .header("ostype", "android")
                            .header("deviceID", deviceId)
                            .header("country", sharedPreferences.getString("language_country_code", "IN") ?: "")
                            .header("devicebrand",  Build.BRAND)
                            .header("devicemodel",  Build.MODEL)
                            .header("appversion", "3.0.4")
                            .header("appcode", "302")
                            .build()
                    return chain.proceed(newRequest)
                }
            })
        } else {
            // No access token yet: requests are authorised with the static API key
            val editor = sharedPreferences.edit()
            // The same value is written to preferences and sent on every request by the
            // interceptor below.
            val gConstantHeader = "YOUR_G_API_KEY"
            editor.putString("g-api", gConstantHeader)
            editor.apply()
            okHttpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val newRequest = chain.request().newBuilder()
                            .header("g-api", gConstantHeader)
                            .header("sdkversion", Build.VERSION.SDK_INT.toString())
                            .header("ostype", "android")
                            .header("deviceID", deviceId)
                            .header("country", sharedPreferences.getString("language_country_code", "IN") ?: "")
                            .header("devicebrand",  Build.BRAND)
                            .header("devicemodel",  Build.MODEL)
                            .header("appversion", "3.0.4")
                            .header("appcode", "302")
                            .build()

                    return chain.proceed(newRequest)
                }
            })
        }
        return okHttpClient
                .build()
    }

    /**
     * Each call builds a new OkHttpClient, so proxies made by separate calls share no connection
     * pool and each captures its own token state.
     */
    fun <T> create(baseUrl: String, apiType: Class<T>, sharedPreferences: SharedPreferences, deviceId: String): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(gmHttpClient(sharedPreferences, deviceId))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(apiType)
    }

}
