package cyvirel.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addAccessoriesCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(private val api: ApiRepository) : BaseScopeViewModel() {

    fun nonLoginAccessoriesCartAsync() {
        viewModelScope.launch {
            val result = try {
                val response = api.nonLoginAccessoriesCartAsync().await()
                if (response.isSuccessful) {
                    // Body types are checked in this order. A body that matches none of them
                    // counts as success without any status check.
                    if (response.body() is ServerResponse<*>) {
                        val baseResponse = response.body() as ServerResponse<*>
                        if (baseResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (baseResponse.error != null) {
                                Result.Failure(baseResponse.error, baseResponse.errorCode)
                            } else {
                                Result.Failure(baseResponse.message, baseResponse.errorCode)
                            }
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val baseResponse = response.body() as ServerSOSResponse<*>
                        if (baseResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS failures always report error code 0.
                            Result.Failure(baseResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val baseResponse = response.body() as ServerRazorPayResponse<*>
                        if (baseResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (baseResponse.error != null) {
                                Result.Failure(baseResponse.error, baseResponse.errorCode)
                            } else {
                                Result.Failure(baseResponse.message, baseResponse.errorCode)
                            }
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorBody = response.errorBody()

                    // The error body is read once into a string, so every adapter below parses the
                    // same text.
                    @Suppress("BlockingMethodInNonBlockingContext")
                    val errorString = errorBody?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each shape is parsed in its own try, so a body that fails one shape only
                    // leaves that field null. A missing body parses as "" and also ends up null.
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        // Every field's message list is flattened into one string, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors
                            ?.flatMap { it.value }
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorList = try {
                        // Only the first entry is used. An empty list throws here and falls back
                        // to null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Sources are tried in a fixed order: RSA reason, default message, joined
                    // dynamic errors, single error, then the first JSON:API message. "Internal
                    // Server Error" is used only when none of them parse.
                    val errorMessage = reason ?: message ?: errors ?: error ?: errorList
                    ?: "Internal Server Error"

                    // A 404 keeps its status code but always carries an empty message.
                    Result.Failure(
                        if (response.raw().code() == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // With no HTTP response, fixed codes are used: 101 for an unknown host, and 500
                // for a timeout or any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // On failure the stored cart is left untouched.
            when (result) {
                is Result.Success -> {
                    // Refresh Cart Data
                    api.clearAccessories()
                    try {
                        // Any body other than a ServerResponse holding AccessoriesCartResponse
                        // data throws here and clears the cart.
                        val responseData =
                            (result.body as ServerResponse<*>).data as AccessoriesCartResponse?
                        if (responseData != null) {
                            api.clearAccessories()
                            if (responseData.services != null) {
                                // An empty or null service list clears the cart instead of adding
                                // nothing.
                                if (responseData.services.isEmpty()) {
                                    clearAccessoriesCart()
                                } else {
                                    api.addAccessoriesCartService(responseData.services)
                                }
                            } else {
                                clearAccessoriesCart()
                            }
                            // This runs whether or not services were present.
                            addAccessoriesCartDataToDB(api, responseData)
                        }
                    } catch (e: Exception) {
                        clearAccessoriesCart()
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }
}
