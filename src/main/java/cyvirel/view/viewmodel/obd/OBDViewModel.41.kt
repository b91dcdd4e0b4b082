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
import cyvirel.view.model.obd.OBDAllMakersModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Sends OBD marker updates to the repository and reports each result once through Event-wrapped
 * LiveData.
 */
class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    // MutableLiveData
    private lateinit var setMarkerMD: MutableLiveData<Event<ResultState>>
    private lateinit var updateAntiTheftAlert: MutableLiveData<Event<ResultState>>


    fun setMarkersAsync(
        map: HashMap<String, String>,
        obdMarker: OBDAllMakersModel
    ) {
        launch {
            val setFreqLocationMarker =
                repository.setFreqLocationMarkerAsync(map, obdMarker)
            var res: Result<*>
            try {
                val response = setFreqLocationMarker.await()

                if (response.isSuccessful) {
                    // A null body, or any body type not listed here, counts as Success with the
                    // HTTP code.
                    res = when (response.body()) {
                        is ServerResponse<*> -> if ((response.body() as ServerResponse<Any>).status == true) {
                            Result.Success(response.body(), response.code())
                        } else run {
                            val serverResponse = response.body() as ServerResponse<Any>
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        is ServerSOSResponse<*> -> if ((response.body() as ServerSOSResponse<Any>).status == true) {
                            Result.Success(response.body(), response.code())
                        } else run {
                            // SOS failures always carry code 0 instead of a server error code.
                            Result.Failure(
                                (response.body() as ServerSOSResponse<Any>).message,
                                0
                            )
                        }
                        is ServerRazorPayResponse<*> -> if ((response.body() as ServerRazorPayResponse<Any>).status == true) {
                            Result.Success(response.body(), response.code())
                        } else {
                            val serverResponse = response.body() as ServerRazorPayResponse<Any>
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body can be read only once, so it is read into a string here and
                    // the same string goes to every parser.
                    val sourceString = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is parsed; the first non-null message wins
                    val rsaAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        // A missing error body is parsed as "". Moshi throws on empty input, so
                        // each parser returns null for it.
                        rsaAdapter.fromJson(sourceString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(sourceString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // Every field's messages are joined into one line. For example,
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter.fromJson(sourceString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(sourceString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which is caught here and gives
                        // null.
                        jsonApiAdapter.fromJson(sourceString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The formats are checked in a fixed order: RSA reason, default message,
                    // dynamic errors, single error, then the first JSON:API message. The fixed
                    // text is used only if all of these are null.
                    var errorMsg: String = rsaReason ?: defaultMessage ?: dynamicErrors
                        ?: singleError ?: jsonApiMessage ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the body said.
                    errorMsg = if (response.raw().code() == 404) {
                        ""
                    } else errorMsg

                    res = Result.Failure(errorMsg, response.code())
                }

            } catch (e: UnknownHostException) {
                // These codes are set by the app, not by the server. An unknown host gives 101,
                // while a timeout or any other exception gives 500.
                res = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                res = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                res = Result.Failure("", 500)
            }

            // Update Live Data
            try {
                // Any exception while posting is only printed, so no event is sent. This includes
                // calling before setMarkersLiveData() has created setMarkerMD, or a success body
                // that is not a ServerOBDResponse.
                setMarkerMD.postValue(
                    Event(
                        when (res) {
                            is Result.Failure<*> -> ResultState.Failure(
                                res.errorMessage,
                                res.code
                            )
                            is Result.Success<*> ->
                                ResultState.Success((res.body as ServerOBDResponse<*>).message)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the LiveData on first call and returns the same instance after that. Call it before
     * setMarkersAsync finishes, or that result is dropped.
     */
    fun setMarkersLiveData(): LiveData<Event<ResultState>> {
        if (!::setMarkerMD.isInitialized)
            setMarkerMD = MutableLiveData()
        return setMarkerMD
    }

    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)

    }

    fun updateAntiTheftAlertLiveData(): LiveData<Event<ResultState>> {
        if (!::updateAntiTheftAlert.isInitialized)
            updateAntiTheftAlert = MutableLiveData()
        return updateAntiTheftAlert
    }

}
