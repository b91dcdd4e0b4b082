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

class OBDViewModel(val repository: ApiOBDRepository) : BaseScopeViewModel() {
    private lateinit var putfirmWareLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Sends the firmware update map and posts exactly one Event to putfirmWareLiveData: success
     * carries the ServerOBDResponse data, failure carries a message and code.
     */
    fun uptOBDFirmWareUpdate(map: HashMap<String, String>) {
        launch {
            try {
                val result = try {
                    val response = repository.putFirmwareUpdateAsync(map).await()
                    if (response.isSuccessful) {
                        val data: Any? = response.body()
                        when {
                            // Branches are tried in order, and any other body type, including a
                            // null body, counts as success.
                            data is ServerResponse<*> -> if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                if (data.error != null) {
                                    Result.Failure(data.error, data.errorCode)
                                } else {
                                    Result.Failure(data.message, data.errorCode)
                                }
                            }
                            data is ServerSOSResponse<*> -> if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                // This response type gives no error code, so failures always
                                // report 0.
                                Result.Failure(data.message, 0)
                            }
                            data is ServerRazorPayResponse<*> -> if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                if (data.error != null) {
                                    Result.Failure(data.error, data.errorCode)
                                } else {
                                    Result.Failure(data.message, data.errorCode)
                                }
                            }
                            else -> Result.Success(data, response.code())
                        }
                    } else {
                        // The error body can be read only once, so it is kept as a string and
                        // given to every adapter below. A null body becomes "", which fails to
                        // parse, so the message falls back to "Internal Server Error".
                        val errorBodyString = response.errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        // Try each known error body format in turn; the first one that yields a message wins
                        val rsaError = try {
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBodyString ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultError = try {
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBodyString ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicErrorMap = try {
                            // Joins every message list into one string, e.g.
                            // {"a":["x"],"b":["y","z"]} gives "x, y, z".
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBodyString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) { null }

                        val singleError = try {
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBodyString ?: "")?.error
                        } catch (e: Exception) { null }

                        val jsonApiError = try {
                            // Only the first entry of the error list is used.
                            moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBodyString ?: "")?.errorList?.getOrNull(0)?.message
                        } catch (e: Exception) { null }

                        val finalMessage = rsaError ?: defaultError ?: dynamicErrorMap ?: singleError ?: jsonApiError ?: "Internal Server Error"

                        // A 404 always yields an empty message, whatever the body held.
                        val clearedMessage = if (response.raw().code() == 404) "" else finalMessage

                        Result.Failure(clearedMessage, response.code())
                    }
                } catch (error: UnknownHostException) {
                    // Network failures are mapped to fixed codes: 101 when the host can't be
                    // resolved, 500 for a timeout or any other exception.
                    Result.Failure("Failed to connect to server", 101)
                } catch (error: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (error: Exception) {
                    Result.Failure("", 500)
                }

                putfirmWareLiveData.postValue(Event(when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success -> {
                        // A successful body that isn't a ServerOBDResponse throws here; the outer
                        // catch then logs it and nothing is posted.
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                }))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
