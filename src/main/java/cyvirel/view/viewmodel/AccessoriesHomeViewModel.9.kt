package cyvirel.view.viewmodel

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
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
import cyvirel.view.model.subcat.filterSortRequest.FilterAndSortRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    fun filterAccessoriesListApi(filterAndSortRequest: FilterAndSortRequest): Job = launch {

        // The request is created before the error handling starts; only awaiting it is guarded.
        val deferred = repository.filterAccessoriesListAsync(filterAndSortRequest)
        val result = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                when (val body = response.body()) {

                    is ServerResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            val err = body.error
                            if (err != null) {
                                // A server error value is preferred over the message when both are
                                // present.
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS failures carry code 0 instead of a server error code.
                            Result.Failure(body.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            val err = body.error
                            if (err != null) Result.Failure(body.error, body.errorCode)
                            else Result.Failure(body.message, body.errorCode)
                        }
                    }

                    else -> {
                        Result.Success(response.body(), response.code())
                    }
                }
            } else {
                // A missing error body becomes "" for each adapter below, which yields null or
                // throws, so every format falls through.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body format in turn; the first readable message wins.
                val rsaError = try {
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody ?: "")?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultError = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody ?: "")?.message
                } catch (e: Exception) {
                    null
                }

                val dynamicMultiError = try {
                    // All field errors are merged, e.g. {"a":["x"],"b":["y","z"]} gives "x, y, z".
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBody ?: "")?.errors
                        ?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleError = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBody ?: "")?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiError = try {
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBody ?: "")
                        ?.errorList
                        ?.get(0)
                        ?.message
                } catch (e: Exception) {
                    null
                }

                // Precedence is fixed by this chain: an RSA reason beats a default message, and so
                // on; the literal is used only when no format yields a value.
                val finalMessage =
                    rsaError ?: defaultError ?: dynamicMultiError ?: singleError
                    ?: jsonApiError ?: "Internal Server Error"

                Result.Failure(
                    if (response.raw().code() == 404) "" else finalMessage, response.code()
                )
            }

        } catch (e: UnknownHostException) {
            // 101 marks an unreachable host so callers can tell it apart from the 500 timeout and
            // generic cases.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other failure reports an empty message with code 500.
            Result.Failure("", 500)

        }
        try {
            getFilterAccessoriesListFlow().emit(
                when (result) {
                    is Result.Success -> {
                        // Success bodies are read as ServerResponse; any other body type throws
                        // here, lands in the catch below, and nothing is emitted.
                        val successData = result.body as ServerResponse<*>
                        ResultState.Success(successData.data)
                    }

                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        } catch (e: Exception) {
            BaseFragment.crashException(e, "HomeViewModel")
            e.printStackTrace()
        }
    }
}
