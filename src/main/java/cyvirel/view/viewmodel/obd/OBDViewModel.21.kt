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
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private var asyncListMarkersMD: MutableLiveData<Event<ResultState>>? = null
    private lateinit var latestTripLiveData: MutableLiveData<Event<ResultState>>

    fun getLatestTripData(map: HashMap<String, String>) {
        launch {
            val latestTripAsync = repository.getLatestTripAsync(map)
            val resultState: Result<Any?> = try {
                val response = latestTripAsync.await()
                if (response.isSuccessful) {

                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val stringMsg = body.error
                            val message = body.message
                            // status alone decides success; on failure, error is preferred over
                            // message.
                            if (body.status)
                                Result.Success(body, response.code())

                            else if (stringMsg != null) {
                                Result.Failure(stringMsg, body.errorCode)

                            } else {
                                Result.Failure(message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            val message = body.message
                            if (body.status)
                                Result.Success(body, response.code())

                            else {
                                // This body type carries no error code here, so failures report 0.
                                Result.Failure(message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val stringMsg = body.error
                            val message = body.message
                            if (body.status)
                                Result.Success(body, response.code())

                            else if (stringMsg != null) {
                                Result.Failure(stringMsg, body.errorCode)

                            } else {
                                Result.Failure(message, body.errorCode)
                            }
                        }

                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // The error body can be read only once, so it is read here a single time and
                    // the same string is reused by every parser below.
                    val errorBodySource = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format; a format that fails to parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        // A missing error body becomes an empty string, which Moshi rejects by
                        // throwing; the catch turns that into null, so the chain below falls
                        // through.
                        rsaAdapter.fromJson(errorBodySource ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBodySource ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // Every message under every key is joined into one line, for example
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter.fromJson(errorBodySource ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBodySource ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list throws on get(0); the catch turns that into null
                        // like any other parse failure.
                        jsonApiAdapter.fromJson(errorBodySource ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a non-null value wins, in this order; if none
                    // match, the fixed fallback text is used.
                    val errorMessage = rsaReason
                        ?: defaultMessage
                        ?: dynamicErrors
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // A 404 always yields an empty message, whatever the body held; the code still
                    // comes from the response.
                    val msg = if (response.raw().code == HttpURLConnection.HTTP_NOT_FOUND) {
                        ""
                    } else {
                        errorMessage
                    }
                    Result.Failure(msg, response.code())
                }
            } catch (e: UnknownHostException) {
                // host could not be resolved
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // handling timeout
                Result.Failure("Timeout", 500)
            } catch (t: Exception) {
                // handling other exceptions
                Result.Failure("", 500)
            }
            // Any exception while mapping or posting is printed and dropped, so observers receive
            // no event for this call.
            try {
                latestTripLiveData.postValue(
                    Event(
                        when (resultState) {
                            is Result.Failure -> ResultState.Failure(
                                resultState.errorMessage,
                                resultState.code
                            )
                            is Result.Success -> ResultState.Success(
                                (resultState.body as ServerOBDResponse<*>).data
                            )
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call builds a new shared flow and so makes its own request. Late collectors get the
     * last state replayed, and the upstream stops 5 seconds after the last collector leaves. Equal
     * consecutive states are emitted once.
     */
    fun getLatestTripState(map: HashMap<String, String>): Flow<ResultState> {
        return flow {
            callApiWithState {
                repository.getLatestTripAsync(map)
            }.let { result ->
                try {
                    emit(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                            is Result.Success -> ResultState.Success(result.body)
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.flowOn(Dispatchers.IO).shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            replay = 1
        ).distinctUntilChanged()
    }

    /**
     * The LiveData is created on first access, and the same instance is returned after that.
     */
    fun getListMarkersLiveData(): LiveData<Event<ResultState>> =
        asyncListMarkersMD ?: MutableLiveData<Event<ResultState>>().also {
            asyncListMarkersMD = it
        }

    /**
     * With no replay and no buffer, a message emitted while nothing collects is lost.
     */
    val messageToShow = MutableSharedFlow<String>(replay = 0)
}
