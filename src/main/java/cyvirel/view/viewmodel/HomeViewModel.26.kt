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
import cyvirel.view.model.home.PreferredServiceBuddyReqModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(val repository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var updatePreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    fun postPreferredServiceBuddyAsync(model: PreferredServiceBuddyReqModel) {
        launch {
        val result = try {
            val response = repository.postPreferredServiceBuddyAsync(
                model
            ).await()
            when {
                response.isSuccessful -> {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val code = response.code()
                            // On a false status, the error field is preferred over the message.
                            // The server's own errorCode is kept, not the HTTP code.
                            if (body.status)
                                Result.Success(body, code)
                            else if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else
                                Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse -> {
                            // This body type carries no error code, so failures always report 0.
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else
                                Result.Failure(body.message, body.errorCode)
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success with
                            // the HTTP code.
                            Result.Success(body, response.code())
                        }
                    }
                }
                else -> {
                    // Try each known error body format in turn and keep the first message found
                    val jsonString: String? = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val reason = try {
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        // A missing error body is parsed as an empty string. Moshi throws on that,
                        // the catch turns it into null, and the chain falls through.
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let { it.reason }
                    } catch (e: Exception) {
                        null
                    }

                    val message = try {
                        val adapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let { it.message }
                    } catch (e: Exception) {
                        null
                    }

                    val errors = try {
                        val adapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let {
                            // Every field's list is merged into one line. For example, ["a", "b"]
                            // and ["c"] become "a, b, c".
                            it.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val error = try {
                        val adapter = moshi.adapter(SingleErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let { it.error }
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApi = try {
                        val adapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        // Only the first entry is read. An empty list throws on get(0), which the
                        // catch turns into null.
                        errorResponse?.let { it ->
                            it.errorList?.get(0)?.let { it.message }
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // First non-null wins, in this order: reason, message, joined errors, error,
                    // first JSON:API message. A body carrying both "reason" and "message" reports
                    // only the reason; if none match, the fixed text is used.
                    val defaultMessage = reason ?: message ?: errors ?: error ?: jsonApi ?: "Internal Server Error"

                    // A 404 always yields an empty message, whatever the error body says.
                    val finalMessage = if (response.raw().code == 404) "" else defaultMessage

                    Result.Failure(
                        finalMessage, response.code()
                    )
                }
            }
        } catch (e: UnknownHostException) {
            // Fixed codes mark local failures: 101 means no host, and 500 means a timeout or any
            // other exception. Other exceptions carry an empty message.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Delivery errors are reported through crashException and never escape the coroutine.
        try {
            when (result) {
                is Result.Failure -> {
                    // postValue is used because this coroutine is not bound to the main thread.
                    updatePreferredServiceBuddyLiveData.postValue(
                        Event(ResultState.Failure(result.errorMessage, result.code))
                    )
                }
                is Result.Success -> {
                    updatePreferredServiceBuddyLiveData.postValue(
                        Event(ResultState.Success((result.body as ServerResponse<*>).data))
                    )
                }
            }
        } catch (e: Exception) {
            BaseFragment.crashException(e,"HomeViewModel")
            e.printStackTrace()
        }

        }
    }

}
