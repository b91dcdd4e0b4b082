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
import cyvirel.view.model.cart.ChangeCartCityRequest
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(val api: ApiRepository) : BaseScopeViewModel() {

    lateinit var pickUpCartData: MutableLiveData<PickUpWalkinModel>
    lateinit var onlineCartData: MutableLiveData<OnlineDiscountModel>
    lateinit var milesSavings: MutableLiveData<MilesSavings>
    private lateinit var amcStripData: MutableLiveData<CartAMCStripData>
/**
 * Asks the server to move the cart to cityId, then rebuilds local cart state from the reply. A
 * failed call leaves local state untouched.
 */
fun changeCartCity(cityId: String) {
        val changeCityRequest = ChangeCartCityRequest(
            city_id = cityId
        )
        viewModelScope.launch {
            val deferred = api.changeCartCityAsync(
                changeCityRequest
            )
            // Every path ends in a Result. Network exceptions are mapped below, so nothing escapes
            // the coroutine from the request itself.
            val typeData = try {
                val response = deferred.await()

                if (response.isSuccessful) {
                    // Dispatch is on the body's runtime type. A null body matches no branch and
                    // falls to else, so it counts as Success with a null body.
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val serverResponse = response.body() as ServerResponse<*>
                            if (serverResponse.status)
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            else {
                                // A non-null error takes priority over message for the failure
                                // text.
                                if(serverResponse.error != null) {
                                    Result.Failure(
                                        message = serverResponse.error,
                                        code = serverResponse.errorCode
                                    )
                                }else{
                                    Result.Failure(
                                        message = serverResponse.message,
                                        code = serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse -> {
                            // SOS failures always carry code 0, whatever the HTTP code.
                            val serverResponse = response.body() as ServerSOSResponse
                            if (serverResponse.status)
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            else
                                Result.Failure(
                                    message = serverResponse.message,
                                    code = 0
                                )
                        }
                        is ServerRazorPayResponse -> {
                            val serverResponse = response.body() as ServerRazorPayResponse
                            if (serverResponse.status)
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            else {
                                if(serverResponse.error != null) {
                                    Result.Failure(
                                        message = serverResponse.error,
                                        code = serverResponse.errorCode
                                    )
                                }else{
                                    Result.Failure(
                                        message = serverResponse.message,
                                        code = serverResponse.errorCode
                                    )
                                }
                            }

                        }
                        else -> Result.Success(
                            response.body(),
                            response.code()
                        )
                    }
                } else {
                    // The error body is read once into a string, because its source can only be
                    // consumed once. The same text is then tried against each error shape. A
                    // missing body becomes an empty string.
                    val resData = response.errorBody()?.source()?.readUtf8().orEmpty()
                    val moshi = Moshi.Builder().add(
                        KotlinJsonAdapterFactory()
                    ).build()
                    val jsonAdapter = moshi.adapter<RsaErrorResponse>(
                        RsaErrorResponse::class.java
                    )
                    // Each parse is isolated, so a body that does not fit one shape only yields
                    // null for that attempt and the next shape is still tried.
                    val message = try {
                        jsonAdapter.fromJson(resData)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java
                    )
                    val message2 = try {
                        defaultAdapter.fromJson(resData)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter<DynamicErrorResponse>(
                        DynamicErrorResponse::class.java
                    )
                    val message3 = try {
                        // Joins every message across all keys, e.g.
                        // {"errors":{"a":["x","y"],"b":["z"]}} gives "x, y, z".
                        dynamicAdapter.fromJson(resData)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter<SingleErrorResponse>(
                        SingleErrorResponse::class.java
                    )
                    val message4 = try {
                        singleAdapter.fromJson(resData)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter<JsonApiErrorResponse>(
                        JsonApiErrorResponse::class.java
                    )
                    val message5 = try {
                        // An empty errorList makes get(0) throw. That is caught here, so it counts
                        // as no message.
                        jsonApiAdapter.fromJson(resData)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Messages are tried in order: reason, message, joined errors, error, first
                    // errorList message, then the fixed fallback. A 404 always gets an empty
                    // message.
                    Result.Failure(
                        message = if (response.raw().code == 404) "" else (message ?: message2 ?: message3
                        ?: message4 ?: message5 ?: "Internal Server Error"),
                        code = response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // The specific exceptions must stay ahead of the generic catch or they would never
                // match. An unknown host maps to code 101, and a timeout or any other exception
                // maps to 500.
                Result.Failure(
                    message = "Failed to connect to server",
                    code = 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    message = "Timeout",
                    code = 500
                )
            } catch (e: Exception) {
                Result.Failure(
                    message = "",
                    code = 500
                )
            }
            // Only Success changes state. Failure is dropped here without notifying observers.
            when (typeData) {
                is Result.Success -> {
                    setSharedPreferencesString("car_or_city_update_type", "")
                    api.clearServices()
                    // A null body, or data that is not a CartResponse, throws on the casts below.
                    // That lands in the catch and empties the cart rather than keeping stale
                    // items.
                    try {
                        // Null data skips all updates, so no LiveData is posted.
                        val response = (typeData.body as ServerResponse<*>).data as CartResponse?
                        response?.let {
                            val pickUpWalkinData = PickUpWalkinModel(
                                        pickupFees =  it.pickupFees?:"",
                                        pickupEnable =  it.pickupEnable?:false,
                                    pickupSubText = it.pickupSubText?:"",
                                pickupText =  it.pickupText?:"",
                            pickupMode =  it.pickupMode?:""
                                        )
                            // postValue works from a background thread. If several posts arrive
                            // before dispatch, observers see only the last one.
                            pickUpCartData.postValue(pickUpWalkinData)
                            val onlineDiscountData = OnlineDiscountModel(
                                onlinePaymentDiscount = it.onlinePaymentDiscount?:"",
                                onlinePaymentDiscountText =  it.onlinePaymentDiscountText?:""
                            )
                            onlineCartData.postValue(onlineDiscountData)
                            // Services are cleared again just before re-adding, so the stored list
                            // holds only this response's services.
                            api.clearServices()
                            // Null and empty service lists are treated the same and both empty the
                            // cart.
                            it.services?.let { it1 ->
                                if (it1.isEmpty()) {
                                    clearCart()
                                } else {
                                    api.addCartService(it1)
                                }
                            } ?: run {
                                clearCart()
                            }
                            api.addCartDataToDB(it)
                            milesSavings.postValue(it.milesSavings)
                            amcStripData.postValue(it.amcCartStripData)
                        }
                    } catch (e: Exception) {
                        clearCart()
                    }
                }

                is Result.Failure -> {
                }
            }
        }
    }
}
