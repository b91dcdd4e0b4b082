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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Handles the payment-success request for the cart and exposes its outcome.
 */
class CartViewModel : BaseScopeViewModel() {

    /**
     * Receives one Event per successPaymentAsync call, carrying either a failure message and code
     * or the response data.
     */
    private var successPaymentStatusLiveData: MutableLiveData<Event<ResultState>> = MutableLiveData()

    // Runs the success payment request and posts its outcome to successPaymentStatusLiveData.
    fun successPaymentAsync(
        pickUp: Boolean,
        pickUpDate: String?,
        timeSlot: String?,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode : String,
        orderId: String,
        paymentType: String,
        razorPayOrderId: String,
        insuranceOrderId: String,
        isAccessories: Boolean,
        isPreApprovedWarranty: Boolean?,
        isTopAssist: Boolean,
        isCombSubs: Boolean,
    ) {
        viewModelScope.launch {
            // The request is created outside the try, so only exceptions from await onwards are
            // mapped to Result.Failure.
            val deferred = getSuccessPaymentAsync(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                insuranceOrderId,
                isAccessories,
                isPreApprovedWarranty,
                isTopAssist,
                isCombSubs
            )
            // The two network exceptions are caught before the general Exception, which would
            // otherwise absorb them. An unknown host maps to code 101, and a timeout to 500.
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body is ServerResponse<*>) {
                        when {
                            body.status -> {
                                Result.Success(
                                    body,
                                    response.code()
                                )
                            }
                            // A non-null error takes precedence over message when status is false.
                            body.error != null -> {
                                Result.Failure(
                                    body.error!!,
                                    body.errorCode
                                )
                            }
                            else -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                    } else if (body is ServerSOSResponse<*>){
                        if (body.status) {
                            Result.Success(
                                body,
                                response.code()
                            )
                        } else {
                            // SOS failures always carry code 0 rather than a server error code.
                            Result.Failure(
                                body.message,
                                0
                            )
                        }
                    } else {
                        // Razorpay bodies follow the same status, error, message order as
                        // ServerResponse.
                        when {
                            body is ServerRazorPayResponse<*> && body.status -> {
                                Result.Success(
                                    body,
                                    response.code()
                                )
                            }
                            body is ServerRazorPayResponse<*> && body.error != null -> {
                                Result.Failure(
                                    body.error!!,
                                    body.errorCode
                                )
                            }
                            body is ServerRazorPayResponse<*> -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                            else -> {
                                // Any other body type, including a null body, is treated as
                                // success.
                                Result.Success(
                                    body,
                                    response.code()
                                )
                            }
                        }
                    }
                } else {
                    // A missing error body becomes "". Moshi throws on empty input, so every
                    // parser yields null and the message falls back to "Internal Server Error".
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try parsing RSA error first
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each parser's exception is swallowed to null so the next format still gets a
                    // try. Precedence is RSA reason, default message, dynamic errors, single
                    // error, then the first JSON:API message.
                    val errorMessage = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    // Try parsing Default error
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Try parsing Dynamic Validation error
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        // All field messages are merged, e.g. {"a":["x","y"],"b":["z"]} gives "x,
                        // y, z".
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    // Try parsing Single Error
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which is caught here and becomes
                        // null.
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Final resolved error message
                    val finalMessage = errorMessage
                        ?: defaultErrorMessage
                        ?: dynamicErrorMessage
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the error body held; the
                    // HTTP code is still passed on.
                    Result.Failure(if (response.raw().code == 404) "" else finalMessage, response.code())
                }
            } catch (exception: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (exception: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                // Any other exception thrown after the request is sent becomes a blank failure
                // with code 500.
                Result.Failure("", 500)
            }
            successPaymentStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }
}
