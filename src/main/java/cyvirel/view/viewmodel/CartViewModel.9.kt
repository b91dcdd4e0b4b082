package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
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
import okhttp3.MultipartBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(private val api: ApiRepository) : BaseScopeViewModel() {
    private lateinit var cartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>

    fun cartAudioRemarksApiAsync(map: HashMap<String, String>, parts: MultipartBody.Part) {
        viewModelScope.launch {
            val result = try {
                val response = api.cartAudioRemarksAsync(map, parts).await()
                if (response.isSuccessful) {
                    when (val responseBody = response.body()) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val error = responseBody.error
                                // A non-null error field takes precedence over message.
                                if (error != null) Result.Failure(error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // SOS failures always carry code 0, never the body's error code.
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val error = responseBody.error
                                if (error != null) Result.Failure(error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        else -> Result.Success(responseBody, response.code())
                    }
                } else {
                    // The body is read once and the same text is reused for every format tried
                    // below.
                    val error = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Parses the error body as the given format; a parse failure yields null
                    fun <T : Any, R> getErrorCause(type: Class<T>, cause: (T) -> R?): R? {
                        val adapter = moshi.adapter(type)
                        // A missing error body becomes an empty string, which fails to parse, so
                        // every format yields null.
                        val json = error ?: ""
                        return try {
                            // The cause lambda runs inside the try, so an exception it throws also
                            // yields null.
                            adapter.fromJson(json)?.let(cause)
                        }
                        catch (e: Exception) {
                            null
                        }
                    }

                    val reason = getErrorCause(RsaErrorResponse::class.java) { it.reason }
                    val defaultMessage = getErrorCause(DefaultErrorResponse::class.java) { it.message }
                    val dynamicErrors = getErrorCause(DynamicErrorResponse::class.java) {
                        // For example, {"phone":["required"],"name":["too long"]} becomes
                        // "required, too long", following the map's iteration order.
                        it.errors?.values?.flatten()?.joinToString(", ")
                    }
                    val singleError = getErrorCause(SingleErrorResponse::class.java) { it.error }
                    val jsonApiMessage = getErrorCause(JsonApiErrorResponse::class.java) {
                        // Only the first entry's message is used. An empty list throws here and so
                        // yields null.
                        it.errorList?.get(0)?.message
                    }

                    // The first format that parses and gives a non-null value wins, so this order
                    // decides which text is shown when a body fits several formats. The fixed text
                    // is used only when none of them yields.
                    val message = reason
                        ?: defaultMessage
                        ?: dynamicErrors
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // A 404 always gets an empty message, whatever the error body holds. Its code
                    // is the HTTP status.
                    if (response.raw().code == 404)
                        Result.Failure("", response.code())
                    else
                        Result.Failure(message, response.code())
                }
            } catch (exception: UnknownHostException) {
                // 101 and 500 are codes set here, not statuses sent by the server.
                Result.Failure("Failed to connect to server", 101)
            } catch (exception: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            val resultState = when (result) {
                is Result.Failure -> ResultState.Failure(
                    result.errorMessage,
                    result.code
                )
                is Result.Success -> ResultState.Success(
                    (result.body as ServerResponse<*>).data
                )
            }
            cartAudioRemarkLiveData.postValue(Event(resultState))
        }
    }
}
