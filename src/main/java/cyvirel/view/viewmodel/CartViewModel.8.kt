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
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.bus.UpdateCar
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Loads the user's cart from the API, mirrors it into the local cart store and pushes its parts to
 * the LiveData fields below.
 */
class CartViewModel(
    private val dbQuery: DBQuery,
    internal val api: ApiRepository
) : BaseScopeViewModel() {

    private lateinit var amcCartStripLiveData: MutableLiveData<CartAMCStripData>
    lateinit var cartChangesLiveData: MutableLiveData<CartResponse>
    lateinit var pickUpCartData: MutableLiveData<PickUpWalkinModel>
    lateinit var onlineCartData: MutableLiveData<OnlineDiscountModel>
    private lateinit var amcStripData: MutableLiveData<CartAMCStripData>
    private lateinit var bannersLiveData: MutableLiveData<List<BannerModel>>
    lateinit var milesSavings: MutableLiveData<MilesSavings>
    lateinit var milesTopSectionCartData: MutableLiveData<MilesTopSectionCartModel>

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. Failures
     * post nothing, and observers keep their previous values.
     */
    fun cartApiAsync() {
        viewModelScope.launch {
            val response: Result<ServerResponse<CartResponse>?> = try {
                val apiResponse = api.getUserCartAsync().await()
                if (apiResponse.isSuccessful) {
                    // Each known wrapper maps status false to Failure. Any other body type, null
                    // included, counts as Success.
                    when (val body = apiResponse.body()) {
                        is ServerResponse<*> -> when {
                            // Success carries the whole wrapper body, not its data. The data is
                            // unwrapped at the cast below.
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            // This wrapper carries no error code, so its failures always report 0.
                            if (body.status) Result.Success(apiResponse.body(), apiResponse.code())
                            else Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(apiResponse.body(), apiResponse.code())
                    }
                } else {
                    // The error body stream is read once here. The same string is then offered to
                    // every parser.
                    val errorString = apiResponse.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each known error format is tried in turn; parse failures count as no match
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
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
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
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
                        // An empty error list makes get(0) throw, which the catch turns into no
                        // match.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Earlier formats win. A body matching several formats reports the first
                    // non-null field in this order.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the body contained.
                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks an unreachable host. Timeouts and any other exception both report
                // 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Failure is ignored here, and the local cart is left untouched.
            when (response) {
                is Result.Failure -> Unit
                is Result.Success -> {
                    /**
                     * Clear Cart
                     */
                    api.clearServices()

                    try {

                        // Only a ServerResponse body passes this cast. The other wrapper types
                        // throw here and end in clearCart.
                        val data = (response.body as ServerResponse<*>).data

                        // A null data value still posts pickup and online models built from the
                        // empty defaults.
                        with(data as CartResponse?) {
                            pickUpCartData.postValue(
                                PickUpWalkinModel(
                                    this?.pickupFees ?: "",
                                    this?.pickupEnable ?: false,
                                    this?.pickupSubText ?: "",
                                    this?.pickupText ?: "",
                                    this?.pickupMode ?: ""
                                )
                            )
                            onlineCartData.postValue(
                                OnlineDiscountModel(
                                    this?.onlinePaymentDiscount ?: "",
                                    this?.onlinePaymentDiscountText ?: ""
                                )
                            )

                            /**
                             * ClearSaveCartData
                             */
                            api.clearServices()

                            /**
                             * Save Services locally
                             */
                            val services = this?.services
                            // An empty or missing service list clears the local cart instead of
                            // saving nothing.
                            if (services.isNullOrEmpty()) clearCart()
                            else api.addCartService(services)


                            /**
                             * Save Cart data in Cart table
                             */
                            addCartDataToDB(api, this, dbQuery.getCartData()?.remark ?: "")


                            /*
                             * Save the selected car locally when it changed
                             */

                            val cars = this?.car

                            if (!cars.isNullOrEmpty()) {
                                // Only the first car in the list is compared and stored.
                                val myCarModel = cars[0]
                                // The car is saved and UpdateCar posted only when its id differs
                                // from the stored selection. Repeated loads of the same car send
                                // no event.
                                if (getSharedPreferencesString("selectedUserCarId", "") != myCarModel.id.toString()) {
                                    setCarDataToSharedPreference(myCarModel)
                                    EventBus.getDefault().post(
                                        UpdateCar(
                                            1,
                                            myCarModel,
                                            true
                                        )
                                    )
                                }
                            }

                            // This is set before cartChangesLiveData is posted, so the posted
                            // object already carries the tag.
                            this?.responseFrom = "CART_RESPONSE_USER_CART"
                            milesSavings.postValue(this?.milesSavings)
                            amcStripData.postValue(this?.amcCartStripData)
                            amcCartStripLiveData.postValue(this?.amcCartStripData)
                            cartChangesLiveData.postValue(this)
                            bannersLiveData.postValue(this?.banners)
                            milesTopSectionCartData.postValue(this?.milesTopSection)
                        }

                    } catch (exe: Exception) {
                        // Any exception while applying the response clears the local cart,
                        // including a failed cast or a failing store call.
                        clearCart()
                    }
                }
            }
        }
    }
}
