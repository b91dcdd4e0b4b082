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
import cyvirel.view.model.model.remote.request.SingleFastagCartApiRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartViewModel(
    private val api: ApiRepository
) : BaseScopeViewModel() {

    /**
     * This must be initialized before checkOutFastagAsync posts, or the lateinit access throws.
     */
    private lateinit var checkoutFastagStatusLiveData: MutableLiveData<Event<ResultState>>

    // Runs the Fastag checkout request, maps the response or error to a result and posts its state.
    fun checkOutFastagAsync(
        addressId: String,
        paymentMode: String,
        subPaymentMode: String,
        enumMethod: String
    ): Job = viewModelScope.launch {
        // A missing preference falls back to "0", which sends id 0.
        val deferred = api.checkoutFastagAsync(
            SingleFastagCartApiRequest(
                addressId,
                getSharedPreferencesString(
                    "selectedCarId",
                    "0"
                ).toInt(),
                "retail app",
                paymentMode,
                subPaymentMode,
                enumMethod,
                getSharedPreferencesString(
                    "selectedCityId",
                    "0"
                ).toInt(),
            )
        )
        val apiResult = try {
            val response = deferred.await()

            if (response.isSuccessful) {

                when (val serverResponse = response.body()) {

                    is ServerResponse<*> -> {
                        if (serverResponse.status) {
                            Result.Success(serverResponse, response.code())
                        } else {
                            // On a false status, error is preferred over message when both are
                            // present.
                            if (serverResponse.error != null) {
                                Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                            } else {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (serverResponse.status) {
                            Result.Success(serverResponse, response.code())
                        } else {
                            // A failed SOS response always reports code 0.
                            Result.Failure(serverResponse.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        if (serverResponse.status) {
                            Result.Success(serverResponse, response.code())
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                            } else {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                    }

                    else -> Result.Success(serverResponse, response.code())
                }

            } else {

                // A missing error body becomes an empty string, so every parse below falls through
                // to the fallback message.
                val responseError =
                    response.errorBody()?.source()?.readUtf8() ?: ""

                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Try parsing custom error styles one by one

                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                // Each format is parsed inside its own try. Bad JSON or a shape mismatch becomes
                // null, so the next format is still tried.
                val rsaError = try {
                    rsaAdapter.fromJson(responseError)?.reason
                } catch (_: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultError = try {
                    defaultAdapter.fromJson(responseError)?.message
                } catch (_: Exception) {
                    null
                }

                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicError = try {
                    // Every list in the errors map is flattened and joined. For example, ["a","b"]
                    // and ["c"] give "a, b, c".
                    dynamicAdapter.fromJson(responseError)?.errors?.values?.flatten()
                        ?.joinToString(", ")
                } catch (_: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleError = try {
                    singleAdapter.fromJson(responseError)?.error
                } catch (_: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiError = try {
                    // An empty error list throws on get(0). That is caught and becomes null.
                    jsonApiAdapter.fromJson(responseError)?.errorList?.get(0)?.message
                } catch (_: Exception) {
                    null
                }

                // The first non-null parse wins, so the order sets precedence: an RSA reason beats
                // the default message, and so on. If every parse yields null, "Internal Server
                // Error" is used.
                val errorMessage =
                    rsaError
                        ?: defaultError
                        ?: dynamicError
                        ?: singleError
                        ?: jsonApiError
                        ?: "Internal Server Error"

                // A 404 always carries an empty message, whatever was parsed. The HTTP code is
                // passed through as the failure code.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }

        } catch (e: UnknownHostException) {
            // Specific network errors are caught before the general Exception. An unknown host
            // maps to code 101, a timeout to 500.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other failure yields an empty message with code 500.
            Result.Failure("", 500)
        }

        // postValue allows posting from a non-main thread. Event wraps the state for the observer.
        checkoutFastagStatusLiveData.postValue(
            Event(
                when (apiResult) {
                    is Result.Failure -> ResultState.Failure(
                        apiResult.errorMessage,
                        apiResult.code
                    )

                    is Result.Success -> {
                        // Success is read as a ServerRazorPayResponse. A null isCancelFlow is
                        // treated as false.
                        val response =
                            apiResult.body as ServerRazorPayResponse<*>
                        ResultState.Success(
                            response.razorpayOrder,
                            response.isCancelFlow ?: false
                        )
                    }
                }
            )
        )
    }
}
