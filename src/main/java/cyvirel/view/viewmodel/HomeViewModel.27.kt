package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel : BaseScopeViewModel() {


    /**
     * init repository
     */
    private val repository: ApiRepository = TyreKartBaseApplication.instance.getAppComponent()
        .apiRepository()



    // ---------------------------------------------------
    // Home preferred service buddy
    // ---------------------------------------------------
    private lateinit var preferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Runs the request in the view model's scope and posts exactly one Event with the outcome.
     * Network and parse errors are turned into Failure states and never reach the caller.
     */
    fun preferredServiceBuddy(map: HashMap<String, String>) {
        launch {
            val result = try {
                val response = repository.getPreferredServiceBuddyAsync(map).await()
                if (response.isSuccessful) {
                    when (val serverResp = response.body()) {
                        is ServerResponse<*> -> {
                            if (serverResp.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResp.error != null)
                                    Result.Failure(serverResp.error, serverResp.errorCode)
                                else
                                    Result.Failure(serverResp.message, serverResp.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResp.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // This body type carries no error field or error code, so a
                                // failure always reports code 0.
                                Result.Failure(serverResp.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (serverResp.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResp.error != null)
                                    Result.Failure(serverResp.error, serverResp.errorCode)
                                else
                                    Result.Failure(serverResp.message, serverResp.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type counts as success without a status check.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string, and all five parsers below reuse
                    // it.
                    val responseError = response.errorBody()?.source()?.readUtf8()

                    // We will try with multiple format of response
                    // There is heterogenious nature to error response in api
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Type 1 - RSA error
                    val rsaResponseError = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaError = try {
                        // A missing body becomes an empty string, which Moshi rejects by throwing.
                        // The catch then leaves this format as null, so the chain falls through.
                        rsaResponseError.fromJson(responseError ?: "")?.reason
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 2 - Default error response
                    val defaultResponseError =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultError = try {
                        defaultResponseError.fromJson(responseError ?: "")?.message
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 3 - Dynamic error response
                    val dynamicResponseError =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicError = try {
                        // Every list in the errors map is merged into one line, e.g.
                        // {"a":["x"],"b":["y","z"]} gives "x, y, z".
                        dynamicResponseError.fromJson(responseError ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 4 - Single error response
                    val singleResponseError =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleResponseError.fromJson(responseError ?: "")?.error
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 5 - JSON:API error response
                    val jsonApiResponseError =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonAPiError = try {
                        // An empty errorList throws on get(0); the catch turns that into null like
                        // any other mismatch.
                        jsonApiResponseError.fromJson(responseError ?: "")?.errorList?.get(
                            0
                        )?.message
                    } catch (exp: Exception) {
                        null
                    }

                    // The first format that yields a non-null text wins, in the order RSA reason,
                    // message, dynamic errors, single error, JSON:API. If the body is empty or
                    // matches none of them, the generic text is used.
                    val errorMessage = rsaError
                        ?: defaultError
                        ?: dynamicError
                        ?: singleError
                        ?: jsonAPiError ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever was parsed, but
                    // response.code() still passes 404 along.
                    val finalError =
                        if (response.raw().code() == 404) "" else errorMessage
                    Result.Failure(finalError, response.code())
                }
            } catch (exception: UnknownHostException) {
                // The specific catches must stay above the generic Exception catch, or they would
                // never run.
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (exception: SocketTimeoutException) {
                Result.Failure(
                    "Timeout",
                    500
                )
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            // Mapping and posting are guarded so that a failure here is reported through
            // crashException instead of ending the coroutine.
            try {
                val resultStateData = when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success -> {
                        // Only the data payload is forwarded; status and HTTP code are dropped.
                        ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                }
                preferredServiceBuddyLiveData.postValue(Event(resultStateData))
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

}
