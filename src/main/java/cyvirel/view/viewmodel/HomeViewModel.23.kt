package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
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

/**
 * Loads the monsoon status through the repository and exposes the outcome as a one-shot event for
 * observers.
 */
class HomeViewModel(internal val repository: ApiRepository) : BaseScopeViewModel() {

    /**
     * Created lazily by monsoonStatus(), so monsoonStatus() must run before monsoonData() posts,
     * or this lateinit access throws.
     */
    private lateinit var monsoonStatusLiveData: MutableLiveData<Event<ResultState>>

    val isSetPreferenceEnabled = MutableLiveData<Boolean>()

    fun monsoonData(map: HashMap<String, String>) {
        launch {
            // The call is made outside the try, so only exceptions raised while awaiting are
            // turned into failures.
            val deferred = repository.monsoonServiceAsync(map)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // Handle successful response
                    val responseBody: Any? = response.body()
                    when (responseBody) {
                        is ServerResponse<*> -> {
                            val error = responseBody.error
                            val message = responseBody.message
                            val errorCode = responseBody.errorCode

                            // status is checked first, so a body with status true is a success
                            // even if error is also set.
                            if (responseBody.status) {
                                Result.Success(
                                    responseBody,
                                    response.code()
                                ) // Success with data
                            } else if (error != null) {
                                Result.Failure(
                                    error,
                                    errorCode
                                ) // Server returned an explicit error
                            } else {
                                Result.Failure(
                                    message,
                                    errorCode
                                ) // Failure with message
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(
                                    responseBody,
                                    response.code()
                                ) // Success with data
                            } else {
                                // This body type carries no error code, so its failures are
                                // reported with code 0.
                                Result.Failure(
                                    responseBody.message,
                                    0
                                ) // Failure with message
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val error = responseBody.error
                            val message = responseBody.message
                            val errorCode = responseBody.errorCode

                            if (responseBody.status) {
                                Result.Success(
                                    responseBody,
                                    response.code()
                                ) // Success with data
                            } else if (error != null) {
                                Result.Failure(
                                    error,
                                    errorCode
                                ) // Server returned an explicit error
                            } else {
                                Result.Failure(
                                    message,
                                    errorCode
                                ) // Failure with message
                            }
                        }

                        else -> {
                            // Any other body type counts as success
                            Result.Success(responseBody, response.code())
                        }
                    }
                } else {
                    // Handle error response
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    // A new Moshi instance is built for each error response.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorAdapter =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val defaultErrorAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicErrorAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val singleErrorAdapter =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiErrorAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)

                    // The order below sets priority: the first parser that yields a non-null text
                    // wins. An empty or non-JSON body makes each fromJson throw, so every entry is
                    // null and the fallback text is used.
                    val errorMessage = listOfNotNull(
                        // Try parsing as RsaErrorResponse
                        try {
                            rsaErrorAdapter.fromJson(errorBody ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as DefaultErrorResponse
                        try {
                            defaultErrorAdapter.fromJson(errorBody ?: "")?.message
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as DynamicErrorResponse
                        try {
                            // All field messages are merged into one line, e.g. {"email":
                            // ["taken"], "name": ["too short"]} becomes "taken, too short".
                            dynamicErrorAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as SingleErrorResponse
                        try {
                            singleErrorAdapter.fromJson(errorBody ?: "")?.error
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as JsonApiErrorResponse
                        try {
                            // An empty error list throws on get(0) and is caught, leaving this
                            // entry null.
                            jsonApiErrorAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }
                    ).firstOrNull()
                        ?: "Internal Server Error" // Fallback if no valid error response is matched

                    // A 404 is reported with an empty message
                    val code = response.raw().code
                    val error = if (code == 404) "" else errorMessage
                    Result.Failure(
                        error,
                        response.code()
                    ) // Failure
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks an unresolved host, apart from the HTTP codes used elsewhere.
                Result.Failure(
                    "Failed to connect to server",
                    101
                ) // No server connection
            } catch (e: SocketTimeoutException) {
                // A timeout and any other exception both report 500; only the message tells them
                // apart.
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // postValue works from any thread; if several values are posted before the main thread
            // runs, observers get only the latest.
            monsoonStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Success<*> -> {
                            // Only a ServerResponse body gets through this cast. A SOS, RazorPay
                            // or other body that reached Success throws ClassCastException here,
                            // outside the try.
                            val responseBody = result.body as ServerResponse<*>
                            ResultState.Success(responseBody.data)
                        }

                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    }
                )
            )
        }
    }

    fun monsoonStatus(): LiveData<Event<ResultState>> {
        // The same instance is returned on later calls, so every observer sees the same stream.
        if (!::monsoonStatusLiveData.isInitialized) {
            monsoonStatusLiveData = MutableLiveData()
        }
        return monsoonStatusLiveData
    }
}
