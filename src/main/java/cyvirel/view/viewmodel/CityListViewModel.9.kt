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
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.repoApi.CityListRepository
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CityListViewModel(private val cityListRepository: CityListRepository) : BaseScopeViewModel() {

    /**
     * The backing field is created only on the first read of currentCitySOSLiveData, so that
     * property must be read before getCurrentCitySOS posts its result.
     */
    private lateinit var _currentCitySOSLiveData: MutableLiveData<Event<ResultState>>
    val currentCitySOSLiveData: LiveData<Event<ResultState>> get() {
        if (!::_currentCitySOSLiveData.isInitialized) {
            _currentCitySOSLiveData = MutableLiveData()
        }
        return _currentCitySOSLiveData
    }

    fun getCurrentCitySOS(lat: String, lang: String) {
        launch {
            val input = HashMap<String, String>()
            input["lat"] = lat
            // The query key is "long", filled from the lang parameter.
            input["long"] = lang
            input["user_id"] = getSharedPreferencesString("user_id", "")
            val call = cityListRepository.getCityV1(input)
            val result: Result<ServerResponse<CurrentCityResponse>?> = try {
                val response = call.await()
                if (response.isSuccessful) {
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
                                // A failed SOS response always carries code 0, since that body
                                // type supplies no error code.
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
                            // Any other body type counts as success without a status check.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body may come in one of several formats; the first one that yields a message is used.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A missing error body is parsed as an empty string, which fails to parse
                        // and yields null here.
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
                        // Messages under every key are merged into one line, e.g.
                        // {"a":["x"],"b":["y","z"]} gives "x, y, z", in the map's key order.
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
                        // Only the first listed error is shown; an empty list makes get(0) throw,
                        // which the catch turns into null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (exception: Exception) {
                        null
                    }

                    // Earlier formats take precedence, so a body that matches several formats
                    // reports the RSA reason first and the JSON:API message last, with a fixed
                    // text if none yields one.
                    val message = reason ?: defaultMessage ?: dynamicMessage ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body held, but keeps its
                    // status code.
                    Result.Failure(if (response.raw().code == 404) "" else message, response.code())
                }
            } catch (exception: UnknownHostException) {
                // Network errors become Failure results instead of escaping the coroutine, so one
                // event is always posted; the specific catches must stay ahead of the general
                // Exception.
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
                            ResultState.Success((result.body as ServerResponse<*>).data)
                        }
                    }
                )
            )
        }
    }
}
