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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Loads the OBD flow steps over the network and exposes the traffic-rule and OBD-order streams.
 * Each network outcome becomes a Result, which is then emitted as a ResultState wrapped in an
 * Event.
 */
class ProfileViewModel(private val apiRepository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var trafficRulesLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var obdOrderLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var obdFlowStepsLiveData: MutableLiveData<Event<ResultState>>

    fun getObdFlowStepsAsync(map: HashMap<String, String>) {
        launch {
            val result: Result<*> = try {
                val response = apiRepository.getObdFlowStepsAsync(map).await()


                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> ->
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // A non-null error field takes priority over the message. The
                                // server's errorCode is passed along either way.
                                body.error?.let {
                                    Result.Failure(it, body.errorCode)
                                } ?: Result.Failure(body.message, body.errorCode)
                            }
                        is ServerSOSResponse<*> ->
                            if (body.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> ->
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(it, body.errorCode)
                                } ?: Result.Failure(body.message, body.errorCode)
                            }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // The error body is read once into a string, so every adapter below parses the
                    // same text. If there is no body, the string is empty.
                    val responseString = response.errorBody()?.source()?.readUtf8() ?: ""
                    // Each format is tried in its own try block. A mismatch or malformed JSON just
                    // gives null and does not stop the remaining attempts.
                    val rsaError: String? = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(responseString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicError: String? = try {
                        // All field error lists are merged. For example, {"a":["x","y"],"b":["z"]}
                        // becomes "x, y, z".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(responseString)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiError: String? = try {
                        // Only the first entry's message is used.
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(responseString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dataError: String? = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(responseString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val singleError: String? = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(responseString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message wins, in this order rather than the order parsed.
                    // If nothing matches, the generic text is used.
                    val errorMessage = rsaError ?: dataError ?: dynamicError ?: singleError ?: jsonApiError ?: "Internal Server Error"
                    // A 404 keeps its status code but carries an empty message.
                    Result.Failure(if (response.raw().code() == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // The fixed codes here are 101 for an unreachable host and 500 for a timeout. Any
                // other exception also uses 500, with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: java.lang.Exception) {
                Result.Failure("", 500)
            }

            // Emit result to the observer
            try {
                // Any exception while building or posting the event is printed and dropped. In
                // that case observers receive nothing.
                obdFlowStepsLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                            is Result.Failure<*> -> ResultState.Failure(result.errorMessage, result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getObdOrderLiveData(): LiveData<Event<ResultState>> {
        // The stream is created on first request. Later calls return the same instance.
        if (!::obdOrderLiveData.isInitialized) {
            obdOrderLiveData = MutableLiveData()
        }
        return obdOrderLiveData
    }

    fun getSharedPreferenceString(key: String, defaultValue: String): String {
        return apiRepository.getSharedPreferencesString(key, defaultValue)
    }

    fun getTrafficRuleLiveData(): LiveData<Event<ResultState>> {
        if (!::trafficRulesLiveData.isInitialized) {
            trafficRulesLiveData = MutableLiveData()
        }

        return trafficRulesLiveData
    }

}
