package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.cart.ChangeCartCarRequest
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Switches the cart to another of the user's cars and republishes the cart state that comes back.
 */
class CartViewModel(internal val api: ApiRepository) : BaseScopeViewModel() {

    private var amcCartStripLiveData: MutableLiveData<CartAMCStripData> = MutableLiveData()
    internal var
            showCartRewardsSection: MutableLiveData<Boolean> = MutableLiveData()
    internal var
            milesSavings: MutableLiveData<MilesSavings> = MutableLiveData()
    private var amcStripData: MutableLiveData<CartAMCStripData> = MutableLiveData()

    var pickUpCartData: MutableLiveData<PickUpWalkinModel> = MutableLiveData()
    var onlineCartData: MutableLiveData<OnlineDiscountModel> = MutableLiveData()

    fun changeCartCar(userCarId: String) {
        viewModelScope.launch {
            val deferred = api.changeCartCarAsync(ChangeCartCarRequest(userCarId))
            // Network exceptions become fixed failures: an unknown host gives code 101, a timeout
            // gives 500, and anything else gives an empty message with 500.
            var changeCarRsp: Result<Any> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    // How success is read depends on the body's type. A body of any other type
                    // counts as success.
                    when (body) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            // SOS failures always carry error code 0.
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
                    // the error body is tried against each known error format in turn
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each parse swallows its own exception, so a body that doesn't match this
                    // format, or is missing, yields null and the next format is tried.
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
                        // For example, errors {"a":["x","y"],"b":["z"]} become "x, y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which is caught here and yields
                        // null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that gives a value wins, in this fixed order, and the
                    // fallback text is used only when all of them fail.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 still fails with its code but with an empty message.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (changeCarRsp) {
                is Result.Success -> {
                    // Services are cleared before the body is read, so they are already gone if
                    // the cast below throws.
                    api.clearServices()
                    try {
                        // The type argument isn't checked at runtime. A mismatched payload throws
                        // when rsp.data is used, and that lands in the catch below.
                        val rsp = changeCarRsp.body as ServerResponse<CartResponse?>
                        pickUpCartData.postValue(
                            PickUpWalkinModel(
                                rsp.data?.pickupFees ?: "",
                                rsp.data?.pickupEnable ?: false,
                                rsp.data?.pickupSubText ?: "",
                                rsp.data?.pickupText ?: "",
                                rsp.data?.pickupMode ?: ""
                            )
                        )
                        onlineCartData.postValue(
                            OnlineDiscountModel(
                                rsp.data?.onlinePaymentDiscount ?: "",
                                rsp.data?.onlinePaymentDiscountText ?: ""
                            )
                        )
                        // Clearing again right before re-adding keeps the stored services equal to
                        // this response alone.
                        api.clearServices()
                        val services = rsp.data?.services

                        // A null or empty service list empties the whole cart rather than just
                        // adding nothing.
                        if (!services.isNullOrEmpty()) {
                            api.addCartService(services)
                        } else {
                            clearCart()
                        }
                        addCartDataToDB(api, rsp.data)
                        milesSavings.postValue(rsp.data?.milesSavings)
                        amcStripData.postValue(rsp.data?.amcCartStripData)
                        // The same strip data goes to both holders.
                        amcCartStripLiveData.postValue(rsp.data?.amcCartStripData)
                        showCartRewardsSection.postValue(rsp.data?.showRewardSection)
                    } catch (ex: Exception) {
                        // Any exception while applying the response empties the cart. Values
                        // posted before the exception stay posted.
                        clearCart()
                    }
                }
                is Result.Failure -> {
                    // failures leave the cart untouched
                }
            }
        }
    }

}
