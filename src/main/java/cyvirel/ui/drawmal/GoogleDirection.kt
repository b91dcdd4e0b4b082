package cyvirel.ui.drawmal

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import cyvirel.ui.drawmal.model.Direction
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

/**
 * Asks the Google Directions web service for a route:
 * `GoogleDirection.withServerKey(key).from(a).to(b).transportMode("driving").execute(callback)`.
 * The callback runs on the main thread.
 */
object GoogleDirection {

    private const val DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json"
    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun withServerKey(apiKey: String) = DirectionRequest(apiKey)

    class DirectionRequest internal constructor(private val apiKey: String) {
        private var origin: LatLng? = null
        private var destination: LatLng? = null
        private var transportMode = "driving"

        fun from(origin: LatLng) = apply { this.origin = origin }

        fun to(destination: LatLng) = apply { this.destination = destination }

        fun transportMode(transportMode: String) = apply { this.transportMode = transportMode }

        fun execute(callback: DirectionCallback) {
            val url = DIRECTIONS_URL.toHttpUrl().newBuilder()
                .addQueryParameter("origin", origin.asParameter())
                .addQueryParameter("destination", destination.asParameter())
                .addQueryParameter("mode", transportMode)
                .addQueryParameter("key", apiKey)
                .build()
            client.newCall(okhttp3.Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mainHandler.post { callback.onDirectionFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val outcome = runCatching { response.use { Direction.parse(it.body?.string().orEmpty()) } }
                    mainHandler.post {
                        outcome.fold({ callback.onDirectionSuccess(it) }, { callback.onDirectionFailure(it) })
                    }
                }
            })
        }

        private fun LatLng?.asParameter() = this?.let { "${it.latitude},${it.longitude}" } ?: ""
    }
}
