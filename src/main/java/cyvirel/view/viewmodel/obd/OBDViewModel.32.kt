package cyvirel.view.viewmodel.obd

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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel : BaseScopeViewModel() {

    internal val repository: ApiOBDRepository = ApiOBDRepository()

    private lateinit var refreshDeviceStatusLiveData: MutableLiveData<Event<ResultState>>

    // Refreshes the device status: calls the repository, turns the response or the
    // error body into a result, and posts that result to the live data.
    fun getRefreshDevice(map: HashMap<String, String>) {
        launch {
            // refreshDeviceAsync runs outside the try below; only await() and the parsing are
            // covered by its catches.
            val call = repository.refreshDeviceAsync(map)
            val result = try {
                val response = call.await()

                when (response.isSuccessful) {
                    true -> {
                        when (response.body()) {
                            is ServerResponse<*> -> {
                                // The body is read a second time here, so a cast is needed because
                                // the `is` check does not smart-cast a call result.
                                val obj = (response.body() as ServerResponse<*>)
                                val error = obj.error
                                if (obj.status) {
                                    Result.Success(obj, response.code())
                                } else {
                                    if (error != null)
                                        Result.Failure(error, obj.errorCode)
                                    else
                                        Result.Failure(obj.message, obj.errorCode)
                                }
                            }

                            is ServerSOSResponse<*> -> {
                                val obj = (response.body() as ServerSOSResponse<*>)
                                // An SOS failure always reports code 0, whatever HTTP code came
                                // back.
                                if (obj.status) Result.Success(
                                    obj,
                                    response.code()
                                ) else Result.Failure(
                                    obj.message,
                                    0
                                )
                            }

                            is ServerRazorPayResponse<*> -> {
                                val obj = (response.body() as ServerRazorPayResponse<*>)
                                val error = obj.error
                                if (obj.status) {
                                    Result.Success(obj, response.code())
                                } else {
                                    if (error != null)
                                        Result.Failure(error, obj.errorCode)
                                    else
                                        Result.Failure(obj.message, obj.errorCode)
                                }
                            }

                            else -> {
                                // Any other body type counts as success without a status check.
                                Result.Success(response.body(), response.code())
                            }
                        }
                    }

                    false -> {
                        // The error source is read once into a string and reused by every adapter
                        // below. A missing body gives null, and parsing the resulting "" throws,
                        // so each attempt then yields null.
                        val errorBody = response.errorBody()?.source()?.readUtf8()
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        // Each known error format is tried in turn; a body that does not parse gives null
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        // The order of the fallback chain decides which format wins: reason,
                        // message, errors, error, then the JSON:API message.
                        val reason = try {
                            rsaAdapter.fromJson(errorBody ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBody ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val errors = try {
                            // Every list of field errors is merged into one string, e.g.
                            // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                            dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBody ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            // Only the first entry is used; an empty list throws here and is
                            // caught as null.
                            jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }

                        // A 404 is reported with an empty message
                        Result.Failure(
                            if (response.raw().code == 404) "" else reason ?: message ?: errors ?: error
                                ?: jsonApiMessage ?: "Internal Server Error",
                            response.code()
                        )
                    }
                }
            } catch (e: UnknownHostException) {
                // The specific catches must stay above the generic one, or they would never be
                // reached.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // The post is wrapped in its own try, so an unassigned live data or a success body
            // that is not a ServerOBDResponse only prints a stack trace.
            try {
                refreshDeviceStatusLiveData.postValue(Event(when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getSharedPreferencesString(key: String, default: String): String {
        return repository.getSharedPreferencesString(key, default)
    }

}
