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
import cyvirel.view.model.obd.OBDAlertDataModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

// Requests the OBD alert data from the repository, turns the response or error body
// into a result, and posts that result to the alert live data.
class OBDViewModel : BaseScopeViewModel() {
    /**
     * Created only in getObdAlertLiveData(), so the getter must be called before getObdAlert()
     * posts anything.
     */
    private lateinit var obdAlertLiveData: MutableLiveData<Event<ResultState>>
    fun getObdAlert(map: HashMap<String, String>) {
        launch {
            val alertDataAsync = repository.getAlertDataAsync(map)
            val response = try {
                val response = alertDataAsync.await()
                when {
                    //success case
                    response.isSuccessful -> {
                        when (val body = response.body()) {
                            is ServerResponse<*> -> if (body.status)
                                Result.Success(body, response.code()) else
                                if (body.error != null)
                                    Result.Failure(body.error, body.errorCode) else
                                    Result.Failure(body.message, body.errorCode)

                            is ServerSOSResponse<*> -> if (body.status)
                                Result.Success(body, response.code()) else
                                Result.Failure(body.message, 0)

                            is ServerRazorPayResponse<*> -> if (body.status)
                                Result.Success(body, response.code()) else
                                if (body.error != null)
                                    Result.Failure(body.error, body.errorCode) else
                                    Result.Failure(body.message, body.errorCode)

                            else -> Result.Success(body, response.code())
                        }
                    }
                    //api failure case
                    else -> {
                        // The error body source is consumed here, so it is read once and the same
                        // string is fed to every adapter.
                        val jsonString = response.errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        // RsaErrorResponse
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val error1 = try {
                            // A missing error body is parsed as an empty string, which fails to
                            // parse and so yields null, leaving the fallback message.
                            rsaAdapter.fromJson(jsonString ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        // DefaultErrorResponse
                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val error2 = try {
                            defaultAdapter.fromJson(jsonString ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        // DynamicErrorResponse
                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val error3 = try {
                            // All error values are merged, e.g. lists ["x","y"] and ["z"] give "x,
                            // y, z".
                            dynamicAdapter.fromJson(jsonString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        // SingleErrorResponse
                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error4 = try {
                            singleAdapter.fromJson(jsonString ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        // JsonApiErrorResponse
                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val error5 = try {
                            // An empty error list makes get(0) throw, which yields null like any
                            // other parse failure.
                            jsonApiAdapter.fromJson(jsonString ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }
                        var errorMsg = "Internal Server Error"
                        // The first parser to give a non-null message wins, so reordering these
                        // changes which message is shown when a body fits several shapes.
                        when {
                            error1 != null -> errorMsg = error1
                            error2 != null -> errorMsg = error2
                            error3 != null -> errorMsg = error3
                            error4 != null -> errorMsg = error4
                            error5 != null -> errorMsg = error5
                        }

                        errorMsg =
                            if (response.raw().code == 404) { "" } else { errorMsg }
                        Result.Failure(errorMsg, response.code())
                    }
                }
            } catch (e: UnknownHostException) {
                // Network failures map to fixed codes; any other exception gives an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Any exception here is only printed and the result is dropped: the live data is still
            // uninitialized if getObdAlertLiveData() was never called, or a success body is not a
            // ServerOBDResponse and the cast fails.
            try {
                obdAlertLiveData.postValue(
                    when (response) {
                        is Result.Failure -> {
                            Event(ResultState.Failure(response.errorMessage, response.code))
                        }

                        is Result.Success -> {
                            //success case
                            Event(
                                ResultState.Success(
                                    (response.body as ServerOBDResponse<*>).data
                                )
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal val repository = ApiOBDRepository()

    fun getObdAlertLiveData(): LiveData<Event<ResultState>> {
        // Created once, so later calls return the same instance.
        if (!::obdAlertLiveData.isInitialized)
            obdAlertLiveData = MutableLiveData()
        return obdAlertLiveData
    }
}
