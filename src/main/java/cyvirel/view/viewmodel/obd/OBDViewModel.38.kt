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
import cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel: BaseScopeViewModel() {
    val repository = ApiOBDRepository()

    private lateinit var antiTheftFeedbackLiveData: MutableLiveData<Event<ResultState>>

    // Posts anti-theft feedback and turns the server response, or its error body,
    // into a result for the live data.
    fun setAntiTheftFeedback(map: HashMap<String, String>, req: OBDAntiTheftFeedBackReqModel) {
        launch {
            var result: Result<*>
            try {
                val asyncServerResponse =
                    repository.setAntiTheftFeedbackAsync(map, req).await()
                if (asyncServerResponse.isSuccessful) {
                    val serverResponse = asyncServerResponse.body()
                    val responseCode = asyncServerResponse.code()
                    result = when (serverResponse) {
                        is ServerResponse<*> -> {
                            val status = serverResponse.status
                            val errorMsg = serverResponse.error
                            if (status) Result.Success(
                                serverResponse,
                                responseCode
                            ) else errorMsg?.let {
                                Result.Failure(
                                    it, serverResponse.errorCode
                                )
                            } ?: kotlin.run {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // An SOS failure always reports code 0, not the server's errorCode or
                            // the HTTP code.
                            val status = serverResponse.status
                            if (status) Result.Success(
                                serverResponse,
                                responseCode
                            ) else Result.Failure(
                                serverResponse.message,
                                0
                            )
                        }

                        is ServerRazorPayResponse<*> -> {
                            val status = serverResponse.status
                            val errorMsg = serverResponse.error
                            if (status) Result.Success(
                                serverResponse,
                                responseCode
                            ) else errorMsg?.let {
                                Result.Failure(
                                    it, serverResponse.errorCode
                                )
                            } ?: kotlin.run {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                        else -> {
                            // Any other body type counts as success without checking a status.
                            Result.Success(serverResponse, responseCode)
                        }
                    }
                } else {
                    // The error body source is read to the end here, so later code must use
                    // errorResponse rather than read the body again.
                    val errorResponse = asyncServerResponse.errorBody()?.source()?.readUtf8() ?:""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try different error formats one by one
                    var errorMessage: String? = null

                    // 1) RSA style
                    errorMessage = try {
                        // A body that is empty or not JSON makes fromJson throw. The catch turns
                        // that into null, so the chain falls through to "Internal Server Error".
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(errorResponse)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    // 2) Default message
                    if (errorMessage == null) {
                        errorMessage = try {
                            moshi.adapter(DefaultErrorResponse::class.java)
                                .fromJson(errorResponse)?.message
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // 3) Dynamic validation style
                    if (errorMessage == null) {
                        errorMessage = try {
                            val dynamicErrors =
                                moshi.adapter(DynamicErrorResponse::class.java)
                                    .fromJson(errorResponse)
                            val errorMap = dynamicErrors?.errors
                            // Every message under every key is joined. For example,
                            // {"a":["x","y"],"b":["z"]} gives "x, y, z". An empty map gives "",
                            // which is not null, so the later formats are skipped.
                            val errorList = errorMap?.values?.flatten()?.joinToString(", ")
                            errorList
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // 4) Single error field
                    if (errorMessage == null) {
                        errorMessage = try {
                            moshi.adapter(SingleErrorResponse::class.java)
                                .fromJson(errorResponse)?.error
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // 5) JSON:API style
                    if (errorMessage == null) {
                        // Only the first entry's message is used. An empty list makes get(0)
                        // throw, which is caught and leaves the message null.
                        errorMessage = try {
                            moshi.adapter(JsonApiErrorResponse::class.java)
                                .fromJson(errorResponse)?.errorList?.get(0)?.message
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // Final fallback
                    errorMessage = errorMessage ?: "Internal Server Error"

                    // A 404 always ends with an empty message, whatever the error body parsed to.
                    if (asyncServerResponse.raw().code == 404) errorMessage = ""


                    result = Result.Failure(
                        errorMessage,
                        asyncServerResponse.code()
                    )

                }
            } catch (ex: UnknownHostException) {
                result =
                    Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                result =
                    Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure(
                    "", 500
                )
            }
            try {
                antiTheftFeedbackLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success -> {
                            // Only a ServerOBDResponse body can be posted as success. Any other
                            // body fails the cast, and the catch below prints it, so nothing is
                            // posted.
                            ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    }
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
