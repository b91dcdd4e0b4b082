package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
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
import cyvirel.retail.room.entities.CartServices
import cyvirel.view.model.model.remote.response.AddressModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

// This file holds the checkout-without-cart flow of the view model: it builds the request,
// sends it, turns the server or error reply into a result and posts that result to live data.
class CartViewModel : BaseScopeViewModel() {
    private val api: ApiRepository = getRepositoryProvider(context).getApiRepository()
    private lateinit var checkoutWithoutCartStatusLiveData: MutableLiveData<Event<ResultState>>

    fun checkOutWithoutCartAsync(pickUp: Boolean, pickUpDate: String, timeSlot: String,
                                 addressId: String,
                                 paymentMode: String, slotAmount: String, isTokenApplicable: Boolean,
                                 tokenAmount: Int, subPaymentMode: String, orderId: String, paymentType: String,
                                 isRepeat: Boolean, isAccessories: Boolean, services: List<CartServices>,
                                 preApprovedWarranty: Boolean?,
                                 address: AddressModel?,
                                 warrantyJoinNowFlow:Boolean?,
                                 comboSubscriptionClaim: Boolean, couponCode: String, couponDis:String) {
        // Work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val newDropResponse = api.checkoutWithoutCartAsync(
                getCheckOutWithoutCartReq(pickUp, pickUpDate, timeSlot, addressId, paymentMode, slotAmount, isTokenApplicable, tokenAmount, subPaymentMode, orderId, paymentType, isRepeat = isRepeat, services = services, preApprovedWarranty = preApprovedWarranty, address = address, warrantyJoinNowFlow = warrantyJoinNowFlow, comboSubscriptionClaim = comboSubscriptionClaim, couponCode = couponCode, couponDis = couponDis)
            )

            val result = try {
                val response = newDropResponse.await()
                if (response.isSuccessful) {
                    val serverResponse: Any? = response.body()
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            // A true status counts as success even when an error is also set. The
                            // error text is preferred over the message only when status is false.
                            when {
                                serverResponse.status -> Result.Success(
                                    response.body(),
                                    response.code()
                                )

                                serverResponse.error != null -> Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )

                                else -> Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }

                        is ServerSOSResponse<*> -> when {
                            serverResponse.status -> Result.Success(
                                response.body(),
                                response.code()
                            )

                            else -> Result.Failure(serverResponse.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            serverResponse.status -> Result.Success(
                                response.body(),
                                response.code()
                            )

                            serverResponse.error != null -> Result.Failure(
                                serverResponse.error,
                                serverResponse.errorCode
                            )

                            else -> Result.Failure(
                                serverResponse.message,
                                serverResponse.errorCode
                            )
                        }

                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The body is read once into a string so every adapter below parses the same
                    // text. A missing body gives an empty string, and its parse failures just
                    // yield null.
                    val errorBodyString = response?.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaErrorResponseAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val customErrorBody: String? = try {
                        rsaErrorResponseAdapter.fromJson(errorBodyString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val errorResponseAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val safeErrorBody = try {
                        errorResponseAdapter.fromJson(errorBodyString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorResponseAdapter: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val safeErrorBodyDynamic = try {
                        // All field error lists are merged into one line, e.g.
                        // {"a":["x"],"b":["y","z"]} gives "x, y, z", in map order.
                        dynamicErrorResponseAdapter.fromJson(errorBodyString)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val safeErrorBodySingle = try {
                        singleErrorResponseAdapter.fromJson(errorBodyString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponseAdapter: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorString = try {
                        val errorResponse = jsonApiErrorResponseAdapter.fromJson(errorBodyString)
                        // An empty error list makes get(0) throw, which the catch turns into null.
                        errorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        // Handle any errors during deserialization
                        null
                    }

                    // Error formats are tried in a fixed order: RSA reason, default message,
                    // dynamic field errors, single error, then the first JSON:API error. The first
                    // non-null one wins, and "Internal Server Error" is used when none parse.
                    val finalErrorMessage = customErrorBody ?: safeErrorBody ?: safeErrorBodyDynamic
                        ?: safeErrorBodySingle ?: jsonApiErrorString ?: "Internal Server Error"
                    // A 404 always posts an empty message, even if the body held a readable error.
                    val errorBody = if (response.raw().code() == 404) {
                        ""
                    } else {
                        finalErrorMessage
                    }

                    Result.Failure(errorBody, response.code())
                }
            } catch (e: UnknownHostException) {
                // A missing host is posted with code 101, and timeouts and all other exceptions
                // with 500. The specific catches must stay ahead of the general one.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // The result is posted on the scope's main dispatcher, and the live data must already
            // be assigned when this runs.
            checkoutWithoutCartStatusLiveData.value = Event(when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> {
                    // Every Success body is read here as a ServerRazorPayResponse, so the body
                    // type that reaches this point decides the casting.
                    val body = result.body as ServerRazorPayResponse<*>
                    // A missing cancel flag is posted as false.
                    val isCancelFlow = body.isCancelFlow ?: false
                    // A non-null duplicate takes priority over both order fields, whatever
                    // isTokenApplicable says.
                    when (body.duplicate) {
                        // With no duplicate, the token order is posted when a token applies and
                        // the regular order otherwise.
                        null -> when (isTokenApplicable) {
                            true -> ResultState.Success(
                                body.tokenRazorPayOrder,
                                isCancelFlow
                            )

                            false -> ResultState.Success(
                                body.razorpayOrder,
                                isCancelFlow
                            )
                        }

                        else -> ResultState.Success(
                            body.duplicate,
                            isCancelFlow
                        )
                    }
                }
            })
        }
    }

}
