package cyvirel.view.viewmodel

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
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.repoApi.CityListRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CityListViewModel(private val cityListRepository: CityListRepository) :
    BaseScopeViewModel() {
    /**
     * Sends the address update and posts one outcome event; every path, including network
     * exceptions, ends in a posted failure or success.
     */
    fun updateAddress(addressModel: AddAddressModel) {
        launch {
            val result = try {
                val response = cityListRepository.updateAddressAsync(addressModel).await()
                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val result = (response.body() as ServerResponse<Any>)
                            // A 2xx reply can still be a failure: the body's status flag decides,
                            // not the HTTP code.
                            if (result.status) {
                                Result.Success(result, response.code())
                            } else {
                                // The error field takes priority over message when both are
                                // present.
                                if (result.error != null) {
                                    Result.Failure(
                                        errorMessage = result.error,
                                        code = result.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        errorMessage = result.message,
                                        code = result.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val result = (response.body() as ServerSOSResponse<Any>)
                            if (result.status) {
                                Result.Success(result, response.code())
                            } else {
                                // These failures always carry code 0, since the errorCode field is
                                // not read for this body type.
                                Result.Failure(
                                    errorMessage = result.message,
                                    code = 0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val result = (response.body() as ServerRazorPayResponse<Any>)
                            if (result.status) {
                                Result.Success(result, response.code())
                            } else {
                                if (result.error != null) {
                                    Result.Failure(
                                        errorMessage = result.error,
                                        code = result.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        errorMessage = result.message,
                                        code = result.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other body type is passed through as a success with the HTTP
                            // status code.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string, so every adapter below still
                    // gets a non-null input.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each known error format is tried in turn; the first one that yields a message wins.
                    var errorMessage: String? = null
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            // Parse errors are swallowed on purpose so the next format gets its
                            // turn, which makes the order of these blocks significant.
                            val newErrorBody = rsaErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.reason
                        } catch (e: Exception) {
                        }
                    }
                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = defaultErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.message
                        } catch (e: Exception) {
                        }
                    }
                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = dynamicErrorAdapter.fromJson(errorBody)
                            // For example, {"errors":{"a":["x","y"],"b":["z"]}} gives "x, y, z".
                            errorMessage = newErrorBody?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                        }
                    }
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = singleErrorAdapter.fromJson(errorBody)
                            errorMessage = newErrorBody?.error
                        } catch (e: Exception) {
                        }
                    }
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    if (errorMessage == null) {
                        try {
                            val newErrorBody = jsonApiErrorAdapter.fromJson(errorBody)
                            // Only the first entry's message is used; an empty list throws here,
                            // is caught, and leaves the fallback below in charge.
                            errorMessage = newErrorBody?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                        }
                    }
                    // This fallback ensures errorMessage is non-null by the time of the !! below.
                    if (errorMessage == null) {
                        errorMessage = "Internal Server Error"
                    }
                    // A 404 always reports an empty message, even if one of the formats above
                    // produced text.
                    if (response.raw().code() == 404) errorMessage = ""
                    Result.Failure(errorMessage!!, response.code())
                }
            } catch (e: Exception) {
                // Unknown host maps to code 101 and timeouts to 500; any other exception gives an
                // empty message with 500.
                when (e) {
                    is UnknownHostException -> {
                        Result.Failure("Failed to connect to server", 101)
                    }
                    is SocketTimeoutException -> {
                        Result.Failure("Timeout", 500)
                    }
                    else -> {
                        Result.Failure("", 500)
                    }
                }
            }
            // The caught or computed result is converted to a ResultState and wrapped in an Event
            // before it reaches observers.
            getAddAddressLiveData().postValue(
                Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success -> {
                            // Only the data field of a successful body is handed on.
                            val body = result.body as ServerResponse<AddressModel>
                            ResultState.Success(body.data)
                        }
                    }
                )
            )
        }
    }
}
