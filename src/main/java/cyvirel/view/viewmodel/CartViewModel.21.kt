package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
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
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel(
    private val app: Application,
    private val api: ApiRepository
) : BaseScopeViewModel() {

    private lateinit var cartLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var applyCouponLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var uploadPriscriptionLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var prescriptionStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var joinNowLiveData: MutableLiveData<Event<ResultState>>

    fun joinMiles(model: SingleJoinApiRequest) {
        viewModelScope.launch {
            val result = try {
                val response = api.joinMilesAsync(model).await()
                if (response.isSuccessful) {
                    val data = response.body()
                    when (data) {
                        is ServerResponse<*> -> {
                            // On a false status the error field is preferred over message.
                            if (data.status) Result.Success(data, response.code())
                            else data.error?.let { Result.Failure(it, data.errorCode) }
                                ?: Result.Failure(data.message, data.errorCode)
                        }

                        is ServerSOSResponse<*> -> {
                            if (data.status) Result.Success(data, response.code())
                            else Result.Failure(data.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (data.status) Result.Success(data, response.code())
                            else data.error?.let { Result.Failure(it, data.errorCode) }
                                ?: Result.Failure(data.message, data.errorCode)
                        }

                        else -> {
                            // Any other body type, including a null body, counts as success with
                            // the HTTP code.
                            Result.Success(data, response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string and reused by every adapter below.
                    val errorResponseBody = response.errorBody()?.source()?.readUtf8()
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn; a format that fails to parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        // A missing body becomes an empty string, which fails to parse and ends as
                        // null.
                        rsaAdapter.fromJson(errorResponseBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorResponseBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // Lists under every key are merged, so ["x"] and ["y", "z"] give "x, y,
                        // z".
                        dynamicAdapter.fromJson(errorResponseBody ?: "")?.errors?.values
                            ?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorResponseBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty errorList throws on get(0), which is caught here and yields
                        // null.
                        jsonApiAdapter.fromJson(errorResponseBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a value wins, so a body that parses as both
                    // RsaErrorResponse and DefaultErrorResponse reports the RSA reason.
                    val errorMessage = rsaReason
                        ?: defaultMessage
                        ?: dynamicErrors
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always gets an empty message, whatever the body says, but keeps its
                    // status code.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure gets an empty message and code 500.
                Result.Failure("", 500)
            }

            // A success is always read as ServerRazorPayResponse, and a null isCancelFlow is
            // passed on as false.
            joinNowLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success(
                            (result.body as ServerRazorPayResponse<*>).razorpayOrder,
                            (result.body as ServerRazorPayResponse<*>).isCancelFlow ?: false
                        )
                    }
                )
            )
        }
    }

    fun joinNowLiveDataStatus(): LiveData<Event<ResultState>> = joinNowLiveData

}
