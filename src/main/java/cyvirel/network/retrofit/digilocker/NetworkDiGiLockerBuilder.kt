/*
 * Builds Retrofit services for DiGiLocker on an OkHttp client with long timeouts, basic logging,
 * connection retry and an interceptor that sets Authorization on every request. Each create call
 * builds a new client and reads the stored access token at that moment. A token saved later
 * therefore applies only to services created afterwards. Responses are parsed by Moshi with Kotlin
 * reflection, and the coroutine call adapter makes endpoints return Deferred values.
 */
package cyvirel.network.retrofit.digilocker

import android.content.SharedPreferences

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkDiGiLockerBuilder {

    private fun gmHttpClient(sharedPreferences: SharedPreferences): OkHttpClient {

        val client = OkHttpClient.Builder()
        // The two-minute limit applies separately to connecting, writing and reading, so a slow
        // upload or download can take longer than two minutes overall.
        val timeOut = 2L
        client.connectTimeout(timeOut, TimeUnit.MINUTES)
        client.writeTimeout(timeOut, TimeUnit.MINUTES)
        client.readTimeout(timeOut, TimeUnit.MINUTES)

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        // Added before the auth interceptor, so logged requests are shown as they were before
        // Authorization was set.
        client.addInterceptor(interceptor)
        client.retryOnConnectionFailure(true)

        // Read once when the client is built and captured by the interceptor. A missing key
        // becomes the empty string.
        val token = sharedPreferences.getString("digilocker_access_token", "")?:""
        client.addInterceptor( object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val requestBuilder = originalRequest.newBuilder()

                // Token refresh requests and requests without a token use basic client credentials
                if(token.isNotEmpty()){
                    val originalBody = originalRequest.body as? FormBody
                    // A non-form body gives null here, which never equals refresh_token, so it
                    // gets the Bearer header. Only a form whose first field is named refresh_token
                    // switches to basic credentials.
                    if(originalBody?.encodedName(0) != "refresh_token"){
                        requestBuilder.header("Authorization",
                                String.format("%s %s", "Bearer", token))
                    }
                    else{
                        val credential = Credentials.basic("YOUR_DIGILOCKER_CLIENT_ID", "YOUR_DIGILOCKER_CLIENT_SECRET")
                        requestBuilder.header("Authorization", credential)
                    }
                }
                else{
                    val credential = Credentials.basic("YOUR_DIGILOCKER_CLIENT_ID", "YOUR_DIGILOCKER_CLIENT_SECRET")
                    requestBuilder.header("Authorization", credential)
                }

                val request = requestBuilder.build()
                return chain.proceed(request)
            }
        })

        return client.build()
    }

    fun <T> create(baseUrl: String, apiType: Class<T>, sharedPreferences: SharedPreferences): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(gmHttpClient(sharedPreferences))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(apiType)
    }

}
