package cyvirel.view.viewmodel

import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.request.PatchAddressModel
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.model.view.GeocodingState
import cyvirel.view.repoApi.CityListRepository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns address patches and geocoding lookups into LiveData states. Most holders are lateinit and
 * are created by their getters on first request.
 */
class CityListViewModel(private val cityListRepository: CityListRepository) : BaseScopeViewModel() {
    private lateinit var currentCityLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var patchAddressLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var revGeoCodeLiveData: MutableLiveData<RevGeoCodeState>

    private lateinit var geoCodeLiveData: MutableLiveData<RevGeoCodeState>

    private lateinit var currentLocationLiveData: MutableLiveData<Event<ResultState>>

    private val geoCodingLiveData = MutableLiveData<GeocodingState>()

    /**
     * The holder is created only on the first call, so every later call returns the same instance
     * that observers attach to.
     */
    fun getCurrentLocationLiveData(): LiveData<Event<ResultState>> {
        if (!::currentLocationLiveData.isInitialized) {
            currentLocationLiveData = MutableLiveData()
        }
        return currentLocationLiveData
    }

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

    fun putSharedPreferencesString(key: String, value: String?) {
        cityListRepository.putSharedPreferencesString(key, value)
    }

    fun getSharedPreferencesString(key: String, value: String?): String =
        cityListRepository.getSharedPreferencesString(key, value)

    fun patchAddLiveData(): LiveData<Event<ResultState>> {
        if (!::patchAddressLiveData.isInitialized) {
            patchAddressLiveData = MutableLiveData()
        }
        return patchAddressLiveData
    }

    fun patchAddressAsync(map: PatchAddressModel) {
        launch {
            val deferred = cityListRepository.patchAddressAsync(map)
            val apiCall = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // The body is typed as Any? so the when can tell the server wrapper types
                    // apart. A wrapper with status false becomes a failure, and its error text is
                    // preferred over its message.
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
                                // This wrapper carries no error code, so its failures always
                                // report code 0.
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
                            // Any other body type counts as success without a status check.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string, because reading consumes the
                    // source. Every adapter below then parses that same text.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each known error body format is tried in turn; a body that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A missing body is parsed as empty text. That text does not parse, so the
                        // result is null and a later fallback applies.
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
                        // Every field's messages are merged into one line, so
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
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
                        // An empty error list throws on get(0). The catch turns that into null.
                        jsonApiAdapter.fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that produced text wins, in this order: reason, message,
                    // merged errors, single error, first JSON:API error, and finally a fixed text.
                    val errorMsg =
                        reason ?: message ?: dynamicMessage ?: singleErrorResponseMessage
                        ?: singleErrorJsonApi ?: kotlin.run {
                            "Internal Server Error"
                        }

                    // A 404 keeps its status code but carries an empty message.
                    Result.Failure(if (response.raw().code() == 404) "" else errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                // Timeouts and all other exceptions both report 500. Only the message tells them
                // apart.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            currentCityLiveData.postValue(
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
     * Loading is posted first. Then each of up to 5 matches is set as its own Success, so
     * observers see them one after another. A null result posts nothing after Loading.
     */
    fun getLatLongFromCity(city: String) {
        launch {
            withContext(dispatcherMain) {
                // LiveData.value may only be set on the main thread, hence the switch to
                // dispatcherMain.
                geoCodingLiveData.value = GeocodingState.Loading
            }
            kotlin.runCatching {
                Geocoder(Utils.mContext)
            }.onSuccess {
                it.getFromLocationName(city, 5)?.map { geoCode ->
                    withContext(dispatcherMain) {
                        geoCodingLiveData.value =
                            GeocodingState.Success(geoCode, false)
                    }
                }
            }.onFailure {
                withContext(dispatcherMain) {
                    geoCodingLiveData.value = GeocodingState.Failure(ErrConstantString, false)
                }
            }
        }
    }

    /**
     * Unlike the other holders, this one is created with the view model, so it never needs lazy
     * setup.
     */
    fun getGeoCodingStatus(): LiveData<GeocodingState> = geoCodingLiveData


}
