/*
 * Fetches health card details and health card services through ApiRepository and reports each
 * outcome as an Event<ResultState> on one of two LiveData fields. Each fetch runs in a coroutine
 * started by launch. It awaits the HTTP response and sorts it into a Result: a success, a failure
 * reported in the body, a parsed error body, or a caught exception. It then maps that Result to a
 * ResultState and posts it. The LiveData fields are created only by their getters, so the matching
 * getter must be called before a fetch posts its result.
 */
package cyvirel.view.viewmodel

import android.app.Application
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
import cyvirel.network.retrofit.gomec.ApiRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * The repository supplies the Deferred HTTP calls, and launch comes from BaseScopeViewModel, which
 * sets the scope the fetches run in.
 */
class HealthCardViewModel(app: Application, private val repository: ApiRepository) : BaseScopeViewModel(app) {
    /**
     * Created only inside getHealthCardInfo; getHealthCard posts here after its await, so a post
     * before that getter has run hits an uninitialized lateinit.
     */
    private lateinit var healthCardLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created only inside getHealthCardServicesLiveData and posted to by getHealthCardServices;
     * the same rule about calling the getter first applies.
     */
    private lateinit var healthCardServicesLiveData: MutableLiveData<Event<ResultState>>

    /**
     * The map is passed unchanged to the repository; the result is posted to healthCardLiveData
     * and is not returned.
     */
    fun getHealthCard(map: HashMap<String, String>) {
        launch {
            val result = try {
                // await suspends until the call completes; network exceptions thrown here are
                // caught by the handlers at the end of the try.
                val response = repository.getHealthCardInfoAsync(map).await()

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    // For the three known wrappers, status true means Success with the HTTP code.
                    // For ServerResponse and ServerRazorPayResponse, a false status gives Failure
                    // with error if it is non-null, otherwise with message, and always with the
                    // body's errorCode.
                    when (responseBody) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else if (responseBody.error != null) {
                                Result.Failure(
                                    responseBody.error,
                                    responseBody.errorCode
                                )
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // This wrapper's failures always carry code 0, not a code taken
                                // from the body.
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else if (responseBody.error != null) {
                                Result.Failure(
                                    responseBody.error,
                                    responseBody.errorCode
                                )
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type, including a null body from a 2xx response,
                            // counts as Success with the HTTP code.
                            Result.Success(responseBody, response.code())
                        }
                    }

                } else {
                    // A missing error body becomes an empty string; then every parse below fails,
                    // so the message falls back to "Internal Server Error".
                    val errorString = response.errorBody()?.source()?.readUtf8() ?: ""

                    // Try each known error body format in turn; the first one that yields a message wins
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each parse is wrapped on its own, so a body that does not fit one format
                    // just gives null and the next format is still tried.
                    val rsaErrorMsg = try {
                        rsaAdapter.fromJson(errorString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMsg = try {
                        defaultAdapter.fromJson(errorString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMsg = try {
                        // Every message list in the errors map is flattened and joined. For
                        // example, {"a":["x"],"b":["y","z"]} gives "x, y, z". An empty map gives
                        // "", which is non-null and so takes priority over the later formats.
                        dynamicAdapter.fromJson(errorString)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMsg = try {
                        singleAdapter.fromJson(errorString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonErrorMsg = try {
                        // An empty errorList makes get(0) throw, and the catch turns that into
                        // null.
                        jsonAdapter.fromJson(errorString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Priority runs rsa, default, dynamic, single, JSON:API. A body that parses as
                    // an earlier format but has a null field still falls through, so a body with
                    // both reason and message reports reason.
                    var errorMsg = rsaErrorMsg ?: defaultErrorMsg ?: dynamicErrorMsg ?: singleErrorMsg ?: jsonErrorMsg ?: "Internal Server Error"

                    // A 404 always ends with an empty message, whatever the body held; the code
                    // passed on is still 404.
                    if (response.raw().code == 404) {
                        errorMsg = ""
                    }

                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                // Fixed codes for exceptions: 101 when the host can't be resolved, 500 with
                // "Timeout" on a socket timeout, and 500 with an empty message for anything else.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // postValue can be called off the main thread, and observers receive the value on the
            // main thread. A Success is unwrapped by successData before it is posted.
            healthCardLiveData.postValue(Event(when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> ResultState.Success(successData(result.body))
            }))
        }
    }

    /**
     * Creates the LiveData on the first call only, so every caller gets the same instance that
     * getHealthCard posts to.
     */
    fun getHealthCardInfo(): LiveData<Event<ResultState>> {
        if (!::healthCardLiveData.isInitialized) {
            healthCardLiveData = MutableLiveData<Event<ResultState>>()
        }
        return healthCardLiveData
    }

    /**
     * The three strings are passed to the repository in this order, with no checks. Response
     * handling matches getHealthCard, but the result goes to healthCardServicesLiveData.
     */
    fun getHealthCardServices(selectedCarId: String, selectedCityId: String, serviceText: String) {
        launch {
            val result = try {
                val response = repository.getHealthCardServicesAsync(
                    selectedCarId,
                    selectedCityId,
                    serviceText
                ).await()

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    when (responseBody) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else if (responseBody.error != null) {
                                Result.Failure(
                                    responseBody.error,
                                    responseBody.errorCode
                                )
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else if (responseBody.error != null) {
                                Result.Failure(
                                    responseBody.error,
                                    responseBody.errorCode
                                )
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(responseBody, response.code())
                        }
                    }

                } else {
                    // Same error-body fallback as in getHealthCard: empty if absent, then the same
                    // five formats in the same order.
                    val errorString = response.errorBody()?.source()?.readUtf8() ?: ""

                    // Try each known error body format in turn; the first one that yields a message wins
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMsg = try {
                        rsaAdapter.fromJson(errorString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMsg = try {
                        defaultAdapter.fromJson(errorString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMsg = try {
                        dynamicAdapter.fromJson(errorString)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMsg = try {
                        singleAdapter.fromJson(errorString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonErrorMsg = try {
                        jsonAdapter.fromJson(errorString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The priority and the "Internal Server Error" default match getHealthCard.
                    var errorMsg = rsaErrorMsg ?: defaultErrorMsg ?: dynamicErrorMsg ?: singleErrorMsg ?: jsonErrorMsg ?: "Internal Server Error"

                    // As in getHealthCard, a 404 ends with an empty message whatever the body
                    // held.
                    if (response.raw().code == 404) {
                        errorMsg = ""
                    }

                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                // Same fixed codes as getHealthCard: 101, 500 with "Timeout", or 500 with an empty
                // message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // This post needs getHealthCardServicesLiveData to have run first, since it creates
            // the field.
            healthCardServicesLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success(successData(result.body))
                    }
                )
            )
        }
    }

    /**
     * Lazily creates the services LiveData on the first call and returns the same instance after
     * that.
     */
    fun getHealthCardServicesLiveData(): LiveData<Event<ResultState>> {
        if (!::healthCardServicesLiveData.isInitialized) {
            healthCardServicesLiveData = MutableLiveData<Event<ResultState>>()
        }
        return healthCardServicesLiveData
    }
    /**
     * A property view of getHealthCardInfo. The JvmName is needed because the property's default
     * JVM getter would have the same signature as the getHealthCardInfo() function.
     */
    val healthCardInfo @JvmName("healthCardInfoValue") get() = getHealthCardInfo()

    /**
     * The data field of a ServerResponse body; any other body, including null, is passed on as-is.
     */
    private fun successData(body: Any?): Any? = if (body is ServerResponse<*>) body.data else body
}
