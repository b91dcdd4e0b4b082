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
import cyvirel.view.model.obd.GeoFenceDataModel
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel : BaseScopeViewModel() {

    private val repository = ApiOBDRepository()

    private lateinit var addGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>

    fun setGeofenceForLoconavAsync(map: HashMap<String, String>, setGeofenceData: GeoFenceDataModel) {
        launch {
            // Each wrapper type is judged by its own status flag. An unrecognised or null body
            // counts as success.
            val result: Result<*> = try {
                val response = repository.setGeofenceForLoconavAsync(map, setGeofenceData)
                    .await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // This response type carries no error code, so 0 is reported.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // The error body can only be read once, so it is kept as a string and reused
                    // by every parser below. A missing body becomes "", which Moshi rejects, so
                    // each parser yields null and the message ends as "Internal Server Error".
                    val errorBodyString = response.errorBody()?.source()?.readUtf8()
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try parsing into each error format
                    val razorpayError = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicError = try {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    // Reading the first entry stays inside the try so an empty list falls back
                    val error = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null candidate wins, in this order. A dynamic error map a ->
                    // [x], b -> [y] gives "x, y". An empty map gives "" rather than null, so the
                    // chain stops there.
                    val finalErrorMessage = razorpayError?.reason
                        ?: defaultError?.message
                        ?: dynamicError?.errors?.values?.flatten()?.joinToString(", ")
                        ?: singleError?.error
                        ?: error
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the error body held.
                    Result.Failure(
                        if (response.raw().code == 404) {
                            ""
                        } else {
                            finalErrorMessage
                        },
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // 101 marks a lookup failure, kept apart from HTTP status codes.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", HttpURLConnection.HTTP_INTERNAL_ERROR)
            } catch (e: Exception) {
                // Any other failure reports an empty message with status 500.
                Result.Failure(
                    "", HttpURLConnection.HTTP_INTERNAL_ERROR
                )
            }
            // Posting errors are caught so they never escape the coroutine.
            try {
                when (result) {
                    is Result.Success<*> -> {

                        // Only a ServerOBDResponse body reaches observers as data. Any other
                        // success body fails this cast, and the catch below only prints it, so
                        // nothing is posted.
                        addGeofenceForLoconavLiveData.postValue(
                            Event(
                                ResultState.Success(
                                    (result.body as ServerOBDResponse<*>).data
                                )
                            )
                        )
                    }

                    is Result.Failure<*> -> {
                        addGeofenceForLoconavLiveData.postValue(
                            Event(
                                ResultState.Failure(
                                    result.errorMessage,
                                    result.code
                                )
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
