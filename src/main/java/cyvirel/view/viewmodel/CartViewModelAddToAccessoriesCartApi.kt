/*
 * Adds an accessory item to the cart on the server and keeps the locally stored cart and UI
 * observers in step with the outcome. The count is adjusted before the request and a Success state
 * is posted at once. On an error response, the body is parsed against several error formats to
 * build a message, and the earlier count change is then undone or adjusted. On success, the
 * returned cart replaces the stored accessories and is broadcast through LiveData and EventBus.
 */
package cyvirel.view.viewmodel

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.extension.addAccessoriesCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.bus.UpdateAccPaymentMode
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.request.AddToCartRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Suspends until the request finishes; isFromCoupon only decides whether a coupon event is posted
 * after a successful reply.
 */
internal suspend fun CartViewModel.addToAccessoriesCartApi(
    requestModel: AddToCartRequestModel,
    isFromCoupon: Boolean
) {
    // Update the local count optimistically before the server call
    if (requestModel.count != 1 && (requestModel.count ?: 0) <= (requestModel.maxcount ?: 0)) {
        api.updateCartServiceCount(requestModel.serviceId, requestModel.count ?: 0)
    }

    // Observers see Success before the request is sent; a later Failure post replaces it, but a
    // successful reply with no data posts nothing further.
    addRemoveAccessoriesCartLiveData.postValue(Event(AddRemoveCartState.Success(true)))
    // The request and all the bookkeeping that follows run on the main dispatcher; await suspends
    // rather than blocking it.
    withContext(Dispatchers.Main) {
        val serviceJob = api.addToAccessoriesCartAsync(requestModel)
        val result = try {
            val serviceResponse = serviceJob.await()
            if (serviceResponse.isSuccessful) {
                // For each envelope type the status flag decides the outcome; any other body type,
                // including a null body, is treated as success.
                when (val responseBody = serviceResponse.body()) {
                    is ServerResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(serviceResponse.body(), serviceResponse.code())
                        } else {
                            // The error field takes precedence over message when both are present.
                            if (responseBody.error != null)
                                Result.Failure(
                                    responseBody.error,
                                    responseBody.errorCode
                                )
                            else Result.Failure(
                                responseBody.message,
                                responseBody.errorCode
                            )
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(serviceResponse.body(), serviceResponse.code())
                        } else {
                            // This envelope carries no error code, so failures from it always
                            // report code 0.
                            Result.Failure(responseBody.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(serviceResponse.body(), serviceResponse.code())
                        } else {
                            if (responseBody.error != null)
                                Result.Failure(responseBody.error, responseBody.errorCode)
                            else Result.Failure(responseBody.message, responseBody.errorCode)
                        }
                    }
                    else -> {
                        Result.Success(serviceResponse.body(), serviceResponse.code())
                    }
                }
            } else {
                // A missing error body becomes an empty string, so the parsers below still get a
                // string.
                val responseBody = serviceResponse.errorBody()?.source()?.readUtf8() ?: ""
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Every known error format is tried; the first one that yields a message wins
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                // Each format is parsed in its own try, so a body that does not match one format
                // yields null for that format only and the next one is tried.
                val rsaMessage = try {
                    val errorResponse = rsaAdapter.fromJson(responseBody)
                    errorResponse?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultMessage = try {
                    val errorResponse = defaultAdapter.fromJson(responseBody)
                    errorResponse?.message
                } catch (e: Exception) {
                    null
                }

                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicMessage = try {
                    val errorResponse = dynamicAdapter.fromJson(responseBody)
                    // All messages under every key are merged, e.g. {"count":["too
                    // many"],"id":["missing"]} gives "too many, missing".
                    errorResponse?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleMessage = try {
                    val errorResponse = singleAdapter.fromJson(responseBody)
                    errorResponse?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiMessage = try {
                    val errorResponse = jsonApiAdapter.fromJson(responseBody)
                    // An empty errorList makes get(0) throw, which the catch turns into null.
                    errorResponse?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // The order of this chain sets the precedence when a body matches more than one
                // format.
                var serverMessage = rsaMessage ?: defaultMessage ?: dynamicMessage ?: singleMessage
                    ?: jsonApiMessage ?: "Internal Server Error"

                // A 404 always reports an empty message, whatever was parsed.
                if (serviceResponse.raw().code == 404) serverMessage = ""

                Result.Failure(serverMessage, serviceResponse.code())
            }
        } catch (e: UnknownHostException) {
            // 101 and 500 are fixed codes set here for local network errors, not statuses sent by
            // the server.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: CancellationException) {
            // CancellationException must be rethrown before the general Exception catch, or
            // cancelling the coroutine would be turned into an ordinary Failure.
            throw e
        } catch (throwable: Exception) {
            Result.Failure("", 500)
        }

        when (result) {
            is Result.Failure -> {
                addRemoveAccessoriesCartLiveData.postValue(
                    Event(
                        AddRemoveCartState.Failure(
                            result.errorMessage ?: "",
                            result.code
                        )
                    )
                )
                // Undoes or adjusts the count change made before the request: count 6 with
                // maxcount 5 deletes the item, count 3 with maxcount 5 writes 3, and count 1 or a
                // null count deletes it.
                if((requestModel.count?:0) > (requestModel.maxcount?:0)){
                    api.deleteCartService(requestModel.parentId,requestModel.serviceId)
                }else if((requestModel.count?:0) > 1) api.updateCartServiceCount(requestModel.serviceId, requestModel.count ?: -1)
                else api.deleteCartService(requestModel.parentId, requestModel.serviceId)
            }

            is Result.Success<*> -> {
                // Every success is read as a ServerResponse whose data is an
                // AccessoriesCartResponse, whichever branch produced it.
                val data = ((result.body as ServerResponse<*>).data as AccessoriesCartResponse?)
                if (data != null) {
                    // clearAccessories runs before the returned services and cart data are stored,
                    // so this order has to stay.
                    api.clearAccessories()
                    data.services?.let { services ->
                        api.addAccessoriesCartService(services)
                    }
                    api.addAccessoriesCartDataToDB(data)

                    // The source tag is set before posting, so observers can tell a change made by
                    // add or remove from other cart updates.
                    data.responseFrom = "CART_RESPONSE_ADD_REMOVE"
                    accessoriesCartChangesLiveData.postValue(data)
                    showAccesseriesCartRewardsSection.postValue(data.showRewardSection)
                    // UpdateAccPaymentMode is posted only when a non-empty payment_mode value is
                    // already stored.
                    if (getSharedPreferencesString(
                            "payment_mode",
                            ""
                        ).isNotEmpty()
                    )
                        EventBus.getDefault().post(UpdateAccPaymentMode())
                    // A null coupon is sent as an empty string, tagged with the detail page
                    // identifier.
                    if (isFromCoupon) {
                        EventBus.getDefault().post(
                            AddToCartEventBus(
                                data.coupon?:"",
                                "accessories_detail_page"
                            )
                        )
                    }
                }
            }
        }
    }
}
