package cyvirel.view.viewmodel.obd

import android.app.Application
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
import cyvirel.view.model.obd.OBDLatestTripModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(app: Application, private val repository: ApiOBDRepository) : BaseScopeViewModel(app) {

    /************************ Trip ********************************/

    private lateinit var particularTripLiveData: MutableLiveData<Event<ResultState>>

    fun getParticularTripLiveData(): LiveData<Event<ResultState>> {
        // The LiveData is created on first request, so later calls return the same instance.
        if (!::particularTripLiveData.isInitialized) {
            particularTripLiveData = MutableLiveData<Event<ResultState>>()
        }
        return particularTripLiveData
    }

    // Fetches a single OBD trip in the background and posts the outcome to particularTripLiveData.
    fun getParticularTrip(map: HashMap<String, String>) {
        launch {
            val result = run {
                val deferred = repository.getParticularTripDataAsync(map)
                try {
                    val response = deferred.await()
                    if (response.isSuccessful) {
                        val data = response.body()
                        when (data) {
                            is ServerResponse<*> -> {
                                when {
                                    // A true status means success even when error or message is
                                    // set. On failure, error is preferred over message.
                                    data.status -> {
                                        Result.Success(
                                            data,
                                            response.code()
                                        )
                                    }
                                    data.error != null -> {
                                        Result.Failure(
                                            data.error,
                                            data.errorCode
                                        )
                                    }
                                    else -> {
                                        Result.Failure(
                                            data.message,
                                            data.errorCode
                                        )
                                    }
                                }
                            }
                            is ServerSOSResponse<*> -> {
                                // An SOS failure carries only its message, with code 0 instead of
                                // errorCode.
                                if (data.status)
                                    Result.Success(
                                        data,
                                        response.code()
                                    )
                                else
                                    Result.Failure(
                                        data.message,
                                        0
                                    )
                            }
                            is ServerRazorPayResponse<*> -> {
                                when {
                                    data.status -> {
                                        Result.Success(
                                            data,
                                            response.code()
                                        )
                                    }
                                    data.error != null -> {
                                        Result.Failure(
                                            data.error,
                                            data.errorCode
                                        )
                                    }
                                    else -> {
                                        Result.Failure(
                                            data.message,
                                            data.errorCode
                                        )
                                    }
                                }
                            }
                            else -> {
                                // Any other body type, including a null body, counts as success
                                // with the HTTP status code.
                                Result.Success(
                                    data,
                                    response.code()
                                )
                            }

                        }
                    } else {
                        var errorMessage : String? = ""
                        // The 500 is a placeholder; it is always replaced by the HTTP status
                        // below.
                        var errorCode: Int = 500
                        // The error body is read into a string once and shared by all five
                        // adapters, because its source can only be consumed once.
                        val errorBodyString = response.errorBody()?.source()?.readUtf8() ?: ""
                        var errorMessage1 : String? = null
                        var errorMessage2 : String? = null
                        var errorMessage3 : String? = null
                        var errorMessage4 : String? = null
                        var errorMessage5 : String? = null

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        // Each known error format is tried in turn; a body that does not parse leaves its message null.
                        val jsonAdapter1 = moshi.adapter(RsaErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter1.fromJson(errorBodyString)
                            errorMessage1 = errorResponseObj?.reason
                        } catch (e: Exception) {}

                        val jsonAdapter2 = moshi.adapter(DefaultErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter2.fromJson(errorBodyString)
                            errorMessage2 = errorResponseObj?.message
                        } catch (e: Exception) {}

                        val jsonAdapter3 = moshi.adapter(DynamicErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter3.fromJson(errorBodyString)
                            // All message lists are merged into one string. For example,
                            // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                            errorMessage3 = errorResponseObj?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {}

                        val jsonAdapter4 = moshi.adapter(SingleErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter4.fromJson(errorBodyString)
                            errorMessage4 = errorResponseObj?.error
                        } catch (e: Exception) {}

                        val jsonAdapter5 = moshi.adapter(JsonApiErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter5.fromJson(errorBodyString)
                            // Only the first entry's message is kept; any further errors are
                            // ignored.
                            errorMessage5 = errorResponseObj?.errorList?.firstOrNull()?.message
                        } catch (e: Exception) {}

                        // The first format that yields a non-null message wins, in the order Rsa,
                        // Default, Dynamic, Single, JsonApi. If none match, including an empty
                        // body, which fails to parse in every adapter, the message is "Internal
                        // Server Error".
                        errorMessage = errorMessage1 ?: errorMessage2 ?: errorMessage3 ?:errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                        errorCode = response.code()
                        // A 404 always reports an empty message, whatever the body held.
                        if(response.raw().code() == 404) errorMessage = ""
                        Result.Failure(errorMessage, errorCode)
                    }
                } catch (e: UnknownHostException) {
                    // A DNS failure maps to code 101. A timeout maps to 500 with "Timeout", and
                    // any other exception maps to 500 with an empty message.
                    Result.Failure(
                        "Failed to connect to server",
                        101
                    )
                } catch (e: SocketTimeoutException) {
                    Result.Failure(
                        "Timeout",
                        500
                    )
                } catch (e: Exception) {
                    Result.Failure(
                        "",
                        500
                    )
                }
            }
            // particularTripLiveData is created only by getParticularTripLiveData(). If that was
            // never called, reading it here throws, the exception is printed, and the result is
            // dropped. A body that is null or not a ServerOBDResponse ends here the same way when
            // it is cast.
            try {
                particularTripLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                            is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<OBDLatestTripModel>).data)
                        }
                    )
                )
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
