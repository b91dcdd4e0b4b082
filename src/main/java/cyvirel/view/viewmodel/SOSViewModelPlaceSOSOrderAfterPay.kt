/*
 * Places an SOS order after payment and reports the outcome to observers.
 * placeSOSOrderAfterPayRequest first turns any attached image URIs into multipart file parts. It
 * then builds a map of order fields, filling in defaults for missing values, and sends both
 * through repository.placeSOSOrderAfterPayAsync. The HTTP response, or any exception thrown while
 * waiting for it, is reduced to a Result. That Result is converted to a ResultState, wrapped in an
 * Event and posted to placeSOSOrderAfterPayLiveData.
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

import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A private suspend extension, so it can only run inside a coroutine, and it reports only through
 * the view model's placeSOSOrderAfterPayLiveData, never through a return value.
 */
private suspend fun SOSViewModel.placeSOSOrderAfterPayRequest(
    sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel,
    contentResolver: ContentResolver,
    cacheDir: File,
) {
    val imagesList = arrayListOf<MultipartBody.Part>()

    // A null image list, a null imageUri or a null result from getFile each skip that image
    // without an error, so the parts list may end up empty.
    sosPlaceOrderRequestModel.sosImages?.forEach { image ->
        image.imageUri?.let { imageUri ->
            val file = getFile(
                imageUri,
                contentResolver,
                cacheDir
            )

            file?.let {
                // The MIME type is derived from the file path, and toMediaTypeOrNull gives null
                // for a string it cannot parse, leaving the part without a content type.
                val requestBody = file.asRequestBody(
                    file.path.getImageMimeType().toMediaTypeOrNull()
                )

                // Every part shares the field name sos_order_images, so the server receives the
                // images as one repeated field.
                imagesList.add(
                    MultipartBody.Part.createFormData(
                        "sos_order_images",
                        file.name,
                        requestBody
                    )
                )
            }
        }
    }

    val requestPair = kotlin.run {
        val requestMap = hashMapOf<String, Any>().apply {
            // Null fields fall back to 0 or an empty string, so every key except pick_date and
            // time_slot is always present in the request.
            put("car_id", sosPlaceOrderRequestModel.car_id ?: 0)
            put("city_id", sosPlaceOrderRequestModel.city_id ?: 0)
            put("channel", sosPlaceOrderRequestModel.channel ?: "")
            put("remarks", sosPlaceOrderRequestModel.remarks ?: "")
            put("longitude", sosPlaceOrderRequestModel.longitude ?: "")
            put("latitude", sosPlaceOrderRequestModel.latitude ?: "")
            put("lead_source", sosPlaceOrderRequestModel.lead_source ?: "")
            // A missing address becomes a default AddressModel, so the address key is always sent;
            // the positional copy relies on AddressModel having exactly these fifteen components
            // in this order.
            put("address", (sosPlaceOrderRequestModel.address ?: AddressModel()).let {
                // The 12th, 14th and 15th address fields are cleared before sending
                it.copy(
                    it.component1(), it.component2(), it.component3(), it.component4(),
                    it.component5(), it.component6(), it.component7(), it.component8(),
                    it.component9(), it.component10(), it.component11(), null,
                    it.component13(), null, null
                )
            })
            put("services", sosPlaceOrderRequestModel.services ?: emptyList<Any>())
            put("expected_pick_time_limit", sosPlaceOrderRequestModel.expectedPickTimeLimit ?: 0)
            put("user_car_id", sosPlaceOrderRequestModel.userCarId ?: "")
            put("sos_new_flow", sosPlaceOrderRequestModel.sosNewFlow ?: 0)
            put("payment_mode", sosPlaceOrderRequestModel.paymentMode ?: "")
            put("order_id", sosPlaceOrderRequestModel.orderId ?: "")
            put("r_id", sosPlaceOrderRequestModel.razorPayId ?: "")
            // sos_next_day is fixed at 1 whatever the request model holds.
            put("sos_next_day", 1)
            // Unlike the fields above, pick_date and time_slot are left out entirely when null
            // rather than given a default.
            sosPlaceOrderRequestModel.pickDate?.let { put("pick_date", it) }
            sosPlaceOrderRequestModel.timeSlot?.let { put("time_slot", it) }
        }

        Pair(requestMap, imagesList)
    }
    val result = try {
        // await suspends until the call completes, and anything it throws is handled by the catch
        // clauses at the end of this try.
        val sosPlaceOrderResponse =
            repository.placeSOSOrderAfterPayAsync(
                requestPair.first,
                requestPair.second
            ).await()
        when {
            sosPlaceOrderResponse.isSuccessful -> {
                // A null body matches none of the typed branches and falls into else, producing a
                // Success with a null body.
                when (val body = sosPlaceOrderResponse.body()) {
                    is ServerResponse<*> -> {
                        body.status.let {
                            if (it)
                                // On failure, error is preferred over message, together with the
                                // body's own errorCode.
                                Result.Success(body, sosPlaceOrderResponse.code())
                            else
                                Result.Failure(
                                    body.error ?: body.message,
                                    body.errorCode
                                )
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        // ServerSOSResponse failures carry only the message, with code 0.
                        body.status.let {
                            if (it)
                                Result.Success(body, sosPlaceOrderResponse.code())
                            else
                                Result.Failure(
                                    body.message,
                                    0
                                )
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        body.status.let {
                            if (it)
                                Result.Success(body, sosPlaceOrderResponse.code())
                            else
                                Result.Failure(
                                    body.error ?: body.message,
                                    body.errorCode
                                )
                        }
                    }

                    else -> Result.Success(body, sosPlaceOrderResponse.code())
                }
            }

            else -> {
                // A missing error body reads as an empty string, which every parser below then
                // rejects, yielding null.
                val jsonError =
                    sosPlaceOrderResponse.errorBody()?.source()?.readUtf8()
                        .orEmpty()
                // A new Moshi instance with Kotlin reflection support is built for each error
                // response.
                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                // Each error shape is tried independently, and any parsing exception just makes
                // that candidate null.
                val rsaErrorResponse = try {
                    moshi.adapter(RsaErrorResponse::class.java)
                        .fromJson(jsonError)?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultErrorResponse = try {
                    moshi.adapter(DefaultErrorResponse::class.java)
                        .fromJson(jsonError)?.message
                } catch (e: Exception) {
                    null
                }

                // All value lists are flattened and joined, so {"a":["x"],"b":["y","z"]} becomes
                // "x, y, z".
                val dynamicErrorResponse = try {
                    moshi.adapter(DynamicErrorResponse::class.java)
                        .fromJson(jsonError)?.errors?.values?.flatten()
                        ?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleErrorResponse = try {
                    moshi.adapter(SingleErrorResponse::class.java)
                        .fromJson(jsonError)?.error
                } catch (e: Exception) {
                    null
                }

                // Only the first listed error is used; an empty list makes get(0) throw, which is
                // caught here as null.
                val jsonApiErrorResponse = try {
                    moshi.adapter(JsonApiErrorResponse::class.java)
                        .fromJson(jsonError)?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // The first shape that parsed to a non-null message wins, in this order; if none
                // did, the fixed fallback text is used.
                val message = rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse
                ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"

                // A 404 keeps its status code but carries an empty message instead of the parsed
                // one.
                Result.Failure(
                    if (sosPlaceOrderResponse.raw().code == 404) "" else message,
                    sosPlaceOrderResponse.code()
                )
            }
        }
    } catch (e: UnknownHostException) {
        // An unresolvable host maps to code 101, a timeout to 500 with "Timeout", and any other
        // exception to 500 with an empty message.
        Result.Failure(
            "Failed to connect to server",
            101
        )
    } catch (e: SocketTimeoutException) {
        Result.Failure(
            "Timeout",
            500
        )
    } catch (e: Exception) {
        Result.Failure(
            "",
            500
        )
    }

    try {
        // postValue lets this run off the main thread. A Success is unwrapped by casting its body
        // to ServerSOSResponse<SOSPlaceOrderResponseModel> and posting only its data.
        placeSOSOrderAfterPayLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure ->
                        ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )

                    is Result.Success -> ResultState.Success(
                        (result.body as ServerSOSResponse<SOSPlaceOrderResponseModel>).data
                    )
                }
            )
        )
    } catch (e: Exception) {
        // Any exception thrown while mapping or posting the result is only printed, so observers
        // receive no value for this call.
        e.printStackTrace()
    }
}
