package cyvirel.view.viewmodel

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

class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {
    private lateinit var valueAddedServiceLiveData : MutableLiveData<Event<ResultState>>

    // Requests the value-added services, maps the response or the error to a result,
    // and posts that result to the live data.
    fun valueAddedService(map: HashMap<String, String>) {
        launch {
            val valueAddedAsync = repository.getValueAddedAsync(map)
            val result = try {
                val response = valueAddedAsync.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // This response type has no error code, so a failure always
                                // reports 0.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type counts as a success whenever the HTTP status is
                            // successful, even when the body is null.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string, which no adapter can parse, so
                    // the result falls through to the fixed text.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Every known error format is parsed; the first one that yields a text wins.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A body that does not match this shape either throws or has no such
                        // field, and in both cases this candidate becomes null.
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        // Field errors under every key are merged into one line, so
                        // {"a":["x"],"b":["y"]} becomes "x, y".
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.firstOrNull()?.message
                    } catch (e: Exception) {
                        null
                    }
                    // This chain sets the order of precedence: RSA reason, then default message,
                    // then joined field errors, then single error, then the first JSON:API
                    // message, and finally a fixed text when none of them parse.
                    val error = reason ?: message ?: errors ?: singleError ?: jsonApiMessage ?: "Internal Server Error"
                    // On a 404 the parsed text is discarded and an empty message is sent, while
                    // the code is still taken from the response.
                    Result.Failure(if (response.raw().code() == 404) "" else error, response.code())
                }
            } catch (e: UnknownHostException) {
                // An unreachable host is reported with code 101. A timeout and any other exception
                // both use 500 and differ only in their message.
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (e: Exception) {
                Result.Failure(errorMessage = "", code = 500)
            }
            valueAddedServiceLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)

                    }
                )
            )
        }
    }
}
