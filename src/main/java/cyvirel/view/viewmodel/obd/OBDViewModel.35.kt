package cyvirel.view.viewmodel.obd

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
import cyvirel.network.retrofit.obd.ApiOBDRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Exposes each request result as a LiveData of one-shot Events; each LiveData is created on first
 * request from its accessor and then reused.
 */
class OBDViewModel(val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var obdInsertDR: MutableLiveData<Event<ResultState>>
    private lateinit var obdBatterySuggestions: MutableLiveData<Event<ResultState>>
    private lateinit var okDTCData: MutableLiveData<Event<ResultState>>
    private lateinit var obdUserFeedback: MutableLiveData<Event<ResultState>>
    private lateinit var setIVRStatusMD: MutableLiveData<Event<ResultState>>
    private lateinit var getGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var addGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var  feedBackVisibleLiveData: MutableLiveData<Event<ResultState>>


    /**
     * Call insertOBDDRStreak() first, since the result is posted to obdInsertDR, which only that
     * accessor creates.
     */
    fun hitInsertStreakData(params: HashMap<String, String>) {
        launch {
            val deferred = repository.obdInsertRatingData(params)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // A body whose status is true is a success, and the HTTP code is kept.
                            // Otherwise error is preferred over message.
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // This body type carries no error code, so failures from it always
                                // report 0.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body may come in several formats; the first one that yields a text is used
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    // Every parser below runs on the same text, and each failure becomes null, so
                    // one format that does not match never hides another.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // With no error body, "" is parsed, which fails and yields null here and
                        // in the later parsers.
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // All messages from all fields are joined, e.g. {"a":["x","y"],"b":["z"]}
                        // gives "x, y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty list throws on get(0), which is caught and treated as no
                        // message.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // This order sets priority: reason, then message, then the joined errors, then
                    // error, then the first list message, then a fixed fallback.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // On a 404 the message is empty, so no server text reaches the observer.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // With no host resolved, the code is 101, so callers can tell it apart from
                // timeouts and other failures, which use 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception yields an empty message.
                Result.Failure("", 500)
            }

            obdInsertDR.value =  when (result)  {
                        is Result.Success -> {
                            val body = result.body as ServerResponse<*>
                            Event(ResultState.Success(result.body))
                       }

                is Result.Failure -> {
                    Event(ResultState.Failure(result.errorMessage, result.code))
                 }
            }

        }

    }

    /**
     * Returns the same instance on every call, so observers and the writer share one LiveData.
     */
    fun insertOBDDRStreak(): LiveData<Event<ResultState>> {
        if (!::obdInsertDR.isInitialized) {
            obdInsertDR = MutableLiveData()
        }
        return obdInsertDR
    }
    fun obdBaterySuggestionsData(): LiveData<Event<ResultState>> {
        if (!::obdBatterySuggestions.isInitialized) {
            obdBatterySuggestions = MutableLiveData()
        }
        return obdBatterySuggestions
    }
    fun obdOkDtcLiveData(): LiveData<Event<ResultState>> {
        if (!::okDTCData.isInitialized) {
            okDTCData = MutableLiveData()
        }
        return okDTCData
    }
    fun obdUserFeedbackLiveData(): LiveData<Event<ResultState>> {
        if (!::obdUserFeedback.isInitialized) {
            obdUserFeedback = MutableLiveData()
        }
        return obdUserFeedback
    }
    fun observeIVRStatusLiveData(): LiveData<Event<ResultState>> {
        if (!::setIVRStatusMD.isInitialized){
            setIVRStatusMD = MutableLiveData()
        }
        return setIVRStatusMD
    }

    fun observeaddGeofenceForLoconavLiveData(): LiveData<Event<ResultState>> {
        if (!::addGeofenceForLoconavLiveData.isInitialized){
            addGeofenceForLoconavLiveData = MutableLiveData()
        }
        return addGeofenceForLoconavLiveData
    }

    fun observefeedbackVisibleLiveData(): LiveData<Event<ResultState>> {
        if (!::feedBackVisibleLiveData.isInitialized){
            feedBackVisibleLiveData = MutableLiveData()
        }
        return feedBackVisibleLiveData
    }
    fun observegetGeofenceForLoconavLiveData(): LiveData<Event<ResultState>> {
        if (!::getGeofenceForLoconavLiveData.isInitialized){
            getGeofenceForLoconavLiveData = MutableLiveData()
        }
        return getGeofenceForLoconavLiveData
    }
}
