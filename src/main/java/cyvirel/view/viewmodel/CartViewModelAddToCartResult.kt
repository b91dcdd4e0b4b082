/*
 * Sends an add-to-cart request, waits for the reply and turns it into a Result. A 2xx reply
 * succeeds only when its status flag is set. Any other reply is read as several known error body
 * formats and the first message found is used. Network exceptions become failures with fixed
 * messages and codes, and cancellation is rethrown. A failure posts an error event and adjusts or
 * deletes the stored cart service. A success posts pickup, discount and rewards data and replaces
 * the stored cart services with those in the response.
 */
package cyvirel.view.viewmodel

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.request.AddToCartRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun CartViewModel.addToCartResult(
    model: AddToCartRequestModel,
    isOnline: String,
    isJoinNow: Boolean,
) {
    // The await below sits inside the try, so connection and timeout errors are turned into
    // failures.
    val deferred = api.addToCartAsync(model, isOnline)
    val result: Result<ServerResponse<CartResponse>?> = try {
        val response = deferred.await()
        if (response.isSuccessful) {
            val body: Any? = response.body()
            when (body) {
                is ServerResponse<*> -> when {
                    body.status -> Result.Success(response.body(), response.code())
                    // On failure, the error field is used before message, and both carry the
                    // body's errorCode.
                    body.error != null -> Result.Failure(body.error, body.errorCode)
                    else -> Result.Failure(body.message, body.errorCode)
                }

                is ServerSOSResponse<*> -> when {
                    body.status -> Result.Success(response.body(), response.code())
                    else -> Result.Failure(body.message, 0)
                }

                is ServerRazorPayResponse<*> -> when {
                    body.status -> Result.Success(response.body(), response.code())
                    body.error != null -> Result.Failure(body.error, body.errorCode)
                    else -> Result.Failure(body.message, body.errorCode)
                }

                else -> Result.Success(response.body(), response.code())
            }
        } else {
            val errorString = response.errorBody()?.source()?.readUtf8()
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            // Try each known error body format in turn
            val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
            // Each format is parsed in its own try, so a body that does not match one format gives
            // null and the next format is still tried.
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
            val dynamicErrors = try {
                dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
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
            val jsonApiMessage = try {
                jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
            } catch (e: Exception) {
                null
            }

            // The first non-null value wins in this order. For example, a body that gives both a
            // reason and a message reports the reason.
            val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                ?: "Internal Server Error"
            // A 404 reply reports an empty message but keeps its status code.
            Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
        }
    } catch (e: UnknownHostException) {
        Result.Failure("Failed to connect to server", 101)
    } catch (e: SocketTimeoutException) {
        Result.Failure("Timeout", 500)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure("", 500)
    }

    when (result) {
        is Result.Failure -> {
            // Observers get the failure before the stored cart is changed below.
            addRemoveCartLiveData.postValue(
                Event(
                    AddRemoveCartState.Failure(
                        result.errorMessage ?: "",
                        result.code,
                    ),
                ),
            )

            // Worked cases: count 3 with maxcount 5 stores 3, count 1 deletes the service, and
            // count 6 with maxcount 5 also deletes it.
            if ((model.count ?: 0) <= (model.maxcount ?: 0)) {
                if ((model.count ?: 0) > 1) {
                    api.updateCartServiceCount(model.serviceId, model.count ?: -1)
                } else {
                    api.deleteCartService(model.parentId, model.serviceId)
                }
            } else {
                api.deleteCartService(model.parentId, model.serviceId)
            }
        }

        is Result.Success -> {
            // A null data field skips all of the updates below.
            val cartResponse = (result.body as ServerResponse<*>).data as CartResponse?
            if (cartResponse != null) {
                val data = PickUpWalkinModel(
                    cartResponse.pickupFees ?: "",
                    cartResponse.pickupEnable == true,
                    cartResponse.pickupSubText ?: "",
                    cartResponse.pickupText ?: "",
                    cartResponse.pickupMode ?: "",
                )
                pickUpCartData.postValue(data)

                val onlineDataModel = OnlineDiscountModel(
                    cartResponse.onlinePaymentDiscount ?: "",
                    cartResponse.onlinePaymentDiscountText ?: "",
                )
                onlineCartData.postValue(onlineDataModel)

                // When isJoinNow is set, isJoinNowFailed receives true on this success path.
                if (isJoinNow) {
                    isJoinNowFailed.postValue(true)
                }

                // Stored services are cleared first, so they match the response afterwards. They
                // stay empty when the response has no services.
                api.clearServices()
                cartResponse.services?.let { api.addCartService(it) }
                api.addCartDataToDB(cartResponse)
                // The tag is set before the response is posted, so observers of
                // cartChangesLiveData see it.
                cartResponse.responseFrom = "CART_RESPONSE_ADD_REMOVE"

                milesSavings.postValue(cartResponse.milesSavings)
                cartChangesLiveData.postValue(cartResponse)
                showCartRewardsSection.postValue(cartResponse.showRewardSection)
                milesTopSectionCartData.postValue(cartResponse.milesTopSection)
            }
        }
    }
}
