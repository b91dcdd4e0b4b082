package cyvirel.view.viewmodel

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
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.repoApi.CityListRepository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

class CityListViewModel(
    internal val cityListRepository: CityListRepository
) : BaseScopeViewModel() {

    private lateinit var currentFuelLocationLiveData: MutableLiveData<Event<ResultState>>

    fun getCurrentFuelLocation(lat: String, lang: String, address2: String) {
        launch {
            val mapRequest = HashMap<String, String>()
            mapRequest["lat"] = lat
            // The API key is "long" while the parameter is named lang.
            mapRequest["long"] = lang
            mapRequest["formatted_address"] = address2
            // With no stored user id, an empty string is sent.
            mapRequest["user_id"] = getSharedPreferencesString("user_id", "")
            val cityCall = cityListRepository.getCityV1(mapRequest)
            val result = try {
                val response = cityCall.await()
                if (response.isSuccessful) {
                    // Typed as Any? so the when can branch on the concrete response wrapper.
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
                                // This response type carries no error code, so failures report 0.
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
                        // A missing error body is parsed as "", which fails and falls through to
                        // null, like every other format.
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
                        // Field error lists are merged in map order, e.g.
                        // {"phone":["invalid"],"name":["required","short"]} gives "invalid,
                        // required, short".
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
                        // Only the first entry is used; an empty list makes get(0) throw, which is
                        // caught and yields null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Precedence is reason, then message, then joined field errors, then error,
                    // then the first JSON:API message. When none parse, "Internal Server Error" is
                    // used.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the error body held.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            }catch (e : UnknownHostException){
                Result.Failure("Failed to connect to server",101)
            }catch (e: SocketTimeoutException) {
                Result.Failure("Timeout",500)
            }catch (e: Exception) {
                Result.Failure("",500)
            }

            // Precondition: getCurrentFuelLocationLiveData must have run first, because assigning
            // this lateinit property before it is created throws
            // UninitializedPropertyAccessException inside the coroutine.
            currentFuelLocationLiveData.value = Event(when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> {
                    val city = City()
                    // If data is null, an empty default City is still posted as Success, so
                    // observers must handle a City with unset fields.
                    val currentCityResponse = (result.body as ServerResponse<*>).data as CurrentCityResponse?
                    currentCityResponse?.let {
                        city.apply {
                            name = it.city.name
                            locationName = it.city.name
                            // A blank coordinate becomes 0.0, so "" for lat gives latitude 0.0
                            // rather than a parse error.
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

    fun getCurrentFuelLocationLiveData(): LiveData<Event<ResultState>> {
        // Created once on first call; later calls return the same instance.
        if (!::currentFuelLocationLiveData.isInitialized)
            currentFuelLocationLiveData = MutableLiveData()
        return currentFuelLocationLiveData
    }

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

    fun getCurrentLocation(lat: String, lang: String, address2: String) {
        launch {
            fetchCurrentLocation(lat, lang, address2)
        }
    }
}
