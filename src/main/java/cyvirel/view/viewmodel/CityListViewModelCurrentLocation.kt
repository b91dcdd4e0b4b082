/*
 * Extends CityListViewModel with a suspending lookup of the user's current coordinates. It sends
 * them to the repository, turns the HTTP outcome into a Result, and only on success
 * reverse-geocodes the coordinates on the device to fill a City. The server body decides only
 * success or failure; the City's name and location come from the device Geocoder. Either outcome
 * is wrapped as a ResultState in an Event and posted to currentLocationLiveData.
 */
package cyvirel.view.viewmodel

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.model.model.remote.response.City
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * NewApi is suppressed because the Geocoder listener call is reached only behind the TIRAMISU
 * check below. lat and lang must parse as doubles: they are sent as strings and parsed again for
 * geocoding.
 */
@SuppressLint("NewApi")
suspend fun CityListViewModel.fetchCurrentLocation(lat: String, lang: String, address2: String) {
    // The request sends lang under the key long, plus the stored user_id, which falls back to the
    // given default when none is saved.
    val request: HashMap<String, String> = hashMapOf()
    request["lat"] = lat
    request["long"] = lang
    request["formatted_address"] = address2
    request["user_id"] = getSharedPreferencesString("user_id", "")
    val cityV1 = cityListRepository.getCityV1(request)
    val resultFinal = try {
        // Awaiting inside this try means any network exception thrown here is mapped by the catch
        // clauses below.
        val response = cityV1.await()
        if (response.isSuccessful) {
            // A 2xx body is checked by its wrapper type, and a false status turns it into a
            // Failure even though HTTP succeeded. Any other body type counts as Success.
            when (val body = response.body()) {
                is ServerResponse<*> -> {
                    when {
                        body.status -> Result.Success(response.body(), response.code())
                        // The error field takes precedence over message, and it is paired with the
                        // body's own errorCode rather than the HTTP code.
                        body.error != null -> cyvirel.network.common.Result.Failure(body.error, body.errorCode)
                        else -> cyvirel.network.common.Result.Failure(body.message, body.errorCode)
                    }
                }
                is ServerSOSResponse<*> -> {
                    when {
                        body.status -> Result.Success(response.body(), response.code())
                        else -> cyvirel.network.common.Result.Failure(body.message, 0)
                    }
                }
                is ServerRazorPayResponse<*> -> {
                    when {
                        body.status -> Result.Success(response.body(), response.code())
                        body.error != null -> cyvirel.network.common.Result.Failure(body.error, body.errorCode)
                        else -> cyvirel.network.common.Result.Failure(body.message, body.errorCode)
                    }
                }
                else -> Result.Success(response.body(), response.code())
            }
        } else {
            // The error body is read as UTF-8 text. A missing error body leaves this null, and
            // each parse below gets orEmpty().
            val errorResponse = response.errorBody()?.source()?.readUtf8()
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            // Parse the error body against each known error format; the first non-null message wins
            val rsa = try {
                // Each format is tried on its own and any parse exception becomes null, so a body
                // that fits none of them still reaches the fallback.
                moshi.adapter(RsaErrorResponse::class.java).fromJson(errorResponse.orEmpty())?.reason
            } catch (e: Exception) {
                null
            }

            val general = try {
                moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorResponse.orEmpty())?.message
            } catch (e: Exception) {
                null
            }

            val dynamic = try {
                // Every list in the errors map is flattened into one comma-separated string; for
                // example, two fields with messages a and b give "a, b".
                moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorResponse.orEmpty())
                    ?.errors?.values?.flatten()?.joinToString(", ")
            } catch (e: Exception) {
                null
            }

            val rsaStr = try {
                moshi.adapter(SingleErrorResponse::class.java).fromJson(errorResponse.orEmpty())
                    ?.error
            } catch (e: Exception) {
                null
            }

            val json = try {
                // Only the first error's message is used. An empty list makes get(0) throw, and
                // the catch turns that into null.
                moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorResponse.orEmpty())?.errorList?.get(0)?.message
            } catch (e: Exception) {
                null
            }


            val finalMessage = rsa ?: general ?: dynamic ?: rsaStr ?: json ?: "Internal Server Error"
            // A 404 is reported with an empty message whatever the body says, while the code still
            // carries 404.
            val finalErrorMessage = if (response.raw().code == 404) {
                ""
            } else {
                finalMessage
            }
            cyvirel.network.common.Result.Failure(finalErrorMessage, response.code())
        }
    } catch (connect : UnknownHostException){
        // An unreachable host maps to code 101. Timeouts and every other exception both use 500
        // and differ only in message, and the generic case's message is empty.
        cyvirel.network.common.Result.Failure("Failed to connect to server", 101)
    } catch (timeout: SocketTimeoutException) {
        cyvirel.network.common.Result.Failure("Timeout", 500)
    } catch (cancel: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of posting a Failure.
        // This clause must stay ahead of the generic Exception catch.
        throw cancel
    } catch (generic: Exception) {
        cyvirel.network.common.Result.Failure("", 500)
    }
    // Only the failure path keeps the server's message and code; on success the response body is
    // discarded.
    val res = if (resultFinal is Result.Failure) {
        ResultState.Failure(resultFinal.errorMessage, resultFinal.code)
    } else {
        val city = City()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // suspendCoroutine turns the listener API into a suspending call. Each callback
                // resumes once, and onError resumes with null, which leaves the City without a
                // name.
                val found = suspendCoroutine<Address?> { cont ->
                    Geocoder(
                        app,
                        Locale.getDefault()
                    ).getFromLocation(lat.toDouble(), lang.toDouble(), 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            cont.resume(addresses.firstOrNull())
                        }

                        override fun onError(errorMessage: String?) {
                            cont.resume(null)
                        }
                    })
                }
                // The name is set first because the location name is built from it.
                found?.let {
                    city.name = getNameFromAddress(it)
                    city.locationName = getLocationNameFromAddress(it, city.name.orEmpty())
                }
            } else {
                val geocoder = Geocoder(app, Locale.getDefault())
                val addresses =
                    geocoder.getFromLocation(lat.toDouble(), lang.toDouble(), 1)
                addresses?.let {
                    // An empty list makes index 0 throw. Like any geocoder error, the catch below
                    // then names the city Unknown.
                    addresses[0]?.let {
                        city.name = getNameFromAddress(it)
                        city.locationName = getLocationNameFromAddress(it, city.name.orEmpty())
                    }
                }

            }
        } catch (e: Exception) {
            city.name = "Unknown"
        }

        // The coordinates come from the caller's strings, not the geocoded address, so they are
        // set even when geocoding failed.
        city.latitude = lat.toDouble()
        city.longitude = lang.toDouble()

        ResultState.Success(city)
    }
    // postValue allows posting from a background thread, and each call wraps the state in a new
    // Event.
    currentLocationLiveData.postValue(Event(res))
}
