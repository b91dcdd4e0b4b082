package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addAccessoriesCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel(private val api: ApiRepository) : BaseScopeViewModel() {
    /**
     * Must be assigned before this method's coroutine finishes, because reading an unassigned
     * lateinit property throws.
     */
    private lateinit var accessoriesCartStatusLiveData: MutableLiveData<ResultState>
    fun onGoMCreditsSwitchChangeAccessories(useGoMCredits: Boolean) {
        viewModelScope.launch {
            val result = try {
                val response = api.applyGoAppMoneyAccessoriesAsync(useGoMCredits).await()
                if (response.isSuccessful) {
                    when (val responseBody = response.body()) {
                        is ServerResponse<*> -> {
                            // A 2xx response still counts as failure unless the body's status flag
                            // is set.
                            if (responseBody.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // A non-null error field takes precedence over the message.
                                responseBody.error?.let { Result.Failure(it, responseBody.errorCode) }
                                    ?: Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS failures carry no server error code, so 0 is used.
                                Result.Failure(responseBody.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                responseBody.error?.let { it1 ->
                                    Result.Failure(
                                        it1,
                                        responseBody.errorCode
                                    )
                                }
                                    ?: Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }

                        else -> {
                            // Body types not listed above, including a null body, are treated as
                            // success.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error format in turn; a body that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        // All field error lists are merged. For example,
                        // {"email":["a","b"],"name":["c"]} becomes "a, b, c".
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first entry's message is used. An empty list throws here, is
                        // caught, and yields null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first format that parsed wins, in this order. A body carrying both
                    // "reason" and "message" reports the reason. If none parse, the fixed fallback
                    // text is used.
                    val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body said. The HTTP code
                    // is still passed through.
                    Result.Failure(
                        if (response.raw().code() == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // An unresolvable host is reported with code 101, which is distinct from the HTTP
                // codes used elsewhere.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception, including parse or cast errors inside the try, becomes a
                // 500 with an empty message.
                Result.Failure("", 500)
            }

            when (result) {
                is Result.Success -> {
                    // Replace the stored accessories cart with the one returned by the server
                    ((result.body as ServerResponse<*>).data as AccessoriesCartResponse?)?.let { res ->
                        api.clearAccessories()
                        // A null services list skips this step, but the cart data is still stored.
                        res.services?.let { api.addAccessoriesCartService(it) }
                        api.addAccessoriesCartDataToDB(res)
                    }
                    // Data may be null; success is posted even when nothing was stored.
                    accessoriesCartStatusLiveData.postValue(ResultState.Success((result.body as ServerResponse<*>).data))
                }

                is Result.Failure -> accessoriesCartStatusLiveData.postValue(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )
            }
        }
    }

}
