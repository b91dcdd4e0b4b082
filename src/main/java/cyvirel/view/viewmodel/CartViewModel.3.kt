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
import cyvirel.view.model.model.remote.request.SingleCartApiRequest
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(val api: ApiRepository) : BaseScopeViewModel() {

    private var successPaymentStatusLiveData = MutableLiveData<Event<ResultState>>()

    fun successPaymentAsync(
        addressId: String,
        paymentMode: String,
        subPaymentMode: String,
        orderId: String,
        razorPayOrderId: String,
        isFastag: Boolean?
    ) {
        viewModelScope.launch {
            val req = SingleCartApiRequest(
                orderId = orderId,
                paymentMode = paymentMode,
                subPaymentMode = subPaymentMode,
                razorpayOrderId = razorPayOrderId,
                addressId = addressId,
                fastag = isFastag,
            )
            val deferred = api.paymentSuccessAsync(req)

            val result = try {
                // Network failures thrown by await are mapped to failures by the catch blocks
                // below.
                val response = deferred.await()

                if (response.isSuccessful) {
                    when (val data: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                // A true status wins even when an error is also set. Otherwise
                                // error is preferred over message.
                                data.status -> {
                                    Result.Success(data, response.code())
                                }

                                data.error != null -> {
                                    Result.Failure(
                                        data.error,
                                        data.errorCode
                                    )
                                }

                                else -> {
                                    Result.Failure(
                                        data.message,
                                        data.errorCode
                                    )
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            when {
                                data.status -> {
                                    Result.Success(data, response.code())
                                }

                                else -> {
                                    // SOS failures carry no error code of their own, so 0 is
                                    // always reported.
                                    Result.Failure(
                                        data.message,
                                        0
                                    )
                                }
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            when {
                                data.status -> {
                                    Result.Success(data, response.code())
                                }

                                data.error != null -> {
                                    Result.Failure(data.error, data.errorCode)
                                }

                                else -> {
                                    Result.Failure(data.message, data.errorCode)
                                }
                            }
                        }

                        else -> {
                            // Any other body type, including a null body, is treated as success.
                            Result.Success(data, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes "", which every adapter below rejects by
                    // throwing, so each parse falls through to null.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error body format is tried in turn; a failed parse yields null.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // All messages under every key are joined, e.g. {"a":["x","y"],"b":["z"]}
                        // gives "x, y, z".
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first entry's message is used; an empty list throws and is
                        // caught as null.
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    // The first format that yields a value wins, in this order. If nothing parses,
                    // for example on an empty body, the message falls back to "Internal Server
                    // Error".
                    var originalError = run {
                        rsaReason
                            ?: defaultMessage
                            ?: dynamicErrors
                            ?: singleError
                            ?: jsonApiMessage
                            ?: "Internal Server Error"
                    }
                    // A 404 always reports an empty message, whatever the body held, but keeps the
                    // status code.
                    if (response.raw().code == 404) {
                        originalError = ""
                    }
                    Result.Failure(
                        originalError,
                        response.code(),
                    )
                }
            } catch (seException: SocketTimeoutException) {
                // Timeouts are reported with code 500. Unreachable hosts use 101, and any other
                // exception gives an empty message with 500.
                Result.Failure("Timeout", 500)
            } catch (uhException: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: Exception) {
                Result.Failure(errorMessage = "", code = 500)
            }

            val state = when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
            }
            // postValue is safe from a background thread. If several values are posted before the
            // main thread runs, only the last is delivered.
            successPaymentStatusLiveData.postValue(Event(state))
        }
    }
}
