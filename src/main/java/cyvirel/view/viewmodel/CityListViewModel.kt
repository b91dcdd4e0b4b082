/*
 * Backs the city and address screens. Most request methods start a coroutine that calls one
 * CityListRepository endpoint, fold the HTTP response into a Result, map that to a ResultState
 * inside an Event, and post it to the matching LiveData. The coordinate lookups also write the
 * chosen city and display address into shared preferences through the repository,
 * reverse-geocoding with Android's Geocoder when no text address is given. fetchCurrentLatLngData
 * goes further: after a successful city lookup it builds an AddAddressModel and hands it to
 * addAddress, updateAddress or editAddress, which share one outcome holder with deleteAddress.
 * Several holders exist only after their accessor runs, so observers must fetch a holder before
 * the matching request posts to it.
 */
package cyvirel.view.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.Result.Failure
import cyvirel.network.common.Result.Success
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.append
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.notNull
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.remote.request.PatchAddressModel
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressDeleteResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CityData
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.model.view.GeocodingState
import cyvirel.view.repoApi.CityListRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Turns address patches and geocoding lookups into LiveData states. Most holders are lateinit and
 * are created by their getters on first request.
 *
 * Stores the chosen city in shared preferences and derives display addresses from its coordinates.
 */
class CityListViewModel(
    app: Application,
    internal val cityListRepository: CityListRepository
) :
    BaseScopeViewModel(app) {

    /**
     * Each of these six holders is created only by its accessor (getCurrentCityLiveData,
     * getCurrentFuelLocationLiveData, getCurrentLocationLiveData, getGeoCodeLiveData,
     * patchAddLiveData, getRevGeoCodeLiveData). A request that posts to one before its accessor
     * has run throws UninitializedPropertyAccessException inside its coroutine.
     */
    private lateinit var currentCityLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var currentFuelLocationLiveData: MutableLiveData<Event<ResultState>>
    /**
     * This holder and the two geocoding holders are internal rather than private, so other code in
     * the module can reach them directly; they still have to be initialised through their
     * accessors first.
     */
    internal lateinit var currentLocationLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var geoCodeLiveData: MutableLiveData<RevGeoCodeState>
    private lateinit var patchAddressLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var revGeoCodeLiveData: MutableLiveData<RevGeoCodeState>

    /**
     * Created eagerly, so unlike the lateinit holders it can be posted to at any time;
     * getGeoCodingStatus exposes it as plain LiveData.
     */
    internal val geoCodingLiveData = MutableLiveData<GeocodingState>()
    /**
     * Eager holder for getCityList results, exposed read-only through cityListStatus.
     */
    private val cityListStatusLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Shared outcome channel for addAddress, updateAddress, editAddress and deleteAddress, built
     * by the lazy delegate on the first post or first read of addAddressStatus. The holder gives
     * no sign of which call produced a value; only the payload does: deletes carry a Pair, the
     * other three carry the response data.
     */
    private val addAddressLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }

    companion object {
        const val TAG: String = "CityListViewModel"
    }

    private var getCityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getLocalityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAddAboutLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAddAddressLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getUpdateLocalityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getUpdateAboutLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getLoactlityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAreaLiveData: MutableLiveData<Event<ResultState>>? = null
    /**
     * Stays null until the first call to getAddressDeleteLiveData, which creates it and returns
     * the same instance on every later call.
     */
    private var getAddressDeleteLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getCityList: LiveData<PagingData<CityData>>? = null
    private var getSetAreaLiveData: MutableLiveData<Event<ResultState>>? = null

    /**
     * Backing holder for currentCitySOSLiveData. getCurrentCitySOS posts to this field directly,
     * so the public property must be read at least once before that request finishes, or the post
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _currentCitySOSLiveData: MutableLiveData<Event<ResultState>>
    val currentCitySOSLiveData: LiveData<Event<ResultState>> get() {
        if (!::_currentCitySOSLiveData.isInitialized) {
            _currentCitySOSLiveData = MutableLiveData()
        }
        return _currentCitySOSLiveData
    }

    /**
     * Resolves the server city for a coordinate and, when asked, stores it as the user's
     * selection. It sends one getCityV1 request and folds the response into a Result. If
     * toSaveCurrentCityData is set, it writes coordinates, address id and display address to
     * preferences. It then posts the outcome to currentCityLiveData. The preference writes do not
     * depend on the request's outcome, so a failed lookup still leaves the new coordinates saved.
     * getCurrentCityLiveData must have run first, because the final post reads the lateinit
     * holder.
     */
    private suspend fun currentCityFetch(
        toSaveCurrentCityData: Boolean = false,
        lat: String,
        lang: String,
        addressId: String,
        address1: String,
        address2: String
    ) {
        // In the request body, formatted_address carries address2 (not address1). is_bike comes
        // from the selectedVehicle preference, with "0" when unset. user_id falls back to an empty
        // string when no user is stored.
        val addressToSelect = HashMap<String,String>().apply {
            put("lat", lat)
            put("long", lang)
            put("formatted_address", address2)
            put("is_bike", getSharedPreferencesString("selectedVehicle","0"))
            put("user_id", getSharedPreferencesString("user_id", ""))
        }
        // The request is built outside the try below, so an exception while creating it leaves
        // this function instead of becoming a Result.Failure.
        val cityRequest = cityListRepository.getCityV1(addressToSelect)
        val returnResult = try {
            val responseData = cityRequest.await()
            // A 2xx response is still checked for an application-level status flag. A known
            // envelope with status false becomes a Failure that prefers its error text over
            // message, while any other body type counts as success.
            val baseResponse = if (responseData.isSuccessful) {
                val body = responseData.body()
                when (body) {
                    is ServerResponse<*> -> {
                        if (body.status)
                            Result.Success(responseData.body(), responseData.code())
                        else {
                            if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else Result.Failure(body.message, body.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        // SOS envelopes carry no error code, so their failures in this branch use
                        // code 0.
                        if (body.status)
                            Result.Success(responseData.body(), responseData.code())
                        else Result.Failure(body.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status)
                            Result.Success(responseData.body(), responseData.code())
                        else {
                            if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else Result.Failure(body.message, body.errorCode)
                        }
                    }
                    else -> {
                        // Unrecognised bodies, and a null body (which matches none of the is
                        // checks), count as success with the HTTP status code.
                        Result.Success(responseData.body(), responseData.code())
                    }
                }
            } else {
                // The error body stream is read once into a string, and every parser below reuses
                // it. With no error body the string is null and orEmpty feeds "" to each adapter,
                // which cannot parse it, so all five attempts yield null.
                val errorString = responseData.errorBody()?.source()?.readUtf8()

                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each parse runs inside runCatching. A body in another shape, a missing field or
                // malformed JSON therefore gives null for that format instead of throwing.
                val rsaReason = kotlin.runCatching {
                    val responseError =
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString.orEmpty())
                    responseError?.reason
                }.getOrNull()

                val defaultMessage = kotlin.runCatching {
                    val responseError =
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    responseError?.message
                }.getOrNull()

                val dynamicErrors = kotlin.runCatching {
                    val responseError =
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    // The dynamic format flattens every list in the errors map into one
                    // comma-separated string, in the map's iteration order: lists [a, b] and [c]
                    // give "a, b, c".
                    responseError?.errors?.values?.flatten()?.joinToString(", ")
                }.getOrNull()

                val singleError = kotlin.runCatching{
                    val responseError =
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    responseError?.error
                }.getOrNull()

                val jsonApiMessage = kotlin.runCatching{
                    val responseError =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    // Only the first entry of errorList is used. An empty list makes get(0) throw,
                    // and runCatching turns that into null.
                    responseError?.errorList?.get(0)?.message
                }.getOrNull()

                // the first error format that yields a message wins
                val errorMsg = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError ?: jsonApiMessage
                    ?: "Internal Server Error"

                // A 404 reports an empty message but keeps the status code, so a 404 whose body
                // parses to "Not found" still yields Failure("", 404). Other statuses keep the
                // parsed text or the "Internal Server Error" fallback.
                Result.Failure(errorMsg.takeIf { responseData.raw().code != 404 } ?: "", responseData.code())
            }
            baseResponse
        } catch (e: UnknownHostException) {
            // Transport errors map to fixed pairs. A failed host lookup gives "Failed to connect
            // to server" with 101, a socket timeout gives "Timeout" with 500, and any other
            // exception gives an empty message with 500.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // Saving depends only on the flag, not on the request result. All writes share one try, so
        // a bad coordinate string or a geocoder failure stops the remaining writes. The error goes
        // to crashException and does not change the posted result.
        if (toSaveCurrentCityData) {
            try{
                putSharedPreferencesString("selectedCityLat", lat)
                putSharedPreferencesString("selectedCityLong", lang)
                putSharedPreferencesString("selectedAddressID", addressId)
                // A non-empty address1 means the caller already has display text. address1 is
                // stored as selectAddress1, address2 as selectAddress2, and both joined by one
                // space as address, so "Main St" and "North City" give "Main St North City". An
                // empty address1 falls through to reverse geocoding of lat/lang.
                if(address1.length > 0) {
                    putSharedPreferencesString("selectAddress1", Utils.firstCapWordConverter(address1))
                    putSharedPreferencesString("selectAddress2", address2)
                    putSharedPreferencesString("address", "$address1 $address2")
                }
                else {
                    val geoCoder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Geocoder(app, Locale.getDefault())
                    } else {
                        Geocoder(app, Locale.getDefault())
                    }
                    // From API 33 the listener overload is used and the writes below happen in its
                    // callback, possibly after this function has already posted its result.
                    // Earlier versions use the blocking call, which holds this coroutine's thread
                    // until the geocoder answers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geoCoder.getFromLocation(
                            lat.toDouble(),
                            lang.toDouble(),
                            1
                        )
                        {
                            // Only one match is requested. selectAddress1 takes the first
                            // non-empty value of subLocality, locality and featureName; if all
                            // three are empty, the key keeps the value it had before.
                            val place: Address? = it.firstOrNull()
                            if (place != null) {
                                if ((place.subLocality ?: "").isNotEmpty()) {
                                    putSharedPreferencesString("selectAddress1",
                                        Utils.firstCapWordConverter(place.subLocality)
                                    )
                                } else if ((place.locality ?: "").isNotEmpty()) {
                                    putSharedPreferencesString("selectAddress1",
                                        Utils.firstCapWordConverter(place.locality)
                                    )
                                } else if ((place.featureName ?: "").isNotEmpty()) {
                                    putSharedPreferencesString("selectAddress1",
                                        Utils.firstCapWordConverter(place.featureName)
                                    )
                                }

                                // selectAddress2 and address are written whenever a match exists,
                                // even when selectAddress1 was left unchanged above.
                                putSharedPreferencesString("selectAddress2",
                                    Utils.firstCapWordConverter("${place.subLocality.append()} ${place.locality.append(", ")}${place.subAdminArea.append()}${place.adminArea.append()}${place.postalCode.append(", ")}${place.countryName.append(" ")}")
                                )

                                putSharedPreferencesString("address",
                                    place.locality.notNull() + " " + place.subAdminArea.notNull() + " " + place.adminArea.append() + place.postalCode.append(", ") + place.countryName.append(" ")
                                )
                            }
                        }
                    }
                    else {
                        // On older versions the first element is read with get(0). A null list
                        // skips the block, but an empty list makes get(0) throw; the catch below
                        // reports that and the display keys stay unchanged.
                        val place: Address? = geoCoder.getFromLocation(
                            lat.toDouble(),
                            lang.toDouble(),
                            1
                        )?.get(0)

                        if (place != null) {
                            if ((place.subLocality ?: "").isNotEmpty()) {
                                putSharedPreferencesString("selectAddress1",
                                    Utils.firstCapWordConverter(place.subLocality)
                                )
                            } else if ((place.locality ?: "").isNotEmpty()) {
                                putSharedPreferencesString("selectAddress1",
                                    Utils.firstCapWordConverter(place.locality)
                                )
                            } else if ((place.featureName ?: "").isNotEmpty()) {
                                putSharedPreferencesString("selectAddress1",
                                    Utils.firstCapWordConverter(place.featureName)
                                )
                            }

                            putSharedPreferencesString("selectAddress2", Utils.firstCapWordConverter("${place.subLocality.append()}${place.locality.append(", ")}${place.subAdminArea.append()}${place.adminArea.append()}${place.postalCode.append(", ")}${place.countryName ?: "".lowercase(
                                Locale.getDefault())}"))

                            putSharedPreferencesString("address",
                                place.locality.notNull() + " " + place.subAdminArea.notNull() + " " + place.adminArea.append() + place.postalCode.append(", ") + place.countryName.append(" ")
                            )
                        }
                    }
                }
            }catch (e : Exception){
               // Geocoding and parsing problems are reported here and swallowed, so the request
               // outcome is still posted below.
               BaseFragment.crashException(e,"CityListViewModel")
            }
        }

        // The outcome is posted rather than set, because this runs in a coroutine that may be off
        // the main thread. currentCityLiveData is lateinit, so getCurrentCityLiveData must have
        // been called before this point.
        currentCityLiveData.postValue(
            Event(when (returnResult) {
                is Result.Failure -> {
                    ResultState.Failure(returnResult.errorMessage, returnResult.code)
                }
                is Result.Success -> {
                    // On success with saving enabled, the availability flag is stored as text such
                    // as "true". setCityModel runs only when no access token is stored and
                    // selectedCityLat reads back empty. The save block above has already written
                    // lat to that key before this check.
                    if (toSaveCurrentCityData) {
                        // The data is cast to a nullable CurrentCityResponse; null data skips both
                        // the availability write and setCityModel.
                        val data = returnResult.body?.data as CurrentCityResponse?
                        data?.let {
                            putSharedPreferencesString(
                                "city_is_available",
                                it.is_avilable.toString()
                            )
                            if (getSharedPreferencesString("access_token", "").isEmpty() &&
                                getSharedPreferencesString("selectedCityLat", "").isEmpty()) {
                                setCityModel(it.city)
                            }
                        }
                    }
                    // Observers get the envelope's data, not the envelope itself, and it may be
                    // null when the server sent none.
                    ResultState.Success(returnResult.body?.data)
                }
            })
        )
    }

    /**
     * Resolves the server city for a coordinate and turns that coordinate into a saved address. It
     * starts its own coroutine on Dispatchers.IO and returns without waiting. Inside, it calls
     * getCityV1 with only lat, long and user_id, may store the selection in preferences, and
     * reverse-geocodes the point. Only if the city call succeeded does it send the built address
     * to editAddress, updateAddress or addAddress, whose results arrive on addAddressLiveData. A
     * failed city call posts nothing.
     */
    private suspend fun fetchCurrentLatLngData(isOnlyAddressSelection: Boolean = false, isHomeAddress: Boolean = false, lat: String, lang: String, addressId: String, address1: String, landmark: String, addressType: String, isPreferredAddress: Boolean, isEditAddress: Boolean = false) {
        launch(Dispatchers.IO) {
            val result: Result<*> = try {
                val map = HashMap<String, String>()
                map["lat"] = lat
                map["long"] = lang
                map["user_id"] = getSharedPreferencesString("user_id", "")
                val cityList = cityListRepository.getCityV1(map)
                val response = cityList.await()
                if (response.isSuccessful) {

                    // Uses the same envelope folding as currentCityFetch, written as an if/else
                    // chain. Status true keeps the whole body; status false prefers error over
                    // message; SOS envelopes use code 0.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else {
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val serverResponse = response.body() as ServerSOSResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        } else {
                            Result.Failure(serverResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val serverResponse = response.body() as ServerRazorPayResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else {
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }

                    } else {
                        Result.Success<Any?>(
                            response.body(), response.code()
                        )
                    }
                } else {
                    // The five error shapes are tried in a fixed order and the first non-null
                    // message wins. When a shape fails to parse, its try gives null.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val errorMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // First Priority Error Response
                    val rsaErrorAdapter: JsonAdapter<RsaErrorResponse> =
                        errorMoshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorResponse: String? = try {
                        val temp = rsaErrorAdapter.fromJson(errorBody ?: "")
                        temp?.reason
                    } catch (e: Exception) {
                        null
                    }

                    //Second Priority Error Response
                    val defaultErrorAdapter: JsonAdapter<DefaultErrorResponse> =
                        errorMoshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse: String? = try {
                        val temp = defaultErrorAdapter.fromJson(errorBody ?: "")
                        temp?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    //Third Priority Error Response
                    val dynamicErrorAdapter: JsonAdapter<DynamicErrorResponse> =
                        errorMoshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse: String? = try {
                        val temp = dynamicErrorAdapter.fromJson(errorBody ?: "")
                        temp?.errors?.values?.flatten()?.joinToString(separator = ", ")
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    //Forth Priority Error Response
                    val singleErrorAdapter: JsonAdapter<SingleErrorResponse> =
                        errorMoshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse: String? = try {
                        val temp = singleErrorAdapter.fromJson(errorBody ?: "")
                        temp?.error
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    //Fifth Priority Error Response
                    val jsonApiErrorAdapter: JsonAdapter<JsonApiErrorResponse> =
                        errorMoshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse: String? = try {
                        val temp = jsonApiErrorAdapter.fromJson(errorBody ?: "")
                        temp?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    // If the RSA shape has no reason but the default shape has message "Invalid",
                    // the result is "Invalid". If every shape yields null, the text is "Internal
                    // Server Error", and the next step blanks it for any 404.
                    val finalErrorMessage = rsaErrorResponse
                        ?: (defaultErrorResponse
                            ?: (dynamicErrorResponse
                                ?: (singleErrorResponse
                                    ?: (jsonApiErrorResponse ?: "Internal Server Error"))))
                    Result.Failure(
                        if (response.raw().code == 404) "" else finalErrorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // This block runs whatever the city call returned. The preference writes and geocoding
            // happen even after a failure; only the address submission below requires a Success.
            try {
                // The selection is stored unless this is an address-only pick that is not the home
                // address. With isOnlyAddressSelection false it is stored; with it true, it is
                // stored only when isHomeAddress is also true.
                if (!isOnlyAddressSelection || isHomeAddress) {
                    putSharedPreferencesString("selectedCityLat", lat)
                    putSharedPreferencesString("selectedCityLong", lang)
                    putSharedPreferencesString("selectedAddressID", addressId)
                }


                // The Geocoder uses the device's default locale, which sets the language of the
                // component names written below.
                val geoCoder =
                    Geocoder(app, Locale.getDefault())
                var addressList: MutableList<Address>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geoCoder.getFromLocation(
                        lat.toDouble(), lang.toDouble(), 1
                    ) { address ->
                        // No geocoding result for these coordinates
                        val addressList = address.firstOrNull() ?: return@getFromLocation
                        // selectAddress1 passes the caller's address1 through ifBlankOrNull, with
                        // the geocoded sub-locality (or else the locality) as the other operand.
                        // When both geocoded names are blank, the key is not written.
                        if (!isOnlyAddressSelection || isHomeAddress) {
                            if (!addressList.subLocality.isNullOrBlank()) {
                                putSharedPreferencesString(
                                    "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.subLocality))
                                )
                            } else if (!addressList.locality.isNullOrBlank()) {
                                putSharedPreferencesString(
                                    "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.locality))
                                )
                            }
                            // selectAddress2 and address are built from geocoded parts only; the
                            // caller's address1 is not used in them.
                            putSharedPreferencesString(
                                "selectAddress2",
                                Utils.firstCapWordConverter(
                                    append(addressList.subLocality) + append(
                                        addressList.locality, ", "
                                    ) + append(addressList.subAdminArea) + append(
                                        addressList.adminArea
                                    ) + append(
                                        addressList.postalCode, ", "
                                    ) + append(addressList.countryName, " ")
                                )
                            )
                            putSharedPreferencesString(
                                "address", notNull(addressList.locality) + " " + notNull(
                                    addressList.subAdminArea
                                ) + " " + append(addressList.adminArea) + append(
                                    addressList.postalCode, ", "
                                ) + append(
                                    addressList.countryName,
                                    " "
                                )
                            )
                            // PIN_CODE is written only here, under the same storing condition as
                            // the other display keys.
                            putSharedPreferencesString(
                                "PIN_CODE", append(addressList.postalCode, " ") ?: ""
                            )
                        }

                        // Submission happens only after a successful city lookup. A Failure stops
                        // here after the preference writes, and nothing is posted for it.
                        if (result is Result.Success<*>) {
                            val addAddressRequest = AddAddressModel()

                            // Fallback text for the address line. If getAddressLine(0) returns
                            // null or throws, this string is used instead.
                            val longAddress =
                                (addressList.locality ?: "") + " " + (addressList.locality ?: "") + " " + (addressList.countryName ?: "")
                            val addressLine1 = try {
                                addressList.getAddressLine(0) ?: longAddress
                            } catch (e: Exception) {
                                longAddress
                            }
                            // object_id is the stored user id, or "0" when none is stored.
                            addAddressRequest.object_id =
                                getSharedPreferencesString("user_id", "0")
                            // Coordinates are narrowed to Float, which keeps about seven
                            // significant digits, so "12.97159876" becomes roughly 12.971599.
                            addAddressRequest.latitude = lat.toFloat()
                            addAddressRequest.longitude = lang.toFloat()
                            addAddressRequest.pinCode = addressList.postalCode ?: ""
                            // address_1 takes the first usable value in this order: the caller's
                            // non-blank address1, then sub-locality, sub-admin area, admin area,
                            // and finally the address line; locality is not in this chain. With
                            // address1 blank, sub-locality empty and sub-admin area "North
                            // District", address_1 becomes "North District" and address_2 the full
                            // address line.
                            addAddressRequest.address_1 =
                                if (address1.isNotBlank()) address1 else if (!addressList.subLocality.isNullOrBlank()) addressList.subLocality else if (!addressList.subAdminArea.isNullOrBlank()) addressList.subAdminArea else if (!addressList.adminArea.isNullOrBlank()) addressList.adminArea else addressLine1
                            addAddressRequest.address_2 = addressLine1
                            // When both fields end up equal, as when every earlier candidate was
                            // blank and address_1 fell back to the address line, address_2 is
                            // cleared so the same text is not sent twice.
                            if (addAddressRequest.address_1.equals(addAddressRequest.address_2)) addAddressRequest.address_2 = ""
                            addAddressRequest.landmark = landmark
                            addAddressRequest.addressType = addressType
                            addAddressRequest.recommended = isPreferredAddress
                            // Only an address that includes caller text (a non-blank address1) is
                            // marked deliverable; a purely geocoded one is not.
                            addAddressRequest.deliverableAddress = address1.isNotBlank()

                            // The successful body is read as a ServerResponse carrying
                            // CurrentCityResponse. With null data, the city and state fields keep
                            // their AddAddressModel defaults and no city is stored.
                            val data =
                                (result.body as ServerResponse<CurrentCityResponse>).data

                            if (data != null) {
                                // The selected city is replaced only under the same condition as
                                // the preference writes above, while the request gets the city
                                // name and state whenever data is present.
                                if (!isOnlyAddressSelection || isHomeAddress) {
                                    putSharedPreferencesString("city_is_available", data.is_avilable.toString())
                                    setCityModel(data.city)
                                }
                                addAddressRequest.city = data.city.name ?: ""
                                addAddressRequest.state = notNull(addressList.adminArea)
                            }
                            // isEditAddress sends the model, with addressId set, to editAddress.
                            // Otherwise a non-empty addressId goes to updateAddress and an empty
                            // one to addAddress. Each of the three launches its own coroutine, so
                            // this returns before the server replies.
                            if (isEditAddress) {
                                addAddressRequest.id = addressId
                                editAddress(addAddressRequest)
                            } else {
                                if (addressId.isNotEmpty()) {
                                    addAddressRequest.id = addressId
                                    updateAddress(addAddressRequest)
                                } else addAddress(addAddressRequest)
                            }

                        }
                    }
                } else {
                    // Older versions use the blocking, deprecated call on this IO coroutine. A
                    // null list skips everything, but an empty list makes addressList[0] throw,
                    // and the outer catch reports that before any display text or address is
                    // written.
                    @Suppress("DEPRECATION")
                    addressList = geoCoder.getFromLocation(lat.toDouble(), lang.toDouble(), 1)
                    if (addressList != null) {
                        // This val shadows the list with its first element, so from here on
                        // addressList is an Address, not the list.
                        val addressList = addressList[0]
                        if (addressList != null) {
                            if (!isOnlyAddressSelection || isHomeAddress) {
                                if (!addressList.subLocality.isNullOrBlank()) {
                                    putSharedPreferencesString(
                                        "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.subLocality))
                                    )
                                } else if (!addressList.locality.isNullOrBlank()) {
                                    putSharedPreferencesString(
                                        "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.locality))
                                    )
                                }
                                putSharedPreferencesString(
                                    "selectAddress2",
                                    Utils.firstCapWordConverter(
                                        append(addressList.subLocality) + append(
                                            addressList.locality, ", "
                                        ) + append(addressList.subAdminArea) + append(
                                            addressList.adminArea
                                        ) + append(
                                            addressList.postalCode, ", "
                                        ) + append(addressList.countryName, " ")
                                    )
                                )
                                putSharedPreferencesString(
                                    "address", notNull(addressList.locality) + " " + append(
                                        addressList.subAdminArea
                                    ) + append(addressList.adminArea) + append(
                                        addressList.postalCode, ", "
                                    ) + append(
                                        addressList.countryName, " "
                                    )
                                )
                                putSharedPreferencesString("PIN_CODE", addressList.postalCode ?: "") }

                            if (result is Result.Success<*>) {
                                val addAddressRequest = AddAddressModel()

                                val longAddress =
                                    (addressList.locality ?: "") + " " + (addressList.locality ?: "") + " " + (addressList.countryName ?: "")
                                val addressLine1 = try {
                                    addressList.getAddressLine(0) ?: longAddress
                                } catch (e: Exception) {
                                    longAddress
                                }
                                addAddressRequest.object_id =
                                    getSharedPreferencesString("user_id", "0")
                                addAddressRequest.latitude = lat.toFloat()
                                addAddressRequest.longitude = lang.toFloat()
                                addAddressRequest.pinCode = addressList.postalCode ?: ""
                                addAddressRequest.address_1 =
                                    if (address1.isNotBlank()) address1 else if (!addressList.subLocality.isNullOrBlank()) addressList.subLocality else if (!addressList.subAdminArea.isNullOrBlank()) addressList.subAdminArea else if (!addressList.adminArea.isNullOrBlank()) addressList.adminArea else addressLine1
                                addAddressRequest.address_2 = addressLine1
                                if (addAddressRequest.address_1.equals(addAddressRequest.address_2)) addAddressRequest.address_2 = ""
                                addAddressRequest.landmark = landmark
                                addAddressRequest.addressType = addressType
                                addAddressRequest.recommended = isPreferredAddress
                                addAddressRequest.deliverableAddress = address1.isNotBlank()

                                val data =
                                    (result.body as ServerResponse<CurrentCityResponse>).data

                                if (data != null) {
                                    if (!isOnlyAddressSelection || isHomeAddress) {
                                        putSharedPreferencesString("city_is_available", data.is_avilable.toString())
                                        setCityModel(data.city)
                                    }
                                    addAddressRequest.city = data.city.name ?: ""
                                    addAddressRequest.state = notNull(addressList.adminArea)
                                }
                                if (isEditAddress) {
                                    addAddressRequest.id = addressId
                                    editAddress(addAddressRequest)
                                } else {
                                    if (addressId.isNotEmpty()) {
                                        addAddressRequest.id = addressId
                                        updateAddress(addAddressRequest)
                                    } else addAddress(addAddressRequest)
                                }

                            }

                        }
                    }
                }
            } catch (e: Exception) {
                // Any error in the preference writes, geocoding or submission on this path is
                // reported here and dropped; no LiveData is posted for it.
                BaseFragment.crashException(e, "CityListViewModel")
            }
        }
    }

    // append(value, ...) and notNull(value) above and in setCityModel call the String? extensions
    // of the same name.
    private fun append(value: String?, appendCharacter: String = " "): String = value.append(appendCharacter)

    private fun notNull(value: String?): String = value.notNull()

    /**
     * Submits a new address and posts the outcome to addAddressLiveData. A successful envelope is
     * unwrapped to its data. A failure carries the server text and code, or the fixed transport
     * messages for connection and timeout errors.
     */
    private fun addAddress(addressModel: AddAddressModel) {
        launch {
            // The request is created before the guarded block, only awaiting it is guarded
            val deferred = cityListRepository.addAddressAsync(addressModel)
            var result: Result<*> = try {
                //---------------API Calling--------------------
                val response = deferred.await()
                if (response.isSuccessful) {
                    // The when subject binds the body once, so each branch reads the smart-cast
                    // envelope instead of calling response.body() again.
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val err = body.error
                            val message = body.message
                            val code = body.errorCode
                            when {
                                // The first true condition decides: status, then a non-null error,
                                // then message. A body with status true is therefore a success
                                // even if it also carries error text.
                                body.status -> Result.Success(body, response.code())
                                err != null -> Result.Failure(err, code)
                                else -> Result.Failure(message, code)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            when {
                                body.status -> Result.Success(body, response.code())
                                else -> Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val err = body.error
                            val message = body.message
                            val code = body.errorCode
                            when {
                                body.status -> Result.Success(body, response.code())
                                err != null -> Result.Failure(err, code)
                                else -> Result.Failure(message, code)
                            }
                        }

                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes "", which every adapter fails to parse, so the
                    // message falls back to "Internal Server Error", or to "" for a 404.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val probableError1 = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val probableError2 = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val probableError3 = try {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(separator = ", ")
                    } catch (e: Exception) {
                        null
                    }

                    val probableError4 = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val probableError5 = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val error =
                        probableError1 ?: probableError2 ?: probableError3 ?: probableError4 ?: probableError5
                        ?: "Internal Server Error"

                    Result.Failure(
                        if (response.raw().code == 404) "" else error, response.code()
                    )

                }
                //------------------Exception Handling-------------------------
            } catch (e: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server", 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    "Timeout", 500
                )
            } catch (e: Exception) {
                Result.Failure(
                    "", 500
                )
            }
            // A Success delivers only the ServerResponse data to observers; both outcomes go to
            // the holder shared with update, edit and delete.
            addAddressLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success ->
                            ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

    /**
     * Picks a display name for a geocoded place: locality if present, else sub-admin area, else
     * admin area, else the supplied name unchanged. With locality null, subAdminArea "" and
     * adminArea "State X", the result is "State X"; with all three empty, it returns name.
     */
    internal fun getLocationNameFromAddress(address: Address, name: String): String {
        var lName = name
        when {
            !address.locality.isNullOrEmpty() -> {
                lName = address.locality
            }

            !address.subAdminArea.isNullOrEmpty() -> {
                lName = address.subAdminArea
            }
            !address.adminArea.isNullOrEmpty() -> {
                lName = address.adminArea
            }
        }
        return lName
    }

    /**
     * Builds one display line from sub-locality through country, with extra literal spaces around
     * the admin area, and passes it through Utils.firstCapWordConverter.
     */
    fun getNameFromAddress(address: Address): String {
        return Utils.firstCapWordConverter(
            ("" + append(address.subLocality, " ")
            + append(address.locality, ", ")
            + append(address.subAdminArea)
            + " " + append(address.adminArea) + " "
            + append(address.postalCode, ", ")
            + append(address.countryName, " "))
        )
    }

    /**
     * Makes cityModel the selected city in preferences and broadcasts the change. It stores the
     * city fields, reverse-geocodes the city's coordinates to refresh selectAddress1,
     * selectAddress2 and address, and posts UpdateCityIdAndCarIDBus on the default EventBus. On
     * API 33 and later the geocoding callback can run after that event is posted, so a subscriber
     * that reads the display keys at once may still see the previous values.
     */
    fun setCityModel(cityModel: City) {
        putSharedPreferencesString("selectedCity", cityModel.name)
        // old_id must be written before selectedCityId is overwritten, because it copies the
        // previous id ("1" if none was stored). car_or_city_update_type marks this as a city
        // change.
        putSharedPreferencesString("old_id", getSharedPreferencesString("selectedCityId", "1"))
        putSharedPreferencesString("car_or_city_update_type", "city")
        // A null id or coordinate is stored as "1" or "0.0"; a latitude of 12.5 is stored as
        // "12.5".
        putSharedPreferencesString("selectedCityId", "" + (cityModel.id ?: "1"))
        putSharedPreferencesString("selectedCityLat", "" + (cityModel.latitude ?: "0.0"))
        putSharedPreferencesString("selectedCityLong", "" + (cityModel.longitude ?: "0.0"))
        // Feature flags are stored through toString, as "true" or "false".
        putSharedPreferencesString("is_city_sos_enabled", cityModel.is_sos_enabled.toString())
        putSharedPreferencesString("is_amc_enabled", cityModel.isAMCEnabled.toString())
        putSharedPreferencesString("is_city_obd_enabled", cityModel.is_obd_enabled.toString())
        putSharedPreferencesString("is_accessories_enabled", cityModel.isAccessoriesEnabled.toString())


        // Null coordinates become 0.0 for the lookup. Below API 33 the lookup blocks the calling
        // thread until the geocoder answers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val addressesList: MutableList<Address>? =
                Geocoder(getApp(), Locale.getDefault()).getFromLocation(
                    (cityModel.latitude?.toDouble() ?: 0.0),
                    (cityModel.longitude?.toDouble() ?: 0.0),
                    1
                )

            // A null list, or an empty one (firstOrNull gives null), skips all display writes; the
            // city fields above are already stored.
            if (addressesList != null) {
                val address = addressesList.firstOrNull()
                address?.let {
                    // Prefer the sub-locality; fall back to the locality when it is missing or blank.
                    address.subLocality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    } ?: address.locality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    }
                    // Unlike the other paths, the country here comes from cityModel.country, not
                    // from the geocoded address.
                    putSharedPreferencesString("selectAddress2",
                        Utils.firstCapWordConverter(append(address.subLocality) + append(address.locality, ", ") + append(address.subAdminArea)
                                + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country))
                    putSharedPreferencesString("address",
                        append(address.locality) + append(address.subAdminArea)
                        + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country)
                }
            }

        } else {
            Geocoder(getApp(), Locale.getDefault()).getFromLocation(
                (cityModel.latitude?.toDouble() ?: 0.0),
                (cityModel.longitude?.toDouble() ?: 0.0),
                1
            ) {
                // Same writes as the pre-33 branch, but inside the listener, which receives the
                // result list. When the list is empty, firstOrNull leaves every display key
                // unchanged.
                val address = it.firstOrNull()
                address?.let {
                    // Prefer the sub-locality; fall back to the locality when it is missing or blank.
                    address.subLocality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    } ?: address.locality?.takeIf { addressValue -> addressValue.isNotBlank() }?.let { addressValue ->
                        putSharedPreferencesString(
                            "selectAddress1",
                            Utils.firstCapWordConverter(addressValue)
                        )
                    }
                    putSharedPreferencesString("selectAddress2",
                        Utils.firstCapWordConverter(append(address.subLocality) + append(address.locality, ", ") + append(address.subAdminArea)
                                + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country))
                    putSharedPreferencesString("address",
                        append(address.locality) + append(address.subAdminArea)
                        + append(address.adminArea) + append(address.postalCode, ", ") + cityModel.country)
                }
            }
        }
        // The event carries the localised City string from resources and is posted on both API
        // paths right after the lookup is started.
        EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getApp().getString(R.string.City)))
    }
    /**
     * Sends an existing address back to the server and posts the outcome to addAddressLiveData.
     * The error path tries the same five formats as the other requests, but stops at the first
     * that yields a message by checking a nullable variable before each attempt.
     */
    fun updateAddress(addressModel: AddAddressModel) {
        launch {
            val result = try {
                val response = cityListRepository.updateAddressAsync(addressModel).await()
                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val result = (response.body() as ServerResponse<Any>)
                            if (result.status) {
                                Result.Success(result, response.code())
                            } else {
                                if (result.error != null) {
                                    Result.Failure(
                                        errorMessage = result.error,
                                        code = result.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        errorMessage = result.message,
                                        code = result.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val result = (response.body() as ServerSOSResponse<Any>)
                            if (result.status) {
                                Result.Success(result, response.code())
                            } else {
                                Result.Failure(
                                    errorMessage = result.message,
                                    code = 0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val result = (response.body() as ServerRazorPayResponse<Any>)
                            if (result.status) {
                                Result.Success(result, response.code())
                            } else {
                                if (result.error != null) {
                                    Result.Failure(
                                        errorMessage = result.error,
                                        code = result.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        errorMessage = result.message,
                                        code = result.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each known error format is tried in turn; the first one that yields a message wins.
                    var errorMessage: String? = null
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = rsaErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.reason
                        } catch (e: Exception) {
                        }
                    }
                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = defaultErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.message
                        } catch (e: Exception) {
                        }
                    }
                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = dynamicErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                        }
                    }
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = singleErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.error
                        } catch (e: Exception) {
                        }
                    }
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = jsonApiErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                        }
                    }
                    if (errorMessage == null) {
                        errorMessage = "Internal Server Error"
                    }
                    // The 404 override comes after the fallback, so a 404 always ends with an
                    // empty message whatever the body contained.
                    if (response.raw().code == 404) errorMessage = ""
                    // errorMessage cannot be null here, because the fallback step above assigns it
                    // whenever it is still null.
                    Result.Failure(errorMessage!!, response.code())
                }
            } catch (e: Exception) {
                // One catch dispatches on the exception type and gives the same mapping as the
                // separate catch clauses elsewhere: 101 for an unknown host, and 500 for a timeout
                // or anything else.
                when (e) {
                    is UnknownHostException -> {
                        Result.Failure("Failed to connect to server", 101)
                    }
                    is SocketTimeoutException -> {
                        Result.Failure("Timeout", 500)
                    }
                    else -> {
                        Result.Failure("", 500)
                    }
                }
            }
            addAddressLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success -> {
                            // A Success is read as a ServerResponse of AddressModel, and only its
                            // data is posted.
                            val body = result.body as ServerResponse<AddressModel>
                            ResultState.Success(body.data)
                        }
                    }
                )
            )
        }
    }


    /**
     * Creates the holder on the first call and returns that same instance on every call after.
     */
    fun getAddressDeleteLiveData(): MutableLiveData<Event<ResultState>> {
        if (getAddressDeleteLiveData == null) {
            getAddressDeleteLiveData = MutableLiveData()
        }
        return getAddressDeleteLiveData as MutableLiveData<Event<ResultState>>
    }

    /**
     * Deletes an address and posts the result to addAddressLiveData, like add, update and edit. A
     * success is posted as a Pair of the envelope's status flag and its AddressDeleteResponse
     * data, with "" in the second slot when data is null. Observers of addAddressStatus can
     * recognise a delete result by that Pair payload.
     */
    fun deleteAddress(addressModel: AddAddressModel): Job = launch {
        val deferred = cityListRepository.deleteAddressAsync(addressModel)
        val result = try {
            val response = deferred.await()
            when {
                response.isSuccessful -> {
                    // The body is typed Any? so the is checks below can smart-cast it to each
                    // envelope type.
                    val clsResp: Any? = response.body()
                    when (clsResp) {
                        is ServerResponse<*> -> {
                            if (clsResp.status) {
                                Result.Success(clsResp, response.code())
                            } else {
                                // The let/run pair picks error when it is non-null, otherwise
                                // message; both keep the envelope's errorCode.
                                clsResp.error?.let {
                                    Result.Failure(it, clsResp.errorCode)
                                } ?: run {
                                    Result.Failure(clsResp.message, clsResp.errorCode)
                                }

                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (clsResp.status) {
                                Result.Success(clsResp, response.code())
                            } else {
                                Result.Failure(clsResp.message, 0)
                            }

                        }
                        is ServerRazorPayResponse<*> -> {
                            if (clsResp.status) {
                                Result.Success(clsResp, response.code())
                            } else {
                                clsResp.error?.let {
                                    Result.Failure(it, clsResp.errorCode)
                                } ?: run {
                                    Result.Failure(clsResp.message, clsResp.errorCode)
                                }
                            }
                        }
                        else->{
                            Result.Success(clsResp, response.code())
                        }
                    }
                }
                else -> {
                    // Try each known error body format in turn
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    // errorString and the later errorResponse ?: "" hold the same text, so every
                    // adapter parses the same input.
                    val errorString = errorResponse ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage = try {
                        rsaAdapter.fromJson(errorString)?.reason

                    } catch (ex: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter
                            .fromJson(errorResponse ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponseMessage = try {
                        dynamicAdapter
                            .fromJson(errorResponse ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponseMessage = try {
                        singleAdapter
                            .fromJson(errorResponse ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponseMessage = try {
                        jsonApiAdapter
                            .fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }

                    val errorMessage =
                        rsaErrorMessage ?: defaultMessage ?: dynamicErrorResponseMessage
                        ?: singleErrorResponseMessage ?: jsonApiErrorResponseMessage
                        ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage, response.code()
                    )
                }
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)

        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        addAddressLiveData.postValue(Event(when (result) {
            is Result.Success<*> -> {
                ResultState.Success(
                    Pair(
                        (result.body as ServerResponse<*>).status,
                        ((result.body as ServerResponse<*>).data as AddressDeleteResponse?)
                            ?: ""
                    )
                )
            }
            is Result.Failure -> {
                ResultState.Failure(result.errorMessage, result.code)
            }
        }))
    }

    /**
     * Read-only view of the shared holder; reading it creates the lazy holder if no request has
     * done so yet.
     */
    val addAddressStatus: LiveData<Event<ResultState>>
        get() = addAddressLiveData

    /**
     * Submits an edited address and posts to addAddressLiveData. The ServerResponse branch tests
     * the failure-with-error case first, but the outcomes match the other methods: status true is
     * success, otherwise error is preferred over message.
     */
    fun editAddress(addressModel: AddAddressModel) : Job = launch {
        val deferred = cityListRepository.editAddressAsync(addressModel)
        val result: Result<*> = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                when (val data = response.body()) {
                    is ServerResponse<*> ->{
                        if (!data.status && data.error != null) {
                            Result.Failure(data.error, data.errorCode)
                        }else if (data.status){
                            Result.Success(data, response.code())
                        }
                        else {
                            Result.Failure(data.message, data.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> ->{
                        if (data.status){
                            Result.Success(data, response.code())
                        }
                        else {
                            Result.Failure(data.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> ->{
                        if (data.status){
                            Result.Success(data, response.code())
                        }
                        else if (!data.status && data.error != null){
                            Result.Failure(data.error, data.errorCode)
                        }
                        else {
                            Result.Failure(data.message, data.errorCode)
                        }
                    }
                    else -> {
                        Result.Success(data, response.code())
                    }
                }
            } else {
                // The error body is read once here, and each of the five parses reuses the string.
                val responseEror = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val errorMessageJsonAdapter: JsonAdapter<RsaErrorResponse> =
                    moshi.adapter(RsaErrorResponse::class.java)
                val errorReason: String? = try {
                    errorMessageJsonAdapter.fromJson(responseEror ?: "")?.reason
                } catch (_: Exception) {
                    null
                }
                val defaultErrorJsonAdapter: JsonAdapter<DefaultErrorResponse> =
                    moshi.adapter(DefaultErrorResponse::class.java)
                val defaultErrorMessage: String? = try {
                    defaultErrorJsonAdapter.fromJson(responseEror ?: "")?.message
                } catch (_: Exception) {
                    null
                }
                val dynamicErrorJsonAdapter: JsonAdapter<DynamicErrorResponse> = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrorMessage = try {
                    dynamicErrorJsonAdapter.fromJson(responseEror ?: "")?.errors?.values?.flatten()?.joinToString(", ") // Convert List to String
                } catch (_: Exception) {
                    null
                }

                val singleErrorJsonAdapter: JsonAdapter<SingleErrorResponse> = moshi.adapter(SingleErrorResponse::class.java)
                val singleErrorMessage = try {
                    singleErrorJsonAdapter.fromJson(responseEror ?: "")?.error
                } catch (_: Exception) {
                    null
                }

                val jsonApiErrorJsonAdapter: JsonAdapter<JsonApiErrorResponse> = moshi.adapter(
                    JsonApiErrorResponse::class.java)
                val jsonApiErrorMessage = try {
                    jsonApiErrorJsonAdapter.fromJson(responseEror ?: "")?.errorList?.get(0)?.message ?: null
                } catch (_: Exception) {
                    null
                }

                // Takes the first non-null of the five parsed messages, else "Internal Server
                // Error"; the next line blanks it for a 404.
                val errorMessage = errorReason ?: defaultErrorMessage ?: dynamicErrorMessage ?: singleErrorMessage?: jsonApiErrorMessage?: "Internal Server Error"
                val internalErrorMessage = if (response.raw().code == 404) "" else errorMessage

                Result.Failure(internalErrorMessage, response.code())
            }

        } catch (e: UnknownHostException) {
            Result.Failure(
                "Failed to connect to server",
                101
            )
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        addAddressLiveData.also {
            it.postValue(
                Event(
                    when (result) {
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                    }
                )
            )
        }
    }

    /**
     * Runs CityListViewModelGetAddressFromLatLong in a new coroutine, passing this view model and
     * the coordinate strings, and invokes it with that coroutine's scope.
     */
    fun getAddressFromLatLong(latitude: String, longitude: String) {
        launch {
            CityListViewModelGetAddressFromLatLong(this@CityListViewModel, latitude, longitude).invoke(this)
        }
    }

    /**
     * Same pattern as getAddressFromLatLong, using CityListViewModelGetCityFromLatLong, with the
     * view model passed last.
     */
    fun getCityFromLatLong(latitude: String, longitude: String) {
        launch {
            CityListViewModelGetCityFromLatLong(latitude, longitude, this@CityListViewModel).invoke(this)
        }
    }

    /**
     * Loads the full city list for the stored user id and posts the ServerResponse data to
     * cityListStatusLiveData. The post has its own try: if unwrapping the result throws, the error
     * goes to crashException and observers receive nothing for this call.
     */
    fun getCityList() {
        launch {
            val responseDeferred = cityListRepository.cityListApi(
                hashMapOf("user_id" to getSharedPreferencesString("user_id", ""))
            )
            val result = try {
                // The awaited response reuses the name responseDeferred, shadowing the Deferred
                // for the rest of the block.
                val responseDeferred = responseDeferred.await()
                if (responseDeferred.isSuccessful) {
                    if (responseDeferred.body() is ServerResponse<*>) {
                        val serverResponse = responseDeferred.body() as ServerResponse<*>
                        if (serverResponse.status)
                            Success(responseDeferred.body(), responseDeferred.code())
                        else if (serverResponse.error != null)
                            Failure(serverResponse.error, serverResponse.errorCode)
                        else
                            Failure(serverResponse.message, serverResponse.errorCode)
                    } else if (responseDeferred.body() is ServerSOSResponse<*>) {
                        val serverSOSResponse = responseDeferred.body() as ServerSOSResponse<*>
                        if (serverSOSResponse.status)
                            Success(responseDeferred.body(), responseDeferred.code())
                        else
                            Failure(serverSOSResponse.message, 0)
                    } else if (responseDeferred.body() is ServerRazorPayResponse<*>) {
                        val serverRazorPayResponse = responseDeferred.body() as ServerRazorPayResponse<*>
                        if (serverRazorPayResponse.status)
                            Success(responseDeferred.body(), responseDeferred.code())
                        else if (serverRazorPayResponse.error != null)
                            Failure(serverRazorPayResponse.error, serverRazorPayResponse.errorCode)
                        else
                            Failure(serverRazorPayResponse.message, serverRazorPayResponse.errorCode)
                    } else
                        Success(responseDeferred.body(), responseDeferred.code())
                } else {
                    val errorResponse: String = responseDeferred.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try to parse different error formats
                    val rsaJsonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorResponse = try {
                        rsaJsonAdapter.fromJson(errorResponse)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultJsonAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse = try {
                        defaultJsonAdapter.fromJson(errorResponse)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicJsonAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse = try {
                        dynamicJsonAdapter.fromJson(errorResponse)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleJsonAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse= try {
                        singleJsonAdapter.fromJson(errorResponse)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiJsonAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse = try {
                        jsonApiJsonAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Use the first non-null error message found
                    val finalErrorMessage = rsaErrorResponse
                        ?: defaultErrorResponse
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    Failure(if (responseDeferred.raw().code == 404) {
                        ""
                    } else {
                        finalErrorMessage
                    }, responseDeferred.code())
                }
            } catch (e: UnknownHostException) {
                Failure("Failed to connect to server",101)//no internet
            } catch (e: SocketTimeoutException) {
                Failure("Timeout",500)
            } catch (e: Exception) {
                Failure("",500)
            }
            try {
                cityListStatusLiveData.postValue(
                    Event(
                        when(result) {
                            is Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                            is Failure -> ResultState.Failure(result.errorMessage, result.code)

                        }
                    )
                )
            }catch (e:Exception){
                BaseFragment.crashException(e, "CityListViewModel")
                e.printStackTrace()
            }

        }
    }

    val cityListStatus: LiveData<Event<ResultState>> get() = cityListStatusLiveData

    /**
     * Public entry for currentCityFetch. Saving defaults to true here, while currentCityFetch
     * defaults to false. Named arguments are used because the two functions list addressId and the
     * address strings in different orders.
     */
    fun getCurrentCity(
        lat: String,
        lang: String,
        address1: String,
        address2: String,
        addressId: String,
        toSaveCurrentCityData: Boolean = true
    ) {

        launch {
            currentCityFetch(
                toSaveCurrentCityData = toSaveCurrentCityData,
                lang = lang,
                lat = lat,
                addressId = addressId,
                address1 = address1,
                address2 = address2
            )
        }

    }


    /**
     * Must be called before getCurrentCity's result is posted, because currentCityFetch posts
     * straight to the lateinit holder created here.
     */
    fun getCurrentCityLiveData(): LiveData<Event<ResultState>> {
        if (!::currentCityLiveData.isInitialized) {
            currentCityLiveData = MutableLiveData<Event<ResultState>>()
        }
        return currentCityLiveData
    }


    /**
     * Looks up the city for a coordinate without formatted_address or is_bike, and posts the
     * ServerResponse data to _currentCitySOSLiveData. Nothing is written to preferences. The
     * holder exists only once currentCitySOSLiveData has been read, which must happen before this
     * result is posted.
     */
    fun getCurrentCitySOS(lat: String, lang: String) {
        launch {
            val input = HashMap<String, String>()
            input["lat"] = lat
            input["long"] = lang
            input["user_id"] = getSharedPreferencesString("user_id", "")
            val call = cityListRepository.getCityV1(input)
            val result: Result<ServerResponse<CurrentCityResponse>?> = try {
                val response = call.await()
                if (response.isSuccessful) {
                    // The body is bound as Any? so the is checks below can smart-cast it to each
                    // envelope type.
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                body.status -> {
                                    Result.Success(response.body(), response.code())
                                }
                                body.error != null -> {
                                    Result.Failure(body.error, body.errorCode)
                                }
                                else -> {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                body.status -> {
                                    Result.Success(response.body(), response.code())
                                }
                                body.error != null -> {
                                    Result.Failure(body.error, body.errorCode)
                                }
                                else -> {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body may come in one of several formats; the first one that yields a message is used.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (exception: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (exception: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicMessage = try {
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (exception: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (exception: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (exception: Exception) {
                        null
                    }

                    // If the RSA reason is absent and the default message is "Bad request", the
                    // result is "Bad request". Any 404 replaces the chosen text with "".
                    val message = reason ?: defaultMessage ?: dynamicMessage ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else message, response.code())
                }
            } catch (exception: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (exception: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }

            _currentCitySOSLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success -> {
                            // A success is unwrapped to the envelope's data, and the backing field
                            // is written directly instead of the public property.
                            ResultState.Success((result.body as ServerResponse<*>).data)
                        }
                    }
                )
            )
        }
    }

    /**
     * Looks up the city for a coordinate and posts a freshly built City instead of the raw
     * response. Only the server's city name and id are copied; latitude and longitude come from
     * the request strings.
     */
    fun getCurrentFuelLocation(lat: String, lang: String, address2: String) {
        launch {
            val mapRequest = HashMap<String, String>()
            mapRequest["lat"] = lat
            mapRequest["long"] = lang
            mapRequest["formatted_address"] = address2
            mapRequest["user_id"] = getSharedPreferencesString("user_id", "")
            val cityCall = cityListRepository.getCityV1(mapRequest)
            val result = try {
                val response = cityCall.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            }catch (e : UnknownHostException){
                Result.Failure("Failed to connect to server",101)
            }catch (e: SocketTimeoutException) {
                Result.Failure("Timeout",500)
            }catch (e: Exception) {
                Result.Failure("",500)
            }

            // Assigned with value rather than postValue, so this line needs the coroutine to be on
            // the main thread, as LiveData.setValue requires. The holder must also have been
            // created by getCurrentFuelLocationLiveData.
            currentFuelLocationLiveData.value = Event(when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> {
                    // With null data the posted City is a default City() with none of these fields
                    // set.
                    val city = City()
                    val currentCityResponse = (result.body as ServerResponse<*>).data as CurrentCityResponse?
                    currentCityResponse?.let {
                        city.apply {
                            name = it.city.name
                            // locationName receives the same server city name as name.
                            locationName = it.city.name
                            // A blank or whitespace-only string gives 0.0, and "18.52" gives
                            // 18.52. A non-empty string that is not a number throws
                            // NumberFormatException here, outside the request's try.
                            latitude = if (lat.trim().isNotEmpty()) lat.toDouble() else 0.0
                            longitude = if (lang.trim().isNotEmpty()) lang.toDouble() else 0.0
                            id = it.city.id
                        }
                    }
                    ResultState.Success(city)
                }
            })
        }
    }

    /**
     * Creates the holder on the first call; getCurrentFuelLocation needs it to exist before its
     * result is assigned.
     */
    fun getCurrentFuelLocationLiveData(): LiveData<Event<ResultState>> {
        if (!::currentFuelLocationLiveData.isInitialized)
            currentFuelLocationLiveData = MutableLiveData()
        return currentFuelLocationLiveData
    }

    /**
     * Public wrapper that runs fetchCurrentLatLngData from a new coroutine. isOnlyAddressSelection
     * and isHomeAddress decide whether the selection is stored. isEditAddress and addressId decide
     * whether edit, update or add receives the built address. isPreferredAddress becomes the
     * request's recommended flag.
     */
    fun getCurrentLatLngData(
        lat: String,
        lang: String,
        addressId: String,
        address1: String,
        landmark: String,
        addressType: String,
        isOnlyAddressSelection: Boolean,
        isEditAddress: Boolean = false,
        isHomeAddress: Boolean,
        isPreferredAddress: Boolean = false,
    ) {
        launch {
            // Named and positional arguments are mixed here, so the positional ones must stay in
            // fetchCurrentLatLngData's declared order: lat, lang, addressId, address1, landmark,
            // addressType, isPreferredAddress, isEditAddress.
            fetchCurrentLatLngData(
                isOnlyAddressSelection = isOnlyAddressSelection,
                isHomeAddress = isHomeAddress,
                lat,
                lang,
                addressId,
                address1,
                landmark,
                addressType,
                isPreferredAddress,
                isEditAddress
            )
        }
    }

    /**
     * Runs fetchCurrentLocation with the coordinates and address2 in a new coroutine.
     */
    fun getCurrentLocation(lat: String, lang: String, address2: String) {
        launch {
            fetchCurrentLocation(lat, lang, address2)
        }
    }

    /**
     * Same lazy pattern: the first call creates the internal holder, and later calls return that
     * instance.
     */
    fun getCurrentLocationLiveData(): LiveData<Event<ResultState>> {
        if (!::currentLocationLiveData.isInitialized) {
            currentLocationLiveData = MutableLiveData()
        }
        return currentLocationLiveData
    }

    /**
     * Code that posts to revGeoCodeLiveData or geoCodeLiveData needs this accessor or
     * getGeoCodeLiveData to have run first.
     */
    fun getRevGeoCodeLiveData(): LiveData<RevGeoCodeState> {
        if (!::revGeoCodeLiveData.isInitialized) {
            revGeoCodeLiveData = MutableLiveData()
        }
        return revGeoCodeLiveData
    }

    fun getGeoCodeLiveData(): LiveData<RevGeoCodeState> {
        if (!::geoCodeLiveData.isInitialized) {
            geoCodeLiveData = MutableLiveData()
        }
        return geoCodeLiveData
    }

    /**
     * All preference access goes through the repository, and a null value is passed on as given.
     */
    fun putSharedPreferencesString(key: String, value: String?) {
        cityListRepository.putSharedPreferencesString(key, value)
    }

    /**
     * Callers in this class pass, as the second argument, the value they expect for an unset key,
     * such as "0" for selectedVehicle and "1" for selectedCityId.
     */
    fun getSharedPreferencesString(key: String, value: String?): String =
        cityListRepository.getSharedPreferencesString(key, value)

    /**
     * Must run before patchAddressAsync posts, because it creates the lateinit holder that post
     * writes to.
     */
    fun patchAddLiveData(): LiveData<Event<ResultState>> {
        if (!::patchAddressLiveData.isInitialized) {
            patchAddressLiveData = MutableLiveData()
        }
        return patchAddressLiveData
    }

    /**
     * Sends a partial address update and posts the envelope's data, or the failure, to
     * patchAddressLiveData. The state is wrapped with Event.deliver instead of the Event
     * constructor used elsewhere.
     */
    fun patchAddressAsync(map: PatchAddressModel) {
        launch {
            val deferred = cityListRepository.patchAddressAsync(map)
            val apiCall = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) Result.Success(response.body(), response.code())
                            else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) Result.Success(response.body(), response.code())
                            else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // A null error body is replaced by "" at each parse, so every format yields
                    // null and the fallback text is used.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each known error body format is tried in turn; a body that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorResponse ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorResponse ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicMessage = try {
                        dynamicAdapter.fromJson(errorResponse ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponseMessage = try {
                        singleAdapter.fromJson(errorResponse ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val singleErrorJsonApi = try {
                        jsonApiAdapter.fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // kotlin.run only supplies the final fallback text; the chain follows the same
                    // five-format priority as the other requests.
                    val errorMsg =
                        reason ?: message ?: dynamicMessage ?: singleErrorResponseMessage
                        ?: singleErrorJsonApi ?: kotlin.run {
                            "Internal Server Error"
                        }

                    Result.Failure(if (response.raw().code == 404) "" else errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            patchAddressLiveData.postValue(
                Event.deliver(
                    when (apiCall) {
                        is Result.Failure -> ResultState.Failure(
                            apiCall.errorMessage,
                            apiCall.code
                        )

                        is Result.Success -> ResultState.Success(apiCall.body?.data)
                    }
                )
            )
        }
    }

    /**
     * The first geocoder match for the city is posted as a Success (see loadLatLongFromCity).
     */
    fun getLatLongFromCity(city: String) {
        launch {
            loadLatLongFromCity(city)
        }
    }


    /**
     * Exposes geoCodingLiveData as read-only LiveData and returns the same eagerly created
     * instance on every call.
     */
    fun getGeoCodingStatus(): LiveData<GeocodingState> = geoCodingLiveData

}
