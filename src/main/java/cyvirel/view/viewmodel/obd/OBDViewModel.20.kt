package cyvirel.view.viewmodel.obd

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.LoconavGeofenceModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    private val application: Application,
    val repository: ApiOBDRepository,
) :
    BaseScopeViewModel(repository = repository, application = application) {

    /**
     * Live data for the Loconav geofences
     */
    private lateinit var getGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Fetches the Loconav geofences, maps the reply to a Result, then posts it as a one-shot Event
     * carrying a ResultState.
     */
    fun getGeofenceForLoconavAsync(map: HashMap<String, String>) {
        launch {
            val deferred = repository.getGeofenceForLoconavAsync(map)
            val response: Result<*> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val serverResponse = response.body()
                    // A body that is none of the wrapper types, including a null body, falls to
                    // the else branch and counts as success.
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // The server's error text takes precedence over its message when
                                // both are present.
                                if (serverResponse.error != null) {
                                    Result.Failure(
                                        serverResponse.error,
                                        serverResponse.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // This wrapper carries no error code, so its failures always
                                // report code 0.
                                Result.Failure(
                                    serverResponse.message,
                                    0,
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResponse.error != null) {
                                    Result.Failure(
                                        serverResponse.error,
                                        serverResponse.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // A missing error body becomes empty text below, which none of the formats can
                    // match, so the default message is used.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    var reason: String? = null
                    var message: String? = null
                    var flattenedMessages: String? = null
                    var error: String? = null
                    var errorMessage: String? = null
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val safeErrorResponse = errorResponse ?: ""

                    // Each error format is tried in turn; a body that does not parse leaves its value null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    try {
                        val rsaError = rsaAdapter.fromJson(safeErrorResponse)
                        if (rsaError != null) {
                            reason = rsaError.reason
                        }
                    } catch (e: Exception) {
                    }

                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    try {
                        val defaultErrorResponse = defaultErrorAdapter.fromJson(safeErrorResponse)
                        if (defaultErrorResponse != null) {
                            message = defaultErrorResponse.message
                        }
                    } catch (e: Exception) {
                    }

                    val validationErrorAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    try {
                        val validationErrorResponse =
                            validationErrorAdapter.fromJson(safeErrorResponse)
                        if (validationErrorResponse != null) {
                            flattenedMessages =
                                validationErrorResponse.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) {
                    }

                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    try {
                        val singleErrorResponse = singleErrorAdapter.fromJson(safeErrorResponse)
                        if (singleErrorResponse != null) {
                            error = singleErrorResponse.error
                        }
                    } catch (e: Exception) {
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    try {
                        val errorJson = jsonApiAdapter.fromJson(safeErrorResponse)
                        if (errorJson != null) {
                            // Only the first listed error is used; an empty list throws inside the
                            // try and leaves errorMessage null.
                            errorMessage = errorJson.errorList?.get(0)?.message
                        }
                    } catch (e: Exception) {
                    }

                    // The first non-null value wins in this fixed order. For example, a body
                    // holding both reason and message reports reason.
                    val errorMsg =
                        reason ?: message ?: flattenedMessages ?: error ?: errorMessage ?: "Internal Server Error"
                    val code = response.raw().code
                    // A 404 always yields an empty message, whatever the body says.
                    val codeErrorMessage = if (code == 404) {
                        ""
                    } else {
                        errorMsg
                    }
                    Result.Failure(codeErrorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // 101 is not an HTTP status, so callers can tell an unreachable host apart from a
                // server reply.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // Timeouts and every other exception share code 500 and differ only by their text.
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // If the LiveData was never assigned, or a success body is not a ServerOBDResponse,
            // the exception is caught and nothing is posted.
            try {
                getGeofenceForLoconavLiveData.postValue(
                    Event(when (response) {
                        is Result.Success<*> -> {
                            // This cast assumes every success holds a ServerOBDResponse. That
                            // includes bodies from the else branch above, and a null body fails
                            // here.
                            ResultState.Success((response.body as ServerOBDResponse<*>).data?.let { it })
                        }
                        is Result.Failure -> {
                            ResultState.Failure(response.errorMessage, response.code)
                        }
                    })
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
