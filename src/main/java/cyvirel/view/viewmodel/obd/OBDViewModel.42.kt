package cyvirel.view.viewmodel.obd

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
import cyvirel.view.model.obd.antitheft.AntiTheftReqModel
import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(
    private val repository: ApiOBDRepository
) : BaseScopeViewModel() {

    private lateinit var updateAntiTheftAlert: MutableLiveData<Event<ResultState>>

    fun updateAntiTheftAlertLiveStatus(
        map: HashMap<String, Any>,
        req: AntiTheftReqModel
    ) {
        launch {
            var result: Result<ServerOBDResponse<List<AntiTheftResponseModel>>>
            try {
                val response = repository.updateAntiTheftSettingAsync(map, req).await()

                result = if (response.isSuccessful) {
                    val resul = response.body()
                    if (resul is ServerResponse<*>) {
                        when {
                            // A true status counts as success even when error is set.
                            resul.status -> Result.Success(
                                resul,
                                response.code()
                            )
                            resul.error != null -> Result.Failure(
                                resul.error,
                                resul.errorCode
                            )
                            else -> Result.Failure(
                                resul.message,
                                resul.errorCode
                            )
                        }
                    } else if (resul is ServerSOSResponse<*>) {
                        // This type gets code 0 on failure, not an error code from the body.
                        when {
                            resul.status -> Result.Success(
                                resul,
                                response.code()
                            )
                            else -> Result.Failure(
                                resul.message,
                                0
                            )
                        }
                    } else if (resul is ServerRazorPayResponse<*>) {
                        when {
                            resul.status -> Result.Success(
                                resul,
                                response.code()
                            )
                            resul.error != null -> Result.Failure(
                                resul.error,
                                resul.errorCode
                            )
                            else -> Result.Failure(
                                resul.message,
                                resul.errorCode
                            )
                        }
                    } else {
                        // Any other body type, and a null body, is passed on as success with the
                        // HTTP code.
                        Result.Success(
                            resul,
                            response.code()
                        )
                    }
                } else {
                    // With no error body, every parse below fails on the empty text and returns
                    // null. The message then ends as "Internal Server Error".
                    val errorJson = response.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Any parse exception becomes null, so a body of the wrong shape just moves
                    // the chain on to the next one.
                    fun <T> parseError(adapter: JsonAdapter<T>): T? {
                        return try {
                            adapter.fromJson(errorJson)
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val rsaError = parseError(
                        moshi.adapter(RsaErrorResponse::class.java)
                    )
                    val sosError = parseError(
                        moshi.adapter(DefaultErrorResponse::class.java)
                    )
                    val dynamicError = parseError(
                        moshi.adapter(DynamicErrorResponse::class.java)
                    )
                    val fcmError = parseError(
                        moshi.adapter(SingleErrorResponse::class.java)
                    )
                    val jsonApiError = parseError(
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    )

                    // A body may parse into more than one shape. The first non-null field in this
                    // order wins, so putting a shape earlier changes which message is shown.
                    val resolvedError = rsaError?.reason
                        ?: sosError?.message
                        ?: dynamicError?.errors?.values?.flatten()?.joinToString(", ")
                        ?: fcmError?.error
                        ?: jsonApiError?.errorList?.getOrNull(0)?.message
                        ?: "Internal Server Error"

                    // A 404 always posts an empty message, whatever the error body held.
                    // response.raw().code() gives the same status as response.code().
                    val finalError = if (response.raw().code() == 404) "" else resolvedError

                    Result.Failure(
                        finalError,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // 101 marks a failed host lookup and is not an HTTP status. Timeouts and all other
                // exceptions report 500.
                result = Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (e: SocketTimeoutException) {
                result = Result.Failure(
                    "Timeout",
                    500
                )
            } catch (e: Exception) {
                result = Result.Failure(
                    "",
                    500
                )
            }
            // A throw while posting, including one from this property not yet being set, is only
            // printed. Then no value is posted.
            try {
                updateAntiTheftAlert.postValue(
                    Event(
                        when(result){
                            is Result.Success -> ResultState.Success(result.body.data)
                            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The repository takes rating first and trip id second, the reverse of this method. Its result
     * is never read.
     */
    fun updateDriverRating(tripId: String, rating: String) {
        launch {
            repository.updateDriverRating(rating, tripId)
        }
    }

}
