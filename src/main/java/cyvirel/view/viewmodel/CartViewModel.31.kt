package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import cyvirel.view.model.model.remote.request.SingleAMCJoinApiRequest
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(internal val api: ApiRepository) : BaseScopeViewModel() {

    var successPaymentStatusLiveData: MutableLiveData<Event<ResultState>> = MutableLiveData()

    /**
     * Reports a completed AMC join payment, taking car, city and user car ids from shared
     * preferences, and posts the outcome to successPaymentStatusLiveData.
     */
    fun paymentAMCJoinSuccessAsync(orderId: String, razorPayOrderId: String, joinFlow: String) {
        viewModelScope.launch {
            val result = try {
                val apiRequest = SingleAMCJoinApiRequest(
                    productId = getSharedPreferencesString("selectedCarId", "0"),
                    cityId = getSharedPreferencesString("selectedCityId", "1"),
                    selectedUserCarId = getSharedPreferencesString("selectedUserCarId", ""),
                    orderId = orderId,
                    paymentMoad = joinFlow,
                    razorPayOrderId = razorPayOrderId
                )
                val response = api.paymentAMCJoinSuccessAsync(apiRequest).await()
                val responseBody = response.body()
                if (response.isSuccessful) {
                     when (responseBody) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                val result = responseBody
                                Result.Success(result, response.code())
                            } else {
                                // A non-null error field takes priority over message.
                                if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(responseBody.message, responseBody.errorCode)

                            }
                        }
                        is ServerSOSResponse -> {
                            if (responseBody.status) {
                                val result = responseBody
                                Result.Success(result, response.code())
                            } else
                                Result.Failure(responseBody.message, 0)
                        }
                        is ServerRazorPayResponse -> {
                            if (responseBody.status) {
                                val result = responseBody
                                Result.Success(result, response.code())
                            }
                                else if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                        }
                         else ->{
                            // Any other body type, including a null body, counts as success with
                            // the HTTP code.
                            Result.Success(responseBody, response.code())
                        }
                    }

                } else {
                    // The error body is read once into a string so that every adapter below parses
                    // the same text; a missing body becomes "", which fails to parse and yields
                    // null.
                    val string = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn

                    val errorReason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicResponse = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(
                            string ?: ""
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // All field messages are merged, e.g. {"a":["x","y"],"b":["z"]} gives "x, y,
                    // z".
                    val dynamicErrorMessage = dynamicResponse?.errors?.values?.flatten()?.joinToString(", ")

                    val errorReasonSingle = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.error
                    } catch (e: Exception) {
                        null
                    }

                    // Only the first listed error is used; an empty list makes get(0) throw, which
                    // is caught and gives null.
                    val errorReasonJsonApi = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that parses with a non-null field wins, in this order; if
                    // none match, the generic text is used.
                    val failureReason = errorReason
                        ?: errorMessage ?: dynamicErrorMessage ?: errorReasonSingle
                        ?: errorReasonJsonApi ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the body held.
                    Result.Failure(
                        if (response.raw().code == 404) "" else failureReason,
                        response.code()
                    )
                }
            } catch (e: Exception) {
                // Network exceptions get fixed codes: unknown host 101, timeout 500; anything else
                // gives an empty message with 500.
                if (e is UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } else if (e is SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } else {
                    Result.Failure("", 500)
                }
            }
            // postValue lets this run from the coroutine without switching threads; each outcome
            // is wrapped in a new Event.
            successPaymentStatusLiveData.postValue((Event(when (result) {
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
                is Result.Success<*> -> {
                    val resultData = result.body as ServerResponse<*>
                    ResultState.Success(resultData.data)
                }
            })))
        }
    }

}
