/*
 * Sends an SOS order checkout and reports the outcome to an observer. It can first turn the
 * request's image URIs into multipart parts, and it turns the request model into a field map with
 * defaults for missing values. It then awaits the repository's deferred call and maps the response
 * to a Result, using the body's type or, for an unsuccessful HTTP status, the first error-body
 * shape that parses. That Result becomes a ResultState, which is posted once, wrapped in an Event,
 * to sosOrderPlaceStatusLiveData. Network exceptions become failures with fixed codes, while
 * anything thrown after the inner try is only printed.
 */
package cyvirel.view.viewmodel

import android.content.ContentResolver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.extension.getImageMimeType
import cyvirel.network.extension.utils.getFile
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.sos.SOSPlaceOrderRequestModel
import cyvirel.view.model.sos.SOSPlaceOrderResponseModel
import cyvirel.view.model.sos.SOSPlaceOrderServiceModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Being an extension on SOSViewModel gives it access to repository and
 * sosOrderPlaceStatusLiveData, and it is a suspend function because it awaits the deferred. The
 * suppression covers the generic cast to ServerSOSResponse<SOSPlaceOrderResponseModel> in the
 * success branch.
 */
@Suppress(names = ["UNCHECKED_CAST"])
suspend fun SOSViewModel.executeSosCheckout(
    sendImages: Boolean,
    sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel,
    contentResolver: ContentResolver,
    cacheDir: File
) {
    // The list stays empty when sendImages is false or no image resolves to a file, and the
    // checkout is still sent with that empty list.
    val images = mutableListOf<MultipartBody.Part>()
    if (sendImages) {
        // An entry with a null imageUri, or one for which getFile returns null, is skipped without
        // notice, so three selected images can yield fewer than three parts.
        sosPlaceOrderRequestModel.sosImages?.forEach { model ->
            model.imageUri?.let { uri ->
                getFile(
                    uri = uri,
                    contentResolver = contentResolver,
                    cacheDir = cacheDir
                )?.let { file ->
                    val requestFile =
                        file.asRequestBody(file.path.getImageMimeType().toMediaTypeOrNull())
                    // Every part uses the same form field name, so several images reach the server
                    // as repeated "sos_order_images" fields.
                    val body = MultipartBody.Part.createFormData(
                        "sos_order_images",
                        file.name,
                        requestFile
                    )
                    images.add(body)
                }
            }
        }
    }

    // A HashMap<String, Any> cannot hold null values, so each nullable field falls back to a
    // default: 0 for the numeric ids and flags, and an empty string for text.
    val data = HashMap<String, Any>().apply {
        put("car_id", sosPlaceOrderRequestModel.car_id ?: 0)
        put("city_id", sosPlaceOrderRequestModel.city_id ?: 0)
        put("channel", sosPlaceOrderRequestModel.channel ?: "")
        put("remarks", sosPlaceOrderRequestModel.remarks ?: "")
        put("longitude", sosPlaceOrderRequestModel.longitude ?: "")
        put("latitude", sosPlaceOrderRequestModel.latitude ?: "")
        put("lead_source", sosPlaceOrderRequestModel.lead_source ?: "")
        // A missing address is sent as an empty AddressModel. The copy sends addressType,
        // isTempSelection and isSelected as null without changing the request model's own address.
        put(
            "address",
            (sosPlaceOrderRequestModel.address ?: AddressModel()).copy(
                addressType = null,
                isTempSelection = null,
                isSelected = null
            )
        )
        put("services", sosPlaceOrderRequestModel.services ?: emptyList<SOSPlaceOrderServiceModel>())
        put("expected_pick_time_limit", sosPlaceOrderRequestModel.expectedPickTimeLimit ?: 0)
        put("user_car_id", sosPlaceOrderRequestModel.userCarId ?: "")
        put("sos_new_flow", sosPlaceOrderRequestModel.sosNewFlow ?: 0)
        put("payment_mode", sosPlaceOrderRequestModel.paymentMode ?: "")
        put("sub_payment_mode", sosPlaceOrderRequestModel.subPaymentMode ?: "")
        put("package_name", sosPlaceOrderRequestModel.packageName ?: "")
        // This flag is always sent as 1, whatever the request model holds.
        put("sos_next_day", 1)
        put("from_obd_screen", sosPlaceOrderRequestModel.fromObdScreen ?: 0)

        // Unlike the fields above, pick_date and time_slot get no default and are left out of the
        // map entirely when null.
        sosPlaceOrderRequestModel.pickDate?.let {
            put("pick_date", it)
        }

        sosPlaceOrderRequestModel.timeSlot?.let {
            put("time_slot", it)
        }
    }
    try {
        // The await happens inside the inner try, so connection and timeout exceptions become
        // Result.Failure values instead of reaching the outer catch.
        val deferred = repository.sosCheckoutAsync(
            data,
            images
        )
        val result = try {
            val response = deferred.await()
            // The type checks run in order and the first match wins, so a body is judged by the
            // first of these types it is an instance of.
            if (response.isSuccessful) {
                if (response.body() is ServerResponse<*>) {
                    val bodyResponse = response.body() as ServerResponse<*>
                    if (bodyResponse.status) {
                        Result.Success(
                            body = bodyResponse,
                            code = response.code(),
                        )
                    } else {
                        // A non-null error string is preferred as the failure message, and the
                        // generic message is used only when error is null.
                        bodyResponse.error?.let {
                            Result.Failure(
                                errorMessage = it,
                                code = bodyResponse.errorCode
                            )
                        } ?: run {
                            Result.Failure(
                                errorMessage = bodyResponse.message,
                                code = bodyResponse.errorCode
                            )
                        }
                    }
                } else if (response.body() is ServerSOSResponse<*>) {
                    val bodyResponse = response.body() as ServerSOSResponse<*>
                    if (bodyResponse.status) {
                        Result.Success(
                            body = bodyResponse,
                            code = response.code(),
                        )
                    } else {
                        // Failures from this body type always carry code 0 rather than a server
                        // error code.
                        Result.Failure(
                            errorMessage = bodyResponse.message,
                            code = 0
                        )
                    }
                } else if (response.body() is ServerRazorPayResponse<*>) {
                    val bodyResponse = response.body() as ServerRazorPayResponse<*>
                     if (bodyResponse.status) {
                        Result.Success(
                            bodyResponse,
                            response.code(),
                        )
                    } else {
                        bodyResponse.error?.let {
                            Result.Failure(
                                errorMessage = it,
                                code = bodyResponse.errorCode
                            )
                        } ?: run {
                            Result.Failure(
                                errorMessage = bodyResponse.message,
                                code = bodyResponse.errorCode
                            )
                        }
                    } 
                } else {
                    // Any other body type, including a null body, counts as success here, but it
                    // reaches the cast below, which only a ServerSOSResponse body passes.
                    Result.Success(
                        response.body(),
                        response.code(),
                    )
                }
            } else {
                // A null error body becomes an empty string through orEmpty, which makes every
                // parser below throw or return null and leads to the fallback message.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                // Each error shape is parsed on its own, and any parse exception is swallowed as
                // null, so one mismatched shape does not stop the next attempt.
                val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaErrorMessage =
                    try {
                        rsaErrorAdapter.fromJson(errorBody.orEmpty())?.reason
                    } catch (exception: Exception) {
                        null
                    }
                val defaultErrorResponseAdapter =
                    moshi.adapter(DefaultErrorResponse::class.java)
                val defaultErrorResponse = try {
                    defaultErrorResponseAdapter.fromJson(errorBody.orEmpty())?.message
                } catch (exception: Exception) {
                    null
                }
                val dynamicErrorResponseAdapter =
                    moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrorResponse = try {
                    dynamicErrorResponseAdapter.fromJson(errorBody.orEmpty())?.errors?.values?.flatten()
                        ?.joinToString(", ")
                } catch (exception: Exception) {
                    null
                }
                val singleErrorResponseAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleErrorResponse = try {
                    singleErrorResponseAdapter.fromJson(errorBody.orEmpty())?.error
                } catch (exception: Exception) {
                    null
                }

                val jsonApiErrorResponseAdapter =
                    moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiErrorResponse = try {
                    // Only the first entry's message is used, and an empty errorList makes get(0)
                    // throw, which is caught here as null.
                    jsonApiErrorResponseAdapter.fromJson(errorBody.orEmpty())?.errorList?.get(0)?.message
                } catch (exception: Exception) {
                    null
                }
                // The first non-null value wins. For example, a body with both a reason and a
                // message yields the reason, and a body matching none of the shapes yields
                // "Internal Server Error".
                val error = rsaErrorMessage
                    ?: defaultErrorResponse
                    ?: dynamicErrorResponse
                    ?: singleErrorResponse
                    ?: jsonApiErrorResponse
                    ?: "Internal Server Error"
                // A 404 always gets an empty message while still keeping code 404.
                Result.Failure(
                    errorMessage = if (response.raw().code == 404) {
                        ""
                    } else {
                        error
                    },
                    code = response.code(),
                )
            }
        } catch (unknownHostException: UnknownHostException) {
            // These catches are checked in order, so a timeout maps to "Timeout" with code 500
            // before the generic catch, which gives an empty message with code 500.
            Result.Failure(
                errorMessage = "Failed to connect to server",
                code = 101
            )
        } catch (timeoutException: SocketTimeoutException) {
            Result.Failure(
                errorMessage = "Timeout",
                code = 500
            )
        } catch (exception: Exception) {
            Result.Failure(
                errorMessage = "",
                code = 500
            )
        }
        // The Result is turned into the ResultState type that observers receive, and failure
        // fields are copied unchanged.
        val resultState = if (result is Result.Failure) {
            ResultState.Failure(
                errorMessage = result.errorMessage,
                errorCode = result.code
            )
        } else {
            // Only a ServerSOSResponse body passes this cast, and its type argument is not checked
            // at runtime. Any other success body throws here, the outer catch handles it, and
            // nothing is posted.
            ResultState.Success(
                ((result as Result.Success).body as ServerSOSResponse<SOSPlaceOrderResponseModel>).data
            )
        }
        // postValue is LiveData's way of delivering a value from any thread, and the result is
        // wrapped in an Event before it is posted.
        sosOrderPlaceStatusLiveData.postValue(Event(resultState))
    } catch (exception: Exception) {
        // Exceptions reaching this point, such as a failed cast, are only printed, so observers
        // get no state for that checkout.
        exception.printStackTrace()
    }
}
