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
import cyvirel.view.model.obd.OBDAlertNotificationModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var alertSavedNotificationLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Saves the OBD alert notification settings and posts the outcome, or the
     * error parsed from the error body, to [alertSavedNotificationLiveData].
     */
    fun saveNotificationsAlert(
        map: HashMap<String, String>,
        alertRequestModel: OBDAlertNotificationModel?
    ) {
        launch{
            val result = try {
                val response =
                    repository.saveCustomizedAlertsAsync(map, alertRequestModel ?: OBDAlertNotificationModel())
                        .await()

                if (response.isSuccessful) { // 2xx response
                    // A body that matches none of the wrapper types, including null, counts as a
                    // success with the HTTP code.
                    when (val body = response.body()) { // Body can be Empty
                        is ServerResponse<*> -> {
                            // The error field takes precedence over message when status is false.
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null)
                                    Result.Failure(body.error, body.errorCode)
                                else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // SOS failures always report code 0, not a server error code.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }

                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else { // msg 4xx 5xx
                    // A missing error body becomes an empty string, which none of the adapters can
                    // parse.
                    var errorMsg: String = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaErrorAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    // Each shape is parsed on its own and swallows its own exception, so a body
                    // that doesn't fit one shape just gives null for it.
                    val rsaErrorResponse = try {
                        rsaErrorAdapter.fromJson(errorMsg)?.reason
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    val defaultErrorAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse = try {
                        defaultErrorAdapter.fromJson(errorMsg)?.message
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    val dynamicErrorAdapter: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)

                    val dynamicErrorResponse = try {
                        // Every list in the errors map is flattened into one string, so lists [x,
                        // y] and [z] give "x, y, z".
                        dynamicErrorAdapter.fromJson(errorMsg)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ex: java.lang.Exception) {
                        null
                    }

                    val singleErrorAdapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse = try {
                        singleErrorAdapter.fromJson(errorMsg)?.error
                    } catch (ex: java.lang.Exception) {
                        null
                    }

                    val jsonApiError: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse = try {
                        // Only the first entry's message is used. An empty list throws here and is
                        // treated as no match.
                        jsonApiError.fromJson(errorMsg)?.errorList?.get(0)?.message
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    // The first shape that parsed to a non-null value wins, in this fixed order.
                    // If none matched, including an empty error body, the text falls back to
                    // "Internal Server Error".
                    errorMsg =
                        rsaErrorResponse
                            ?: defaultErrorResponse
                            ?: dynamicErrorResponse
                                    ?: singleErrorResponse ?: jsonApiErrorResponse
                                    ?: "Internal Server Error"

                    // A 404 always reports an empty message, even when one of the shapes above
                    // parsed a message.
                    errorMsg = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMsg
                    }

                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                // These catches must stay before the generic Exception catch. Timeouts and all
                // other errors share code 500 and differ only by message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> {
                        // Only a ServerOBDResponse body can be posted as success. Any other body
                        // type, including a null one, makes this cast throw, and the catch below
                        // then skips posting.
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                }

                alertSavedNotificationLiveData.postValue(Event(state))
            }catch(e:Exception){
                e.printStackTrace()
            }
        }
    }

}
