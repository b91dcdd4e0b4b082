package cyvirel.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import cyvirel.view.model.model.remote.response.SuggestedCartResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(internal val api: ApiRepository) : BaseScopeViewModel() {

    /**
     * No replay, so a result emitted while nothing is collecting is dropped, and a later collector
     * never sees it.
     */
    private val _suggestedServicesFlow = MutableSharedFlow<ResultState>()


    /**
     * Requests the suggested services, turns the response or its error body into a Result
     * and emits it as a ResultState on the shared flow.
     */
    fun suggestedServicesAsync(map: HashMap<String, String>): Job {
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared; the
        // returned Job allows earlier cancellation.
        return viewModelScope.launch {
            val result: Result<Any> = try {
                val response = api.getSuggestedServicesAsync(map).await()

                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // A non-null error takes precedence over message.
                                val errorMessage = body.error ?: body.message
                                Result.Failure(errorMessage, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // This response type carries no error code, so 0 is reported.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                val errorMessage = body.error ?: body.message
                                Result.Failure(errorMessage, body.errorCode)
                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // An absent error body becomes an empty string, so every parse below throws,
                    // lands in its catch as null, and the fallback message applies.
                    val errorBodyString = response.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error format is tried in turn; a parse failure just yields null.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsa = try {
                        rsaAdapter.fromJson(errorBodyString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val default = try {
                        defaultAdapter.fromJson(errorBodyString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // All field error lists are merged into one line, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter
                            .fromJson(errorBodyString)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val single = try {
                        singleAdapter.fromJson(errorBodyString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApi = try {
                        val jsonApiList = jsonApiAdapter.fromJson(errorBodyString)?.errorList
                        jsonApiList?.firstOrNull()?.message
                    } catch (e: Exception) {
                        null
                    }

                    // A 404 always yields an empty message, even when its body parses. Otherwise
                    // the first non-null parse wins in this order, so a body that fits several
                    // formats reports the earliest one.
                    val errorMessage =
                        if (response.raw().code() == 404) "" else (rsa ?: default ?: dynamicErrors ?: single ?: jsonApi ?: "Internal Server Error")
                    Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // The specific network exceptions must stay ahead of the generic Exception catch,
                // or their messages and codes would never be used.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            // Only the data payload of a success is passed to collectors.
            val finalResult = when (result) {
                is Result.Success -> ResultState.Success(
                    (result.body as ServerResponse<SuggestedCartResponse>).data
                )

                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            // This runs after the try, so a network exception still ends in one emitted failure.
            _suggestedServicesFlow.emit(finalResult)
        }
    }


}
