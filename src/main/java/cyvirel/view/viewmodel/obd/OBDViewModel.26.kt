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

    private lateinit var obdUserFeedback: MutableLiveData<Event<ResultState>>

    fun getOBDUserFeedback(map: HashMap<String, String>) {
        launch {
            val response = try {
                val response = repository.getOBDUserFeedbackAsync(map).await()

                if (response.isSuccessful) {

                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // A non-null error takes precedence over message.
                                body.error?.let {
                                    Result.Failure(
                                        body.error,
                                        body.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        body.message,
                                        body.errorCode
                                    )
                                }
                            }
                        }


                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS failures always report code 0, not a server error code.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(
                                        body.error,
                                        body.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        body.message,
                                        body.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // Other body types count as success without any status check.
                            Result.Success(response.body(), response.code())
                        }
                    }

                } else {

                    // A missing error body becomes an empty string. Each parse below then fails
                    // and yields null.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val parser = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is parsed; the first message found wins.
                    val rsaAdapter = parser.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (ex: Exception) {
                        null
                    }
                    val defaultAdapter = parser.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    val dynamicAdapter = parser.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        // All field error lists are merged into one line, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }
                    val singleAdapter = parser.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (ex: Exception) {
                        null
                    }
                    val jsonApiAdapter = parser.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list throws here, and the catch turns it into null.
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    // The order sets priority: reason, then message, then joined errors, then
                    // error, then the first JSON:API message. The fixed text is used only when all
                    // of them are null.
                    val result = reason ?: message ?: errors ?: error ?: jsonApiMessage ?: "Internal Server Error"

                    // A 404 keeps its status code but carries an empty message, whatever the error
                    // body held.
                    Result.Failure(if (response.raw().code == 404) "" else result, response.code())
                }
            } catch (ex: UnknownHostException) {
                // These catches must stay ahead of the general Exception catch, or they would
                // never match.
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (ex: SocketTimeoutException) {
                Result.Failure(
                    "Timeout",
                    500
                )
            } catch (ex: Exception) {
                // Any other failure, including a parse or await error, gives an empty message with
                // 500.
                Result.Failure("", 500)
            }

            // Mapping and posting are guarded so a bad body cannot end the coroutine with an
            // exception.
            try {
                val resultState = when (response) {
                    is Result.Failure -> ResultState.Failure(response.errorMessage, response.code)
                    is Result.Success -> {
                        // A body that is not a ServerOBDResponse, or is null, makes this cast
                        // throw. The catch below only prints it, so no value is posted for that
                        // call.
                        val data = (response.body as ServerOBDResponse<*>).data
                        ResultState.Success(data)
                    }
                }

                obdUserFeedback.postValue(Event(resultState))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


}
