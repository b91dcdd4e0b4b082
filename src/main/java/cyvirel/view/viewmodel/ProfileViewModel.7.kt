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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ProfileViewModel(private val apiRepository: ApiRepository) : BaseScopeViewModel() {

    val updateProfileDataFlow: SharedFlow<ResultState> = apiRepository.updateProfileDataFlow

    private lateinit var trafficRulesLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Fetches traffic rules for a city off the caller's thread and posts the outcome as a one-shot
     * Event.
     */
    fun getTrafficRules(cityId: String) {
        launch {
            val result = try {
                val deferred = apiRepository.getTrafficRulesAsync(cityId)
                val response = deferred.await()
                if (response.isSuccessful) {
                    val serverResponse = response.body()
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            if (serverResponse.status)
                                Result.Success(response.body(), response.code())
                            else if (serverResponse.error != null)
                                // When status is false, error is preferred over message.
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            else
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResponse.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(serverResponse.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (serverResponse.status)
                                Result.Success(response.body(), response.code())
                            else if (serverResponse.error != null)
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            else
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }

                } else {
                    // The error body is read once into text, and that text is reused for all five
                    // parse attempts below.
                    val jsonObject = response.errorBody()?.source()
                        ?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    var msg: String? = ""
                    var rsaError: String? = null
                    var stringError: String? = null
                    var arrayError: String? = null
                    var singleError: String? = null
                    var jsonApiError: String? = null
                    // Each error shape is tried on its own, so a parse failure only clears that
                    // one candidate. A missing body is parsed as empty text, which fails every
                    // attempt.
                    try {
                        val rsaErrorResponse =
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(jsonObject ?: "")
                        rsaError = rsaErrorResponse?.reason
                    } catch (e: java.lang.Exception) {
                        rsaError = null
                    }

                    try {
                        val rsaErrorResponse =
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(jsonObject ?: "")
                        stringError = rsaErrorResponse?.message
                    } catch (e: java.lang.Exception) {
                        stringError = null
                    }

                    try {
                        val rsaErrorResponse = moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonObject ?: "")
                        // All field messages are merged into one string, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        arrayError = rsaErrorResponse?.errors?.values?.flatten()?.joinToString(", ")

                    } catch (e: java.lang.Exception) {
                        arrayError = null
                    }
                    try {
                        val rsaErrorResponse =
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(jsonObject ?: "")
                        singleError = rsaErrorResponse?.error
                    } catch (e: java.lang.Exception) {
                        singleError = null
                    }
                    try {
                        val jsonApiErrorResponse = moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonObject ?: "")
                        // Only the first entry is used; an empty list throws, is caught, and
                        // leaves this candidate null.
                        jsonApiError = jsonApiErrorResponse?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        jsonApiError = null
                    }

                    // The first parser that yields a message wins, in this order; if none does,
                    // the fixed fallback text is used.
                    msg = when {
                        rsaError != null -> rsaError
                        stringError != null -> stringError
                        arrayError != null -> arrayError
                        singleError != null -> singleError
                        jsonApiError != null -> jsonApiError
                        else -> "Internal Server Error"
                    }

                    // A 404 always reports an empty message, whatever the error body said.
                    msg = if (response.raw().code == 404)
                        ""
                    else {
                        msg
                    }

                    Result.Failure(msg, response.code())
                }
            } catch (e: UnknownHostException) {
                // A host lookup failure is reported with code 101, kept apart from the 500 used
                // for timeouts and other errors.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Failures while posting are logged and reported instead of escaping the coroutine.
            try {
                trafficRulesLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success -> {
                                // Observers get only the data field, so the success body must be a
                                // ServerResponse; any other type throws here and is caught below.
                                ResultState.Success((result.body as ServerResponse<*>).data)
                            }
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                        }
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                BaseFragment.crashException(ex, "AccountViewModel")
            }
        }
    }
}
