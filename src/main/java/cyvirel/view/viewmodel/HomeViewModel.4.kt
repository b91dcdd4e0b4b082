package cyvirel.view.viewmodel

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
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
import cyvirel.retail.room.entities.Cart
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel(internal val repository: ApiRepository) : BaseScopeViewModel() {
    /**
     * Adds an item to the cart from a notification and mirrors the returned cart into local
     * storage.
     */
    fun addToCartNotificationApi(hashMap: HashMap<String, String>, parentId: String, id: String) {
        launch {
            val call = repository.addToCartFromNotificationApiAsync(hashMap, parentId, id)
            val result: Result<Any?> = try {
                val response = call.await()
                val body: Any? = response.body()
                if (response.isSuccessful) {
                    if (body is ServerResponse<*>) {
                        if (body.status) {
                            val data = body
                            Result.Success(data, response.code())
                        } else {
                            // The error field is preferred over message when both are present.
                            Result.Failure(body.error ?: body.message, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status) {
                            val data = body
                            Result.Success(data, response.code())
                        } else {
                            // This response type gives no error code, so 0 is reported.
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status) {
                            val data = body
                            Result.Success(data, response.code())
                        } else {
                            Result.Failure(body.error ?: body.message, body.errorCode)
                        }
                    } else {
                        // Any other body type, including a null body, counts as success with its
                        // HTTP code.
                        Result.Success(body, response.code())
                    }
                } else {
                    // Parsing error body
                    val errorObj = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build() // Instantiating a Moshi
                    // With no error body this is empty. Moshi then fails to parse it, every shape
                    // yields null, and the default text is used.
                    val actualBody = errorObj ?: ""

                    //SERVER ERROR - 1
                    val type1 = moshi.adapter(RsaErrorResponse::class.java)
                    val errorResponse1 = try {
                        type1.fromJson(actualBody)
                            ?.reason
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 2
                    val type2 = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorResponse2 = try {
                        type2.fromJson(actualBody)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 3
                    val type3 = moshi.adapter(DynamicErrorResponse::class.java)
                    // All message lists are merged into one line. For example, lists [a, b] and
                    // [c] become "a, b, c".
                    val errorResponse3 = try {
                        type3.fromJson(actualBody)
                            ?.errors
                            ?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 4
                    val type4 = moshi.adapter(SingleErrorResponse::class.java)
                    val errorResponse4 = try {
                        type4.fromJson(actualBody)
                            ?.error
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 5
                    val type5 = moshi.adapter(JsonApiErrorResponse::class.java)
                    // An empty list makes get(0) throw. That is caught here and treated as no
                    // message.
                    val errorResponse5 = try {
                        type5.fromJson(actualBody)
                            ?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    //fallback to default error text
                    val error = errorResponse1
                        ?: errorResponse2
                        ?: errorResponse3
                        ?: errorResponse4
                        ?: errorResponse5
                        ?: ("Internal Server Error")

                    // A 404 always reports an empty message, even if one of the shapes parsed.
                    val actualError = if (response.raw().code == 404)
                        ""
                    else
                        error

                    Result.Failure(actualError, response.code())
                }
            } catch (error: UnknownHostException) {
                // These codes are set here and are not statuses received from the server. 101
                // marks an unreachable host, and 500 covers timeouts and every other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (error: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (error: Exception) {
                Result.Failure("", 500)
            }
            // Failures are dropped, so callers get no signal when the call fails.
            when (result) {
                is Result.Success -> {
                    // Only the outer class is checked at runtime here. Every Success result is
                    // read as a cart response, whatever body branch produced it.
                    val body = result.body as ServerResponse<CartResponse>
                    val data = body.data
                    // Nothing is stored when the success body has no data.
                    if (data != null) {
                        val pickUp = PickUpWalkinModel(data?.pickupFees ?: "",
                            data?.pickupEnable ?: false,
                            data?.pickupSubText ?: "",
                            data?.pickupText ?: "",
                            data?.pickupMode ?: ""
                        )
                        val discount = OnlineDiscountModel(data?.onlinePaymentDiscount ?: "",
                            data?.onlinePaymentDiscountText ?: "")
                        // The cart is always written with id 1. Missing amounts default to 0.0 and
                        // missing texts to "".
                        repository.addCartData(
                            Cart(1,
                                data?.coupon ?: "",
                                data?.couponMessage ?: "",
                                data?.couponDiscount ?: 0.0,
                                data?.newCouponText,
                                data?.gomDescription,
                                data?.gomDiscount ?: 0.0,
                                data?.insuranceDiscount ?: 0.0,
                                data?.insuranceSubscriptionDiscount ?: 0.0,
                                data?.isSubscription,
                                data?.subscriptionDiscount,
                                services = data?.services,
                                total = data?.total ?: 0.0,
                                "",
                                goAppMoney = data?.goAppMoney ?: 0.0,
                                audioRemarksUrl = data?.audioRemarksUrl,
                                isComboServicesCart = data?.isComboServicesCart,
                                additionalAmountDisplayKey = data?.additionalAmountDisplayKey,
                                additionalAmount = data?.additionalAmount,
                                additionalAmountInfo = data?.additionalAmountInfo,
                                extraAmountDisplayKey = data?.extraAmountDisplayKey,
                                extraAmount = data?.extraAmount,
                                extraAmountInfo = data?.extraAmountInfo,
                                showWidgetBanner = data?.showWidgetBanner,
                                pickupWalkinDiscount = pickUp,
                                onlinePaymentDiscount = discount
                            )
                        )
                        // Services are cleared before the new ones are added. If data has no
                        // services, the stored list ends up empty.
                        repository.clearServices()
                        data?.services?.let { services ->
                            repository.addCartService(services)
                            // Listeners are notified only when the cart holds at least one
                            // service. The event carries the coupon, or "" if there is none.
                            if (services.isNotEmpty()) {
                                EventBus.getDefault().post(AddToCartEventBus(data?.coupon ?: ""))
                            }
                        }
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }
}
