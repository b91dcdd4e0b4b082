package cyvirel.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.cart.PaymentModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import retrofit2.Response

class CartViewModel(private val api: ApiRepository) : BaseScopeViewModel(){


    /**
     * Maps a Retrofit response to Result. An HTTP success whose body reports status false still
     * becomes a Failure, and Success wraps the whole body rather than its data.
     */
    private fun parseResponse(response: Response<*>): Result<*> {

        if (response.isSuccessful) {
            // Any other body type, including a null body, is passed through as Success.
            when (val body = response.body()) {
                is ServerResponse<*> -> {
                    return when {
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
                    return when {
                        body.status -> {
                            Result.Success(response.body(), response.code())
                        }
                        else -> {
                            // This body type carries no error code, so its failures always use
                            // code 0.
                            Result.Failure(body.message, 0)
                        }
                    }
                }

                is ServerRazorPayResponse<*> -> {
                    return when {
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

                else -> return Result.Success(body, response.code())
            }
        } else {
            // With no error body the text is empty, every adapter below fails, and the message
            // falls back to "Internal Server Error".
            val errorText = response.errorBody()?.source()?.readUtf8() ?: ""

            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
            val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
            val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
            val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
            val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

            // Each known error format is tried in turn; a body that does not parse yields null
            val rsaMessage = try {
                rsaAdapter.fromJson(errorText)?.reason
            } catch (_: Exception) {
                null
            }

            val defaultMessage = try {
                defaultAdapter.fromJson(errorText)?.message
            } catch (_: Exception) {
                null
            }

            val dynamicMessage = try {
                // Flattens every field's message list, e.g. {"a":["x"],"b":["y","z"]} gives "x, y,
                // z".
                dynamicAdapter.fromJson(errorText)?.errors?.values?.flatten()?.joinToString(", ")
            } catch (_: Exception) {
                null
            }

            val singleErrorMessage = try {
                singleErrorAdapter.fromJson(errorText)?.error
            } catch (_: Exception) {
                null
            }

            val errorMessage = try {
                jsonApiErrorAdapter.fromJson(errorText)?.errorList?.firstOrNull()?.message
            } catch (_: Exception) {
                null
            }

            // The first format that yields a non-null message wins, so the order of this chain
            // sets precedence.
            val finalMessage = rsaMessage
                ?: defaultMessage
                ?: dynamicMessage
                ?: singleErrorMessage
                ?: errorMessage
                ?: "Internal Server Error"

            // A 404 always gets an empty message whatever the body says, but keeps its status
            // code.
            val msg = if (response.raw().code() == 404) {
                ""
            } else {
                finalMessage
            }

            return Result.Failure(msg, response.code())
        }
    }

    fun paymentMethodAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val result=  try {
                val apiResult = api.getPaymentMethodAsync(map).await()
                parseResponse(apiResult)
            } catch (identifier: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (socket: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }

            val resultState = when (result) {
                is Result.Success -> {
                    val body = (result as Result.Success).body as ServerResponse<PaymentModel>
                    ResultState.Success(body.data)
                }

                is Result.Failure -> ResultState.Failure(
                    (result as Result.Failure).errorMessage,
                    (result as Result.Failure).code
                )
            }
            paymentMethodStatusLiveData.postValue(Event(resultState))
        }
    }

    /**
     * Every call builds a new shared flow. It keeps running for 5 s after the last subscriber
     * leaves, and with replay 0 a late subscriber misses an earlier result.
     */
    fun peopleAlsoBookGetData(map: HashMap<String, String>): Flow<ResultState> {
        return flow {
            // Failures from this call are not caught by the try below.
            val result = callApiWithState {
                peopleAlsoBookData(map)
            }
            // Errors while mapping or emitting are only printed, so the flow then ends without
            // emitting a state.
            try {
                val resultState = when (result) {
                    is Result.Success -> {
                        ResultState.Success(result.body)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
                emit(resultState)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                replay = 0
            )
            .distinctUntilChanged()
    }

}
