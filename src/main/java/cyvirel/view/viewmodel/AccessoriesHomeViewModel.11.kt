package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    private var accessoriesCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>? =
        null

    private var accessoriesComboStatusLiveData: MutableLiveData<Event<ResultState>>? =
        null

    private var accessoriesDetailStatusLiveData: MutableLiveData<Event<ResultState>>? =
        null

    fun getAccessoriesByIds(map: HashMap<String, String>) = launch {
        val result: cyvirel.network.common.Result<*> = try {
            val response = repository.getAccessoriesByIdsAsync(map).await()
            if (response.isSuccessful) {
                val body = response.body()
                when (body) {
                    is ServerResponse<*> -> {
                        when {
                            (body?.status == true) -> {
                                cyvirel.network.common.Result.Success(body, response.code())
                            }

                            body?.error != null -> {
                                cyvirel.network.common.Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }

                            else -> {
                                cyvirel.network.common.Result.Failure(
                                    body?.message,
                                    body?.errorCode
                                )
                            }
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (body?.status == true) {
                            cyvirel.network.common.Result.Success(body, response.code())
                        } else {
                            // SOS failures always carry code 0, since this shape supplies no error
                            // code.
                            cyvirel.network.common.Result.Failure(body?.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            (body?.status == true) -> {
                                cyvirel.network.common.Result.Success(
                                    body,
                                    response.code()
                                )
                            }

                            body?.error != null -> {
                                cyvirel.network.common.Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }

                            else -> {
                                cyvirel.network.common.Result.Failure(
                                    body?.message,
                                    body?.errorCode
                                )
                            }
                        }
                    }

                    else -> {
                        // Body types not listed above count as success without any status check.
                        cyvirel.network.common.Result.Success(body, response.code())
                    }
                }
            } else {
                // A missing error body becomes an empty string. Each parse below then fails into
                // null, and the fixed fallback message is used.
                val errorJson = response.errorBody()?.source()?.readUtf8().orEmpty()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body shape in turn; a shape that fails to parse yields null
                val rsaReason = try {
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(errorJson)?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultMsg = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorJson)?.message
                } catch (e: Exception) {
                    null
                }

                // All field messages are merged into one line, e.g. {"a":["x","y"],"b":["z"]}
                // gives "x, y, z".
                val dynamicErrors = try {
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorJson)
                        ?.errors
                        ?.values
                        ?.flatten()
                        ?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleError = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(errorJson)?.error
                } catch (e: Exception) {
                    null
                }

                // An empty error list makes get(0) throw; the catch turns that into null, so the
                // next fallback applies.
                val jsonApiError = try {
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorJson)
                        ?.errorList
                        ?.get(0)
                        ?.message
                } catch (e: Exception) {
                    null
                }

                // Priority order matters: the first shape that yields a non-null value wins, so an
                // RSA reason hides all other messages. If none match, the fixed fallback text is
                // used.
                val finalMsg = rsaReason
                    ?: defaultMsg
                    ?: dynamicErrors
                    ?: singleError
                    ?: jsonApiError
                    ?: "Internal Server Error"

                val code = response.raw().code()
                // A 404 always reports an empty message, whatever the error body held, while still
                // passing the HTTP code on.
                val safeMsg = if (code == 404) "" else finalMsg
                cyvirel.network.common.Result.Failure(safeMsg, response.code())

            }
        } catch (ex: UnknownHostException) {
            // Code 101 marks a host that could not be resolved. Timeouts and other exceptions
            // report 500, so callers can tell only this case apart by code.
            cyvirel.network.common.Result.Failure(
                "Failed to connect to server",
                101
            )
        } catch (ex: SocketTimeoutException) {
            cyvirel.network.common.Result.Failure(
                "Timeout",
                500
            )
        } catch (ex: Exception) {
            // Any other exception gives an empty message, so the UI has no text to show.
            cyvirel.network.common.Result.Failure("", 500)
        }
        try {
            val data = when (result) {
                is cyvirel.network.common.Result.Failure<*> -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }

                is cyvirel.network.common.Result.Success<*> -> {
                    // Every success is read as ServerResponse here. Any other body type throws,
                    // and the catch below reports it instead of emitting a result.
                    val resultResponse = result.body as ServerResponse<*>
                    ResultState.Success(resultResponse.data)
                }
            }
            filterAccessoriesListFlow.emit(data)
        } catch (ex: Exception) {
            BaseFragment.crashException(ex, "HomeViewModel")
            ex.printStackTrace()
        }
    }

    /**
     * The backing LiveData is created on first read and reused afterwards, so every observer
     * shares one instance.
     */
    val accessoriesCategoriesStatus: LiveData<Event<ResultState>>
        get() {
            return accessoriesCategoriesStatusLiveData
                ?: MutableLiveData<Event<ResultState>>().also {
                    accessoriesCategoriesStatusLiveData = it
                }
        }

    val accessoriesComboStatus: LiveData<Event<ResultState>>
        get() {
            return accessoriesComboStatusLiveData
                ?: MutableLiveData<Event<ResultState>>().also {
                    accessoriesComboStatusLiveData = it
                }
        }

    val accessoriesDetailStatus: LiveData<Event<ResultState>>
        get() {
            return accessoriesDetailStatusLiveData
                ?: MutableLiveData<Event<ResultState>>().also {
                    accessoriesDetailStatusLiveData = it
                }
        }

}
