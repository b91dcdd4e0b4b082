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
import cyvirel.view.model.obd.OBDDriverRatingAIRequest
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

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    fun getDriverRatingInfo(map: HashMap<String, String>, checkDeviceType: String) {
        launch {
            try {
                val finalResult = try {
                    val response = repository.getDriverRatingInfoAsync(map).await()
                    if (response.isSuccessful) {
                        when (val body = response.body()) {
                            is ServerResponse<*> -> {
                                val error = body.error
                                when {
                                    // status is checked first, so a true status succeeds even when
                                    // error is set.
                                    body.status -> Result.Success(body, response.code())
                                    error != null -> Result.Failure(error, body.errorCode)
                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }
                            is ServerSOSResponse<*> -> {
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    // SOS failures always carry code 0, not the body's own code.
                                    Result.Failure(body.message, 0)
                                }
                            }
                            is ServerRazorPayResponse<*> -> {
                                val error = body.error
                                when {
                                    body.status -> Result.Success(body, response.code())
                                    error != null -> Result.Failure(error, body.errorCode)
                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }
                            else -> Result.Success(body, response.code())
                        }
                    } else {
                        val errorMessage = response.errorBody()?.source()?.readUtf8() ?: ""
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        val rsaErrorResponse = try {
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(errorMessage)
                        } catch (ex: Exception) {
                            null
                        }

                        val defaultErrorResponse = try {
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorMessage)
                        } catch (ex: Exception) {
                            null
                        }

                        val dynamicErrorResponse = try {
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorMessage)?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (ex: Exception) {
                            null
                        }

                        val singleErrorResponse = try {
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(errorMessage)?.error
                        } catch (ex: Exception) {
                            null
                        }

                        val jsonApiErrorResponse = try {
                            // An empty error list throws on get(0); the catch turns that into
                            // null.
                            moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorMessage)?.errorList?.get(0)?.message
                        } catch (ex: Exception) {
                            null
                        }

                        // The first parser to yield a non-null value wins, in this order. A parse
                        // that throws, or a shape whose field is absent, falls through. An empty
                        // error body fails every parse and ends as "Internal Server Error".
                        val finalMessage = listOf(
                            rsaErrorResponse?.reason,
                            defaultErrorResponse?.message,
                            dynamicErrorResponse,
                            singleErrorResponse,
                            jsonApiErrorResponse
                        ).firstOrNull { it != null } ?: "Internal Server Error"

                        // A 404 always reports an empty message, whatever the body held.
                        val finalErrorMessage = if (response.raw().code == 404) "" else finalMessage

                        Result.Failure(finalErrorMessage, response.code())
                    }
                } catch (e: UnknownHostException) {
                    // These codes are set here, not taken from an HTTP response: 101 for an
                    // unresolved host, and 500 for a timeout or any other failure.
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
                driverRatingLiveData.postValue(
                    Event(
                        when (finalResult) {
                            is Result.Failure -> ResultState.Failure(finalResult.errorMessage, finalResult.code)
                            is Result.Success -> {
                                // Only a ServerOBDResponse body reaches observers. Any other or
                                // null body throws here, and nothing is posted.
                                val data = (finalResult.body as ServerOBDResponse<*>).data
                                ResultState.Success(data)
                            }
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Created only by getDriverRatingLiveData(). If getDriverRatingInfo() finishes first,
     * postValue throws, the outer catch prints it, and the result is lost, so observers must fetch
     * the LiveData before starting the request.
     */
    private lateinit var driverRatingLiveData: MutableLiveData<Event<ResultState>>

    fun getDriverRatingLiveData(): LiveData<Event<ResultState>> {
        // Created on the first call; later calls return the same instance.
        if (!::driverRatingLiveData.isInitialized) {
            driverRatingLiveData = MutableLiveData()
        }
        return driverRatingLiveData
    }

    fun getDriverRatingScoreAI (tripId: String): String {
        return repository.getRatingBasedTripId(tripId)
    }

        /**
         * Each call builds a new shared flow, so only collectors of the same returned Flow share
         * one request. replay = 1 gives late collectors the last state. Upstream stays active for
         * 5 s after the last collector leaves. distinctUntilChanged drops a repeated equal state
         * per collector.
         */
        fun getDriverRatingState(rating: OBDDriverRatingAIRequest): Flow<ResultState> = flow {
            val result = callApiWithState { fetchDriverRating(rating)
            }
        try {
            when (result) {
                is Result.Failure -> emit(ResultState.Failure(result.errorMessage, result.code))
                is Result.Success -> {
                    emit(ResultState.Success(result.body))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), replay = 1)
        .distinctUntilChanged()
}
