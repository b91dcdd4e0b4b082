package cyvirel.view.viewmodel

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
import cyvirel.view.model.home.HomePageLiveStripPostDataReqModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns live-strip API replies into Result values in the scope provided by BaseScopeViewModel.
 */
class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    fun postLiveStripHome(req: HomePageLiveStripPostDataReqModel) {
        launch {
            // Every branch below, including each catch, assigns this before the coroutine ends.
            lateinit var resultLiveStripData: Result<ServerResponse<Any>?>
            val deferredLiveStripData: Deferred<Response<ServerResponse<Any>>> =
                repository.postLiveStripAsync(req)
            var errorMessage = ""
            try {
                val response: Response<ServerResponse<Any>> = deferredLiveStripData.await()
                if (response.isSuccessful) {
                    // The order of the type checks matters, because the first matching response
                    // shape decides how status and errors are read.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        when {
                            // A true status wins even when an error is also present.
                            serverResponse.status -> {
                                resultLiveStripData = Result.Success(response.body(), response.code())
                            }
                            serverResponse.error!=null -> {
                                resultLiveStripData = Result.Failure(serverResponse.error, serverResponse.errorCode)
                            }
                            else -> {
                                resultLiveStripData = Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                    }else if (response.body() is ServerSOSResponse<*>) {
                        val serverResponse = response.body() as ServerSOSResponse<*>
                        when {
                            serverResponse.status -> {
                                resultLiveStripData = Result.Success(response.body(), response.code())
                            }
                            else -> {
                                // SOS failures always report error code 0, since this type
                                // supplies no error code.
                                resultLiveStripData = Result.Failure(serverResponse.message, 0)
                            }
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val serverResponse = response.body() as ServerRazorPayResponse<*>
                        when {
                            serverResponse.status -> {
                                resultLiveStripData = Result.Success(response.body(), response.code())
                            }
                            serverResponse.error != null -> {
                                resultLiveStripData = Result.Failure(serverResponse.error, serverResponse.errorCode)
                            }
                            else -> {
                                resultLiveStripData = Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                    }
                    else {
                        // Any other body type, including a null body, counts as success, because a
                        // null body matches none of the type checks above.
                        resultLiveStripData = Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    var finalErrorMessage: String? = null
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    try {
                    // An absent error body becomes an empty string, which Moshi cannot parse, so
                    // every format is skipped and the fallback below applies.
                    val errorModel = jsonAdapter.fromJson(errorResponse ?: "")
                    // The null check gives earlier formats priority. A format that parses but
                    // lacks its field leaves the message null, so the next format is tried.
                    if (finalErrorMessage == null) {
                        finalErrorMessage = errorModel?.reason
                    }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter1 = moshi.adapter(DefaultErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter1.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            finalErrorMessage = errorModel?.message
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter2 = moshi.adapter(DynamicErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter2.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            // The lists of all keys are joined in map order. For example, {a=[x,
                            // y], b=[z]} gives "x, y, z".
                            finalErrorMessage = errorModel?.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter3 = moshi.adapter(SingleErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter3.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            finalErrorMessage = errorModel?.error
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter4 = moshi.adapter(JsonApiErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter4.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            // An empty list throws here, and the catch leaves the message null.
                            finalErrorMessage = errorModel?.errorList?.get(0)?.message
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    finalErrorMessage = finalErrorMessage ?: "Internal Server Error"
                    // A 404 always ends with an empty message, whatever the body parsed to, while
                    // the failure still carries code 404.
                    if (response.raw().code() == 404) {
                        finalErrorMessage = ""
                    }
                    resultLiveStripData = Result.Failure(finalErrorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // An unreachable host maps to the fixed code 101, and a timeout maps to 500.
                resultLiveStripData = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                resultLiveStripData = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                resultLiveStripData = Result.Failure(errorMessage, 500)
            }
        }
    }
}
