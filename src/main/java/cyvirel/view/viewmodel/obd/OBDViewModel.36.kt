package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each request type reports through its own LiveData of Event-wrapped ResultState.
 */
class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    /**
     * These fields are created only on the first call to their accessor, so every caller gets the
     * same instance afterwards.
     */
    private lateinit var healthReportLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var resetDeviceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertsTimelineLocoLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var postUserFeedback: MutableLiveData<Event<ResultState>>
    private lateinit var refreshDeviceStatusLiveData: MutableLiveData<Event<ResultState>>

    fun observerAlertsLocoLiveData(): LiveData<Event<ResultState>> {
        // The accessor creates the LiveData only once, so repeated calls return the same instance
        // and observers keep receiving results.
        if (!::alertsTimelineLocoLiveData.isInitialized) {
            alertsTimelineLocoLiveData = MutableLiveData()
        }
        return alertsTimelineLocoLiveData
    }

    fun observerHealthReportLiveData(): LiveData<Event<ResultState>> {
        if (!::healthReportLiveData.isInitialized) {
            healthReportLiveData = MutableLiveData()
        }
        return healthReportLiveData
    }

    fun observerObdUserFeedbackLiveData(): LiveData<Event<ResultState>> {
        if (!::postUserFeedback.isInitialized) {
            postUserFeedback = MutableLiveData()
        }
        return postUserFeedback
    }

    fun refreshDeviceStatus(): LiveData<Event<ResultState>> {
        if (!::refreshDeviceStatusLiveData.isInitialized) {
            refreshDeviceStatusLiveData = MutableLiveData()
        }
        return refreshDeviceStatusLiveData
    }

    fun resetDevice(map: HashMap<String,String>) {
        launch {
            val deferred = repository.resetDeviceAsync(map)
            val result: Result<*> = try {
                // The await is inside the try, so network exceptions thrown here become a Failure
                // result instead of escaping the coroutine.
                val serverResponse = deferred.await()
                val data: Any? = serverResponse.body()
                if (serverResponse.isSuccessful) {
                    when (data) {
                        is ServerResponse<*> -> {
                            val status = data.status
                            val errorMessage = data.error
                            val errorCode = data.errorCode
                            // A 2xx reply can still be a failure when status is false. The error
                            // field is used if present, otherwise the message.
                            if (status) {
                                Result.Success(data, serverResponse.code())
                            } else {
                                if (errorMessage != null) {
                                    Result.Failure(errorMessage, errorCode)
                                } else
                                    Result.Failure(data.message, errorCode)
                            }


                        }
                        is ServerSOSResponse<*> -> {
                            val status = data.status
                            val error = data.message
                            if (status) {
                                Result.Success(data, serverResponse.code())
                            } else {
                                // This body type has no error code, so failures from it always
                                // carry 0.
                                Result.Failure(error, 0)
                            }

                        }


                        is ServerRazorPayResponse<*> -> {
                            val status = data.status
                            val errorMessage = data.error
                            val errorCode = data.errorCode
                            if (status) {
                                Result.Success(data, serverResponse.code())
                            } else {
                                if (errorMessage != null) {
                                    Result.Failure(errorMessage, errorCode)
                                } else
                                    Result.Failure(data.message, errorCode)
                            }

                        }
                        else -> Result.Success(data, serverResponse.code())
                    }

                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorResponse: String? = serverResponse.errorBody()?.source()?.readUtf8()
                    val errorResponseString: String = errorResponse ?: ""
                    // The KotlinJsonAdapterFactory lets Moshi fill the Kotlin error classes by
                    // reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaErrorResponseAdapter: JsonAdapter<RsaErrorResponse> =
                            moshi.adapter(RsaErrorResponse::class.java)
                    // Each parse catches its own exception, so a body that does not fit one format
                    // still gets tried against the rest. An empty body fails every parse.
                    val rsaErrorResponse: String? = try {
                        rsaErrorResponseAdapter.fromJson(errorResponseString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponseAdapter: JsonAdapter<DefaultErrorResponse> =
                            moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse: String? = try {
                        defaultErrorResponseAdapter.fromJson(errorResponseString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorResponseAdapter: JsonAdapter<DynamicErrorResponse> =
                            moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse: String? = try {
                        // All field error lists are merged into one line. For example,
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicErrorResponseAdapter.fromJson(errorResponseString)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter: JsonAdapter<SingleErrorResponse> =
                            moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse: String? = try {
                        singleErrorResponseAdapter.fromJson(errorResponseString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponseAdapter: JsonAdapter<JsonApiErrorResponse> =
                            moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse: String? =
                            try {
                                // Only the first entry's message is used. An empty list throws
                                // here and ends up as null.
                                jsonApiErrorResponseAdapter.fromJson(errorResponseString)?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }
                    // A 404 always gives an empty message, whatever the body holds. If no format
                    // gives a message, the fixed text is used.
                    val errors =
                            if (serverResponse.raw().code == 404) ""
                            else rsaErrorResponse
                                    ?: defaultErrorResponse
                                    ?: dynamicErrorResponse
                                    ?: singleErrorResponse
                                    ?: jsonApiErrorResponse
                                    ?: "Internal Server Error"
                    Result.Failure(errors, serverResponse.code())
                }

            } catch (ex: UnknownHostException) {
                // The specific exceptions are caught before Exception so each gets its own fixed
                // message and code.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                // Any other failure gives an empty message with code 500.
                Result.Failure("", 500)
            }
            // Any exception while casting or posting is only printed, and no event reaches
            // observers.
            try {
                // postValue is used because this may run off the main thread.
                when (result) {
                    is Result.Failure<*> -> resetDeviceLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                        )
                    )
                    is Result.Success<*> -> {
                        // The body is cast to ServerOBDResponse. Another type or a null body
                        // throws here and goes to the catch below.
                        val body = result.body as ServerOBDResponse<*>
                        val data = body.data
                        val success = ResultState.Success(data)
                        resetDeviceLiveData.postValue(Event(success))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
