package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.remote.response.CartResponse
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel : BaseScopeViewModel() {
    val api = ApiRepository()
    private lateinit var cartStatusLiveData: MutableLiveData<ResultState>

    fun onGoMCreditsSwitchChange(useGoMCredits: Boolean) {
        viewModelScope.launch {
            var result: Result<*>
            try {
                val response: Response<*> = api.applyGoAppMoneyAsync(useGoMCredits).await()

                if (response.isSuccessful) {
                    when {
                        response.body() is ServerResponse<*> -> {
                            result = if ((response.body() as ServerResponse<*>).status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // A non-null error takes precedence over message; the server's
                                // errorCode is kept in both cases.
                                if ((response.body() as ServerResponse<*>).error == null) {
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).message,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).error,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                                }
                            }
                        }
                        response.body() is ServerSOSResponse<*> -> {
                            result = if ((response.body() as ServerSOSResponse<*>).status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS failures carry no server code, so 0 is used.
                                Result.Failure((response.body() as ServerSOSResponse<*>).message, 0)
                            }
                        }
                        response.body() is ServerRazorPayResponse<*> -> {
                            result = if ((response.body() as ServerRazorPayResponse<*>).status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if ((response.body() as ServerRazorPayResponse<*>).error == null) {
                                    Result.Failure((response.body() as ServerRazorPayResponse<*>).message, (response.body() as ServerRazorPayResponse<*>).errorCode)
                                } else {
                                    Result.Failure((response.body() as ServerRazorPayResponse<*>).error, (response.body() as ServerRazorPayResponse<*>).errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body type counts as success without a status check.
                            result = Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // With no error body this is an empty string, which none of the parsers below
                    // can read, so the message falls back to "Internal Server Error".
                    val errorString = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try parsing each known structure
                    val rsaError = try {
                        // Each shape is parsed in its own try so a mismatch only turns that
                        // candidate into null instead of ending the chain.
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString)?.reason
                    } catch (_: Exception) { null }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString)?.message
                    } catch (_: Exception) { null }

                    val dynamicError = try {
                        // All lists in the errors map are merged into one line, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) { null }

                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString)?.error
                    } catch (_: Exception) { null }

                    // Only the first entry is read; an empty list throws inside the try and counts
                    // as null.
                    val jsonapiError = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString)
                            ?.errorList?.get(0)?.message
                    } catch (_: Exception) { null }

                    // Return the first non-null found error message
                    val errorMessage = rsaError
                        ?: defaultError
                        ?: dynamicError
                        ?: singleError
                        ?: jsonapiError
                        ?: "Internal Server Error"

                    // A 404 always reports an empty message, even when one of the parsers found
                    // text; the HTTP code is passed on as is.
                    result = Result.Failure(
                        if (response.raw().code == 404) {
                            ""
                        } else {
                            errorMessage
                        },
                        response.code()
                    )
                }

            } catch (e: UnknownHostException) {
                // Connection failures use the fixed code 101; timeouts and all other exceptions
                // report 500 whatever the server did.
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }

            // Every path above assigns result, so exactly one value is posted per switch change.
            when (result) {
                is Result.Failure -> cartStatusLiveData.postValue(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )
                is Result.Success ->
                {
                    // The preference is reset on every success, whether or not data is present.
                    setSharedPreferencesString(
                        "car_or_city_update_type", "")
                    (result.body as ServerResponse<*>).data?.let {
                        // The stored services are cleared before adding, so the cart is replaced
                        // rather than merged; with null data the stored cart stays as it was but
                        // success is still posted.
                        api.clearServices()
                        (it as CartResponse).services?.let { cartServices ->
                            api.addCartService(cartServices)
                        }
                        api.addCartDataToDB(it)
                    }
                    cartStatusLiveData.postValue(
                        ResultState.Success(
                            (result.body as ServerResponse<*>).data
                        )
                    )
                }
            }

        }
    }

}
