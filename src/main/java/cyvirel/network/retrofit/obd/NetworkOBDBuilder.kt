/*
 * Builds Retrofit API implementations backed by an OkHttp client with two-minute connect, write
 * and read timeouts, a logging interceptor that logs nothing, and retries on connection failure.
 * When a stored access token exists, a second interceptor adds bearer auth plus device and app
 * headers to every request. create builds a new client each time it is called, so the token is
 * read once per created API object.
 */
package cyvirel.network.retrofit.obd

import android.content.SharedPreferences
import android.os.Build
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkOBDBuilder {

    /**
     * The token is read here only once and captured by the interceptor, so a token saved after
     * this client is built is never sent by it.
     */
    private fun gmHttpClient(sharedPreferences: SharedPreferences, deviceId : String): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
        val loggingInterceptor = HttpLoggingInterceptor()
        // NONE keeps the interceptor in the chain but makes it log nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        okHttpClient.addInterceptor(loggingInterceptor)
            .retryOnConnectionFailure(true)
        //adding a header to each added api
        val accessToken =
            sharedPreferences.getString("access_token", "") ?: ""
        // A missing or empty token (both read as "") skips the interceptor, so those requests
        // carry none of the headers below.
        if (accessToken.length > 0) {
            // This is added after the logging interceptor, which therefore runs first and sees
            // requests without these headers.
            okHttpClient
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // header() replaces any header of the same name already on the request.
                        // Country is read from preferences on each request and is "IN" when the
                        // key is absent.
                        val builder: Response = chain.proceed(
                            chain.request().newBuilder()
                                .header(
                                    "Authorization", String.format(
                                        "%s %s", "Bearer", accessToken
                                    )
                                )
                                .header("ostype", "android")
                                .header("sdkversion", Build.VERSION.SDK_INT.toString())
                                .header("deviceID", deviceId)
                                .header(
                                    "country",
                                    sharedPreferences.getString(
                                        "language_country_code",
                                        "IN"
                                    ) ?: ""
                                )
                                .header("devicebrand", Build.BRAND)
                                .header("devicemodel", Build.MODEL)
                               .header("appversion", "3.0.4")
                                .header("appcode", "302")
                                .build()
                        )
                        return builder
                    }

                })
        }
        return okHttpClient.build()
    }

    /**
     * The coroutine adapter lets the interface return Deferred, and Gson converts request and
     * response bodies. Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    fun <T> create(baseUrl: String, apiType: Class<T>, sharedPreferences: SharedPreferences
                   ,deviceId : String): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(gmHttpClient(sharedPreferences,deviceId))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(apiType)
    }
}
