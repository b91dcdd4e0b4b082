package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(
    internal val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var firmWareLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertNotificationStatusLiveData: MutableLiveData<Event<ResultState>>


    fun getNotificationAlertsStatusLiveData(): LiveData<Event<ResultState>> {
        // Created lazily so that every caller observes the same instance.
        if (!::alertNotificationStatusLiveData.isInitialized) {
            alertNotificationStatusLiveData = MutableLiveData()
        }
        return alertNotificationStatusLiveData
    }


    fun getOBDFirmwareUpdateLiveData(): LiveData<Event<ResultState>> {
        if (!::firmWareLiveData.isInitialized) {
            firmWareLiveData = MutableLiveData()
        }
        return firmWareLiveData
    }


    fun getOBDFirmWareUpdate(map: HashMap<String, String>) {
        launch {
            val result = try {
                val response = repository.getFirmwareUpdateAsync(map).await()

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body is ServerResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // The error field takes priority over message when both are present.
                            body.error?.let {
                                Result.Failure(it, body.errorCode)
                            } ?: Result.Failure(body.message, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This response type carries no error code, so failures always use 0.
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            body.error?.let {
                                Result.Failure(it, body.errorCode)
                            } ?: Result.Failure(body.message, body.errorCode)
                        }
                    } else {
                        Result.Success(body, response.code())
                    }
                } else {

                    // The error body is read once into a string so every adapter can parse the
                    // same text; with no body it is empty and every format ends null.
                    val rawJson = response.errorBody()?.source()?.readUtf8().orEmpty()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // The error body may follow any of several server formats; try each in turn.
                    val rsaError = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(rawJson)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(rawJson)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrors = try {
                        // Joins every field's errors, e.g. {"a":["x"],"b":["y","z"]} gives "x, y,
                        // z".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(rawJson)?.errors
                            ?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(rawJson)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiError = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(rawJson)
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that parsed wins, in this fixed order; each parser's
                    // exception became null above, so a mismatch on one format never hides a later
                    // one.
                    var message =
                        rsaError ?: defaultError ?: dynamicErrors ?: singleError ?: jsonApiError
                        ?: "Internal Server Error"

                    // A 404 always yields an empty message, whatever the body parsed to.
                    if (response.raw().code == HttpURLConnection.HTTP_NOT_FOUND) message = ""

                    Result.Failure(message, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", HttpURLConnection.HTTP_INTERNAL_ERROR)
            } catch (e: Exception) {
                Result.Failure("", HttpURLConnection.HTTP_INTERNAL_ERROR)
            }

            try {
                // The lateinit property exists only once getOBDFirmwareUpdateLiveData has been
                // called; otherwise this access throws and the catch below just prints the trace,
                // so no result is posted.
                firmWareLiveData.postValue(Event(when (result) {
                    is Result.Success -> {
                        // Success holds the whole response body, so the body must be a
                        // ServerOBDResponse here; any other type throws in this cast and ends in
                        // the same catch.
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                }))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
