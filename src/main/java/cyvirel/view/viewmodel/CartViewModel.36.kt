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
import cyvirel.view.model.model.OrderRescheduleRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Sends an order reschedule request and posts the result to rescheduleOrderLiveData as a single
 * Failure or Success state.
 */
class CartViewModel : BaseScopeViewModel() {
    private val api = ApiRepository.getInstance()
    private lateinit var rescheduleOrderLiveData: MutableLiveData<Event<ResultState>>

    fun rescheduleOrderStatus(orderRescheduleRequestModel: OrderRescheduleRequestModel) {
        viewModelScope.launch {
            val response: Result<*> = try {
                // Network errors thrown while awaiting, such as an unknown host or a timeout, skip
                // the parsing below and go to the catch blocks at the end.
                var response = api.rescheduleOrderAsync(orderRescheduleRequestModel).await()
                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            // The body is fetched again and cast, because the when check on a
                            // function call does not smart cast it.
                            val body = response.body() as ServerResponse<*>
                            val data = body.error
                            // A true status always counts as success. Otherwise the error field is
                            // preferred over the message.
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (data != null) {
                                Result.Failure(data, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val body = response.body() as ServerSOSResponse<*>
                            if (body.status)
                                Result.Success(body, response.code())
                            else {
                                // This body type carries no error code, so 0 is reported.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val body: ServerRazorPayResponse<*> =
                                response.body() as ServerRazorPayResponse<*>
                            val data = body.error
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (data != null) {
                                Result.Failure(data, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type is passed through as a success
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string, so every parser below gets the
                    // same text. A missing body becomes an empty string.
                    val string = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val adapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaError = try {
                        // Each shape is parsed on its own. A parse failure yields null and lets
                        // the next shape be tried.
                        adapter.fromJson(string ?:"")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultErrorAdapter.fromJson(string ?:"")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMssg = try {
                        // For example, {"errors":{"date":["a","b"],"slot":["c"]}} becomes "a, b,
                        // c".
                        dynamicErrorAdapter.fromJson(string ?:"")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMssg = try {
                        singleErrorAdapter.fromJson(string ?:"")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        // Only the first error is used. An empty list throws here and is caught as
                        // null.
                        jsonApiAdapter.fromJson(string ?:"")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins, so reordering changes which
                    // text the user sees.
                    val errorMessage = rsaError
                        ?: defaultErrorMessage
                        ?: dynamicErrorMssg
                        ?: singleErrorMssg
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message and drops any parsed text.
                    if (response.raw().code == 404) {
                        Result.Failure("", response.code())
                    } else
                        Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // There is no HTTP status for these failures, so fixed codes are used.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception, including a failed cast above, becomes 500 with an empty
                // message.
                Result.Failure("", 500)
            }

            when (response) {
                is Result.Failure -> {
                    rescheduleOrderLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                response.errorMessage,
                                response.code
                            )
                        )
                    )
                }

                is Result.Success -> {
                    rescheduleOrderLiveData.postValue(
                        Event(
                            ResultState.Success(
                                data = (response.body as ServerResponse<*>).data
                            )
                        )
                    )
                }
            }
        }
    }
}
