/*
 * Backs the address screens: it adds an address, loads the address list and the preferred address
 * through ApiRepository, and queries the Places SDK for autocomplete predictions and place
 * details. Each server call runs in a coroutine and awaits the repository's deferred response. It
 * turns the HTTP response into a Result (success, server-reported failure or parsed error body),
 * then into a ResultState published on an Event LiveData or, for the preferred address, a
 * SharedFlow. Places calls attach task listeners that post to their own LiveData, which the UI
 * reads through read-only getters. The three server methods repeat one mapping ladder, so an
 * error-handling change must be made in each.
 */
package cyvirel.view.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.local.GoogleAddressState
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.view.GooglePlaceState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Needs the Application for the base class and the repository for network and preference lookups;
 * the SharedPreferences is read directly by searchAddress for the search centre.
 */
class AddressViewModel(
    app: Application,
    private val addressRepository: ApiRepository,
    val sharedPreferences: SharedPreferences
) : BaseScopeViewModel(app) {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted while nothing collects is dropped; collectors must
     * subscribe before getPreferredAddress runs.
     */
    private val _preferredAddressFlow = MutableSharedFlow<ResultState>()
    val preferredAddressViewFlow = _preferredAddressFlow.asSharedFlow()

    /**
     * Backing stores exposed read-only through the getters further down; lazy defers creating each
     * one until its first read or post.
     */
    private val addAddressLiveData: MutableLiveData<Event<ResultState>> by lazy { MutableLiveData() }
    private val addressListLiveData: MutableLiveData<Event<ResultState>> by lazy { MutableLiveData() }
    private val googleAddressLiveData: MutableLiveData<Event<GoogleAddressState>> by lazy { MutableLiveData() }
    /**
     * Unlike the others this holds a plain state rather than an Event, so LiveData hands the
     * latest place to every observer that attaches later.
     */
    private val googlePlaceLiveData: MutableLiveData<GooglePlaceState> by lazy { MutableLiveData() }
    private val placeAddressLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    /**
     * Runs on the scope that BaseScopeViewModel supplies through its unqualified launch, and
     * reports through addAddressStatus; postValue is used because the result may be produced off
     * the main thread.
     */
    fun addAddress(addressModel: AddAddressModel) {
        launch {
            val finalResult = try {
                val response = addressRepository.addAddressAsync(addressModel).await()
                if (response.isSuccessful) {
                    // A body with status true is a Success carrying the HTTP code; a false status
                    // becomes a Failure with the server's error text if present, else its message,
                    // plus its errorCode (fixed at 0 for the SOS type); any other body type, null
                    // included, counts as success.
                    when (val apiCall = response.body()) {
                        is ServerResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else if (apiCall.error != null) Result.Failure(
                                apiCall.error, apiCall.errorCode
                            ) else Result.Failure(
                                apiCall.message, apiCall.errorCode
                            )
                        }
                        is ServerSOSResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else Result.Failure(
                                apiCall.message, 0
                            )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else if (apiCall.error != null) Result.Failure(
                                apiCall.error, apiCall.errorCode
                            ) else Result.Failure(
                                apiCall.message, apiCall.errorCode
                            )
                        }
                        else -> Result.Success(apiCall, response.code())
                    }
                } else {
                    // The error body is read once as UTF-8 and reused for every parse below; a
                    // null body is replaced with an empty string so each adapter still gets input.
                    val jsonString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Five error shapes are tried independently, each guarded so a body that does
                    // not fit yields null instead of throwing; the elvis chain further down picks
                    // the first non-null in this order.
                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = runCatching {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.message
                    }.getOrNull()

                    // Flattens every list in the errors map and joins them, so errors {a:["x"],
                    // b:["y","z"]} becomes "x, y, z".
                    val errorMessage = runCatching {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    }.getOrNull()

                    val error = runCatching {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.error
                    }.getOrNull()

                    // Only the first entry's message is used; an empty list makes get(0) throw,
                    // which runCatching turns into null.
                    val errorList = runCatching {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.errorList?.get(0)?.message
                    }.getOrNull()

                    // A 404 always yields an empty message whatever the body says; otherwise, for
                    // example, if reason is null and message is "Invalid pincode", that text is
                    // used, and if all five are null the fixed "Internal Server Error" is used,
                    // always paired with the HTTP status.
                    Result.Failure(
                        if (response.raw().code == 404) "" else (reason ?: message
                        ?: errorMessage ?: error ?: errorList
                        ?: "Internal Server Error"), response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // The two specific catches must stay above the general one or they would never
                // match; an unreachable host maps to code 101, a timeout and any other exception
                // to 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // On success only the data field of the ServerResponse is handed on; on failure the
            // message and code pass through unchanged.
            addAddressLiveData.postValue(Event(when (finalResult) {
                is Result.Success -> ResultState.Success((finalResult.body as ServerResponse<*>).data)
                is Result.Failure -> ResultState.Failure(
                    finalResult.errorMessage, finalResult.code
                )
            }))
        }
    }

    /**
     * Requests only ID, name, address, coordinates and address components; fetchPlace returns a
     * Task, so the runBlocking block ends as soon as the listeners are attached and the place
     * arrives later in a callback.
     */
    fun findPlaceDetailsFromIdV2(placeId: String, placesClient: PlacesClient?) {
        runBlocking {
            val placeFields: List<Place.Field> = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS_COMPONENTS
            )
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)

            // With a null client no request is made and nothing is posted, so observers of
            // googlePlaceStatus see no change.
            placesClient?.fetchPlace(request)
                ?.addOnSuccessListener { response: FetchPlaceResponse ->
                    val place = response.place
                    googlePlaceLiveData.postValue(GooglePlaceState.Success(place))
                }
                ?.addOnFailureListener { exception: Exception ->
                    if (exception is ApiException) {
                        googlePlaceLiveData.postValue(GooglePlaceState.Failure("Error finding place"))
                        Timber.tag("AddressError")
                            .d("Place not found from id: " + exception.statusCode)
                    }
                }
        }
    }

    val addAddressStatus: LiveData<Event<ResultState>>
        get() = addAddressLiveData

    /**
     * Sends the given query map, empty by default, through the same mapping as addAddress and
     * reports on addressListStatus.
     */
    fun getAddressList(hashMap: HashMap<String, String> = hashMapOf()) {
        launch {
            val finalResult = try {
                val response = addressRepository.getAddressListAsync(hashMap).await()
                if (response.isSuccessful) {
                    when (val apiCall = response.body()) {
                        is ServerResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else if (apiCall.error != null) Result.Failure(
                                apiCall.error, apiCall.errorCode
                            ) else Result.Failure(
                                apiCall.message, apiCall.errorCode
                            )
                        }
                        is ServerSOSResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else Result.Failure(
                                apiCall.message, 0
                            )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else if (apiCall.error != null) Result.Failure(
                                apiCall.error, apiCall.errorCode
                            ) else Result.Failure(
                                apiCall.message, apiCall.errorCode
                            )
                        }
                        else -> Result.Success(apiCall, response.code())
                    }
                } else {
                    val jsonString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(jsonString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = runCatching {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(jsonString ?: "")?.message
                    }.getOrNull()

                    val errorMessage = runCatching {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(jsonString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    }.getOrNull()

                    val error = runCatching {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(jsonString ?: "")?.error
                    }.getOrNull()

                    val errorList = runCatching {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(jsonString ?: "")?.errorList?.get(0)?.message
                    }.getOrNull()

                    Result.Failure(
                        if (response.raw().code == 404) "" else (reason ?: message
                        ?: errorMessage ?: error ?: errorList ?: "Internal Server Error"), response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            addressListLiveData.postValue(Event(when (finalResult) {
                is Result.Success -> ResultState.Success((finalResult.body as ServerResponse<*>).data)
                is Result.Failure -> ResultState.Failure(
                    finalResult.errorMessage, finalResult.code
                )
            }))
        }
    }

    val addressListStatus: LiveData<Event<ResultState>>
        get() = addressListLiveData

    val googleAddressStatus: LiveData<Event<GoogleAddressState>>
        get() = googleAddressLiveData

    val googlePlaceStatus: LiveData<GooglePlaceState>
        get() = googlePlaceLiveData

    /**
     * Uses viewModelScope instead of the base class scope and returns the Job, so the caller can
     * cancel or join the request.
     */
    fun getPreferredAddress(hashMap: HashMap<String, String>): Job {
        return viewModelScope.launch {
            val finalResult = try {
                val response = addressRepository.getPreferredAddressAsync(hashMap).await()
                if (response.isSuccessful) {
                    when (val apiCall = response.body()) {
                        is ServerResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else if (apiCall.error != null) Result.Failure(
                                apiCall.error, apiCall.errorCode
                            ) else Result.Failure(
                                apiCall.message, apiCall.errorCode
                            )
                        }
                        is ServerSOSResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else Result.Failure(
                                apiCall.message, 0
                            )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (apiCall.status) Result.Success(apiCall, response.code()) else if (apiCall.error != null) Result.Failure(
                                apiCall.error, apiCall.errorCode
                            ) else Result.Failure(
                                apiCall.message, apiCall.errorCode
                            )
                        }
                        else -> Result.Success(apiCall, response.code())
                    }
                } else {
                    val jsonString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = runCatching {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.message
                    }.getOrNull()

                    val errorMessage = runCatching {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    }.getOrNull()

                    val error = runCatching {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.error
                    }.getOrNull()

                    val errorList = runCatching {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.errorList?.get(0)?.message
                    }.getOrNull()

                    Result.Failure(
                        if (response.raw().code == 404) "" else (reason ?: message
                        ?: errorMessage ?: error ?: errorList
                        ?: "Internal Server Error"), response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Suspends until every current collector has received the state; with no collector the
            // result is lost.
            _preferredAddressFlow.emit(when (finalResult) {
                is Result.Success -> ResultState.Success((finalResult.body as ServerResponse<*>).data)
                is Result.Failure -> ResultState.Failure(
                    finalResult.errorMessage, finalResult.code
                )
            })
        }
    }

    /**
     * Pure delegation, so the value comes from whatever store the repository reads, not from the
     * sharedPreferences field.
     */
    fun getSharedPreferencesString(key: String, default: String): String {
        return addressRepository.getSharedPreferencesString(key, default)
    }

    /**
     * Predictions are limited to mapCountry, grouped under the given session token and biased
     * toward a square around the selected city; a null client means no request and no posted
     * state.
     */
    fun searchAddress(
        query: String, placesClient: PlacesClient?, token: AutocompleteSessionToken?,
        mapCountry: String
    ) {
        runBlocking {
            // The stored coordinates are strings; a value that parseDouble cannot read throws
            // NumberFormatException, which escapes runBlocking to the caller before any request is
            // sent.
            val currentLatitude = sharedPreferences.getString(
                "selectedCityLat", "28.4705960"
            ) ?: "28.405960"
            val currentLongitude = sharedPreferences.getString(
                "selectedCityLong", "77.0794450"
            ) ?: "77.094450"

            // 10000.0 is the half-side in metres, so the bias box is about 20 km across, centred
            // on the stored coordinates.
            val request = FindAutocompletePredictionsRequest
                .builder()
                .setCountries(mapCountry)
                .setLocationBias(
                    RectangularBounds.newInstance(
                        getLatLngBounds(
                            LatLng(
                                java.lang.Double.parseDouble(currentLatitude),
                                java.lang.Double.parseDouble(currentLongitude)
                            ), 10000.0
                        )
                    )
                )
                .setSessionToken(token)
                .setQuery(query)
                .build()
            // Success posts the whole prediction list wrapped in an Event; an ApiException posts a
            // Failure with an empty message, and other failures post nothing.
            placesClient?.findAutocompletePredictions(request)
                ?.addOnSuccessListener { response ->
                    val place = response.autocompletePredictions
                    googleAddressLiveData.postValue(Event(GoogleAddressState.Success(place)))
                }
                ?.addOnFailureListener { exception: Exception? ->
                    if (exception is ApiException) {
                        googleAddressLiveData.postValue(Event(GoogleAddressState.Failure("")))
                    }
                }
        }
    }

    /**
     * Builds a bounding box from a centre point and half-side, offsetting along the diagonal on a
     * sphere, so the result is approximately square.
     */
    private fun getLatLngBounds(center: LatLng, meters: Double): LatLngBounds {
        // Distance from the center to each corner of a square with half-side "meters"
        val distanceFromCenterToCorner = Math.sqrt(2.0) * meters
        // Heading 225 degrees from north points south-west and 45 points north-east, the two
        // opposite corners LatLngBounds takes; with meters 10000 each corner lies about 14142 m
        // from the centre.
        val southwest = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
        val northeast = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)

        return LatLngBounds(southwest, northeast)
    }
}
