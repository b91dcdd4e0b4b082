package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(application: Application, var uid: String = "") : BaseScopeViewModel(application) {
    private val api: ApiRepository = ApiCall()


    // Sends the notify-service request and maps the response or any failure to a result.
    fun notifyService(map: NotifyServiceReqModel) {
        viewModelScope.launch {
            val deferred = api.notifyServiceAsync(map)
            try {
                // Network errors are thrown here by await, inside the try, so the handlers below
                // map them.
                val response = deferred.await()
                // A 2xx reply can still be a failure when the body's status flag is false.
                if (response.isSuccessful) {
                    //Need to parse success messsage and data both
                    when (val responses = response.body()) {
                        is ServerResponse<*> -> {
                            if (responses.status) {
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            } else {
                                // The error field takes priority over message when both are
                                // present.
                                responses.error?.let {
                                    Result.Failure(
                                        it,
                                        responses.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        responses.message,
                                        responses.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responses.status) {
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            } else {
                                // This body type has no error code, so 0 is passed.
                                Result.Failure(
                                    responses.message,
                                    0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responses.status) {
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            } else {
                                responses.error?.let {
                                    Result.Failure(
                                        it,
                                        responses.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        responses.message,
                                        responses.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(
                                response.body(),
                                response.code()
                            )
                        }
                    }
                } else {
                    // The body source is read only once, so the one string is parsed against every
                    // pattern below.
                    val error = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    //Pattern1
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A missing body becomes an empty string, which Moshi rejects by throwing, so
                    // the result here is null.
                    val rsaJson = error ?: ""
                    val rsaReason = try {
                        rsaAdapter.fromJson(rsaJson)?.reason
                    } catch (ignored: Exception) {
                        null
                    }
                    //Pattern2
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultJson = error ?: ""
                    val defaultMessage = try {
                        defaultAdapter.fromJson(defaultJson)?.message
                    } catch (ignored: Exception) {
                        null
                    }
                    //pattern4
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicJson = error ?: ""
                    val dynamicErrors = try {
                        // The lists under every key are joined into one message, e.g. ["x"] and
                        // ["y","z"] give "x, y, z".
                        dynamicAdapter.fromJson(dynamicJson)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ignored: Exception) {
                        null
                    }

                    //pattern5
//            {"error": "... has been blocked!"}
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleJson = error ?: ""
                    val singleError = try {
                        singleAdapter.fromJson(singleJson)?.error
                    } catch (ignored: Exception) {
                        null
                    }

                    //pattern6 Json Api
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiJson = error ?: ""
                    val jsonApiMessage = try {
                        // Only the first entry is used. An empty list throws from get(0), and the
                        // catch turns that into null.
                        jsonApiAdapter.fromJson(jsonApiJson)?.errorList?.get(0)?.message
                    } catch (ignored: Exception) {
                        null
                    }
                    // The first pattern that parses wins, in this order, so an RSA reason beats a
                    // default message. A body that matches none of them falls back to "Internal
                    // Server Error".
                    val errorMessage = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError
                        ?: jsonApiMessage ?: "Internal Server Error"
                    // A 404 always gives an empty message, whatever the body says, but it keeps
                    // its status code.
                    val errorValue = if (response.raw().code == 404) "" else errorMessage
                    Result.Failure(errorValue, response.code())
                }

            } catch (e: UnknownHostException) {
                // 101 and 500 below are fixed local codes, not statuses sent by the server.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure gives an empty message.
                Result.Failure("", 500)
            }
        }
    }
}
