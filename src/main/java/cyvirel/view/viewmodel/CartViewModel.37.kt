package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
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
import cyvirel.view.model.rsa.RSACouponRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel(val api: ApiRepository) : BaseScopeViewModel() {

    /**
     * Must be initialised before a result is posted; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rsaCouponLiveData: MutableLiveData<Event<ResultState>>

    fun rsaApplyCouponAsync(model: RSACouponRequestModel) {
        launch {
            val deferredResponse = api.rsaApplyCouponAsync(model)
            val result: Result<*> = try {
                val response = deferredResponse.await()
                // A 2xx reply can still be a failure when the body's status flag is false.
                if (response.isSuccessful) {
                    when {
                        // Branches are checked in order and the first matching body type wins; any
                        // other body type, including null, counts as success.
                        response.body() is ServerResponse<*> ->
                            if ((response.body() as ServerResponse<*>).status)
                                Result.Success(response.body(), response.code())
                            else
                                if ((response.body() as ServerResponse<*>).error != null)
                                    // The error field is preferred over message when both are
                                    // present.
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).error,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                                else
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).message,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                        // SOS failures always carry code 0.
                        response.body() is ServerSOSResponse<*> ->
                            if ((response.body() as ServerSOSResponse<*>).status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(
                                    (response.body() as ServerSOSResponse<*>).message,
                                    0
                                )
                        response.body() is ServerRazorPayResponse<*> ->
                            if ((response.body() as ServerRazorPayResponse<*>).status)
                                Result.Success(response.body(), response.code())
                            else
                                if ((response.body() as ServerRazorPayResponse<*>).error != null)
                                    Result.Failure(
                                        (response.body() as ServerRazorPayResponse<*>).error,
                                        (response.body() as ServerRazorPayResponse<*>).errorCode
                                    )
                                else
                                    Result.Failure(
                                        (response.body() as ServerRazorPayResponse<*>).message,
                                        (response.body() as ServerRazorPayResponse<*>).errorCode
                                    )
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The body is read once into a string so every adapter below parses the same
                    // text; a missing body falls through the chain to the default message.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each known error format is tried; a body that does not parse as it yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorResponse ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorResponse ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // All field messages are merged into one line, e.g.
                        // {"code":["invalid"],"phone":["required","short"]} gives "invalid,
                        // required, short".
                        dynamicAdapter.fromJson(errorResponse ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorResponse ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first entry of errorList is shown; an empty list throws here
                        // and is caught, giving null.
                        jsonApiAdapter.fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // First non-null wins, so a reason from the RSA format outranks every other
                    // format, and "Internal Server Error" is used only when none of them parsed.
                    val error = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always produces an empty message, whatever the error body said; the
                    // status code is still passed on.
                    val data = if (response.raw().code == 404) {
                        ""
                    } else {
                        error
                    }
                    Result.Failure(data, response.code())
                }
            } catch (e: UnknownHostException) {
                // Connection failures use code 101 and timeouts use 500, so callers can tell them
                // apart from server replies.
                Result.Failure("Failed to connect to server", 101)
            } catch (timeOut: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception gives an empty message with code 500.
                Result.Failure("", 500)
            }
            (when (result) {
                is Result.Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                is Result.Failure<*> ->
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
            }).also { rsaCouponLiveData.postValue(Event(it)) }
        }
    }

    fun setSharedPreferencesBoolean(key: String, value: Boolean) {
        api.setSharedPreferencesBoolean(key, value)
    }

    fun setSharedPreferencesString(key: String, value: String) {
        api.setSharedPreferences(key, value)
    }

}
