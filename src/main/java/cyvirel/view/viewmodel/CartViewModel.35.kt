package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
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
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartViewModel(
    private val api: ApiRepository
) : BaseScopeViewModel() {

    private var amcCartStripLiveData = MutableLiveData<CartAMCStripData>()
    private var warrantyCartLiveData = MutableLiveData<CartResponse>()
    private var cartChangesLiveData = MutableLiveData<CartResponse>()
    private var isRewardsAppliedSection = MutableLiveData<Boolean>()
    private var milesSavings = MutableLiveData<MilesSavings>()
    private var milesTopSectionCartData = MutableLiveData<MilesTopSectionCartModel>()
    private var pickUpCartData = MutableLiveData<PickUpWalkinModel>()
    private var onlineCartData = MutableLiveData<OnlineDiscountModel>()
    private var addRemoveCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()

    fun removeFromCartApi(serviceId: String): Job  {
        // The Job is returned so the caller can cancel or join the request.
        return viewModelScope.launch() {
            val deferred = api.removeCartAsync(serviceId)
            val result: Result<ServerResponse<CartResponse>?> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // The body is matched as Any so each known response wrapper can be told apart
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            // On a false status, the error text takes precedence over the message.
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This wrapper has no error code, so its failures carry 0.
                            Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body is read once and the same string is fed to every adapter
                    // below. A missing body becomes "", which fails to parse and so gives null.
                    val errorJson = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn; a format that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorJson ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorJson ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // The per-field error lists are merged into one line, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter.fromJson(errorJson ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorJson ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, and the catch turns that into
                        // null.
                        jsonApiAdapter.fromJson(errorJson ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a value wins, in this order: reason, message,
                    // dynamic errors, single error, JSON:API message. If none parses, the text is
                    // "Internal Server Error".
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the error body held; other
                    // statuses keep the parsed or fallback text.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // A failed host lookup is reported with code 101. Timeouts and any other exception
                // use 500; the latter has an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // A failure leaves every LiveData unchanged.
            when (result) {
                is Result.Success -> {
                    // This is reset only after a successful removal.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    val data = result.body!!.data
                    // Missing pickup fields fall back to "" or false, so observers never receive
                    // null values.
                    val pickUpsection =PickUpWalkinModel(data?.pickupFees?:"",data?.pickupEnable?:false,
                        data?.pickupSubText?:"",data?.pickupText?:"",data?.pickupMode?:"")
                    pickUpCartData.postValue(pickUpsection)

                    onlineCartData.postValue(OnlineDiscountModel(data?.onlinePaymentDiscount?:"",data?.onlinePaymentDiscountText?:""))

                    // Stored services are dropped first, so the server's list replaces them rather
                    // than adding to them.
                    api.clearServices()

                    // A null list and an empty list are handled alike: the cart is cleared and
                    // Success(false) is posted.
                    data?.services?.let {
                        if(it.isEmpty()){
                            clearCart()
                            addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
                        }else{
                            api.addCartService(it)
                        }
                    }?:run{
                        clearCart()
                        addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
                    }


                    api.addCartDataToDB(data)
                    milesSavings.postValue(data?.milesSavings)
                    isRewardsAppliedSection.postValue(data?.isRewardCouponApplied)
                    warrantyCartLiveData.postValue(data)
                    amcCartStripLiveData.postValue(data?.amcCartStripData)
                    cartChangesLiveData.postValue(data)

                    milesTopSectionCartData.postValue(data?.milesTopSection)

                }

                is Result.Failure -> {
                    // Failures are not reported
                }
            }
        }
    }


}
