package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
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

class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var alertNotificationStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertSavedNotificationLiveData: MutableLiveData<Event<ResultState>>


    /**
     * Each call builds a new shared flow. WhileSubscribed(5000) keeps the request alive for 5 s
     * after the last collector leaves. With no replay, a collector that joins after the emission
     * misses it.
     */
    fun getMovingTrackLocation(map: HashMap<String, String>): Flow<ResultState> {
        return flow {
            val data = callApiWithState { movingTrackRequest(map) }
            try {
                val state = when (data) {
                    is Result.Failure -> ResultState.Failure(data.errorMessage, data.code)
                    is Result.Success -> ResultState.Success(data.body)
                }
                emit(state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))
            .distinctUntilChanged()
    }

    fun getNotificationAlertSavedLiveData(): LiveData<Event<ResultState>> {
        // Created on first call. Later calls return the same instance.
        if (!::alertSavedNotificationLiveData.isInitialized) {
            alertSavedNotificationLiveData = MutableLiveData<Event<ResultState>>()
        }
        return alertSavedNotificationLiveData
    }

    fun getNotificationAlertsStatus(map: HashMap<String, String>) {
        launch {
            val result: Result<*> = try {
                val res = repository.getCustomizedAlertsAsync(map).await()

                if (res.isSuccessful) {
                    when (val body = res.body()) {

                        is ServerResponse<*> -> when {
                            // Status true wins even when error is also set. When status is false,
                            // error is preferred over message.
                            body.status -> {
                                Result.Success(body, res.code())
                            }

                            body.error != null -> {
                                Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }

                            else -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when {
                                body.status -> {
                                    Result.Success(body, res.code())
                                }
                                else -> {
                                    // SOS responses carry no error code, so their failures use 0.
                                    Result.Failure(
                                        body.message,
                                        0
                                    )
                                }
                            }
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> {
                                Result.Success(body, res.code())
                            }
                            body.error != null -> {
                                Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }
                            else -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                        else -> Result.Success(body, res.code())
                    }
                } else {
                    // The error body is read once, or is empty when absent. An empty string makes
                    // every parse below give null.
                    val errorString = res.errorBody()?.source()?.readUtf8().orEmpty()

                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    val defaultMsg = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString)?.message
                    } catch (_: Exception) {
                        null
                    }
                    val dynamicResponse = try {
                        // Field errors are flattened across all fields and joined, so lists ["a"]
                        // and ["b","c"] give "a, b, c".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) {
                        null
                    }
                    val singleResponse = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString)?.error
                    } catch (_: Exception) {
                        null
                    }
                    // Only the first JSON:API error is used. An empty list throws here and counts
                    // as null.
                    val jsonApiResponse = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString)
                            ?.errorList?.get(0)?.message
                    } catch (_: Exception) {
                        null
                    }

                    // The error formats are tried in a fixed order: RSA reason, default message,
                    // dynamic field errors, single error, then the first JSON:API error. A format
                    // that fails to parse gives null and the next one is tried. If none parse, the
                    // message is "Internal Server Error".
                    val finalError = reason ?: defaultMsg ?: dynamicResponse ?: singleResponse
                    ?: jsonApiResponse ?: "Internal Server Error"

                    // A 404 always reports an empty message with its HTTP code, whatever the body
                    // held.
                    Result.Failure(
                        if (res.raw().code() == 404) "" else finalError,
                        res.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // A DNS failure uses 101, not an HTTP status. Other unexpected exceptions below
                // give an empty message with 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // Timeout exception
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // postValue can be called from any thread, unlike setValue.
                alertNotificationStatusLiveData.postValue(
                    Event(
                        when (val data = result) {
                            is Result.Failure -> ResultState.Failure(
                                data.errorMessage,
                                data.code
                            )

                            is Result.Success -> {
                                // A success body that is not a ServerOBDResponse fails this cast.
                                // The catch below then prints the error and nothing is posted.
                                val response = data.body as ServerOBDResponse<*>
                                ResultState.Success(
                                    responseBody = response.data
                                )
                            }
                        }
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
