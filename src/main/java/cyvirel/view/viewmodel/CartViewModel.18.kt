package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.subcat.GenericListAndDetailModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Exposes cart-related LiveData streams and fetches payment offers through ApiRepository, turning
 * every outcome into a ResultState for observers.
 */
class CartViewModel(internal val api: ApiRepository) : BaseScopeViewModel() {
    private lateinit var comboSubsStatusLiveData: MutableLiveData<Event<ResultState>>

    internal var milesTopSectionCartData = MutableLiveData<MilesTopSectionCartModel>()

    internal var onlineCartData = MutableLiveData<OnlineDiscountModel>()

    internal var milesSavings = MutableLiveData<MilesSavings>()

    internal var pickUpCartData = MutableLiveData<PickUpWalkinModel>()

    private val deleteCarData = MutableLiveData<Boolean>()

    private val notifPermissionData = MutableLiveData<Boolean>()

    private var paymentOfferLiveData = MutableLiveData<ResultState>()

    private var cartFastagStatusLiveData = MutableLiveData<ResultState>()

    private val popularListLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()


    fun getPaymentOffers(map: HashMap<String, String>) {
        viewModelScope.launch {
            val paymentOffersAsync = api.getPaymentOffersAsync(map)
            val result = try {
                val responseAsync = paymentOffersAsync.await()
                if (responseAsync.isSuccessful) {
                    when (val responseBody = responseAsync.body()) {
                        is ServerResponse<*> -> {
                            // For these wrapped responses, the body's status flag decides success
                            // even when HTTP reported success.
                            if (responseBody.status) {
                                Result.Success(
                                        responseAsync.body(),
                                        responseAsync.code()
                                )
                            } else {
                                // A non-null error takes precedence over message, and both cases
                                // keep the server's errorCode rather than the HTTP code.
                                if (responseBody.error != null)
                                    Result.Failure(
                                            responseBody.error,
                                            responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                            responseBody.message,
                                            responseBody.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status)
                                Result.Success(
                                        responseAsync.body(),
                                        responseAsync.code()
                                )
                            else
                                Result.Failure(
                                        responseBody.message,
                                        0
                                )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(
                                        responseAsync.body(),
                                        responseAsync.code()
                                )
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(
                                            responseBody.error,
                                            responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                            responseBody.message,
                                            responseBody.errorCode
                                    )
                            }
                        }
                        else -> {
                            // A body of any other type, or a null body, on a successful HTTP
                            // response counts as success with the HTTP code.
                            Result.Success(
                                    responseAsync.body(),
                                    responseAsync.code()
                            )
                        }
                    }
                } else {

                    // Try each known error body format in turn and use the first message found
                    val respondBodyString =
                        responseAsync.errorBody()?.source()?.readUtf8()
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // A missing error body is parsed as empty text. Any parse failure or absent
                    // field gives null for this format, never an exception.
                    val rsaErrorResponse: String? = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultErrorResponse: String? = try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicErrorResponse: String? = try {
                        // Every field's message list is merged into one string. For example,
                        // errors {"a": ["x"], "b": ["y", "z"]} become "x, y, z".
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleErrorResponse: String? = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiErrorResponse: String? = try {
                        // An empty error list makes get(0) throw, which the catch turns into null
                        // so the chain moves on.
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    // All five formats are parsed on every error, and this chain alone sets the
                    // priority: the first non-null message wins. "Internal Server Error" is used
                    // only when none of them yields text.
                    val errorMessage =
                        rsaErrorResponse
                                ?: defaultErrorResponse
                                ?: dynamicErrorResponse
                                ?: singleErrorResponse
                                ?: jsonApiErrorResponse
                                ?: "Internal Server Error"


                    // A 404 always yields an empty message, even when one of the error formats
                    // parsed, so observers get only the status code for it.
                    Result.Failure(
                            if (responseAsync.raw().code() == 404) "" else errorMessage,
                            responseAsync.code()
                    )
                }
            } catch (err: UnknownHostException) {
                // The specific catches must stay above the general Exception clause, because the
                // first matching clause wins. An unreachable host maps to code 101, a timeout to
                // 500, and any other exception to an empty message with 500.
                Result.Failure(
                        "Failed to connect to server",
                        101
                )
            } catch (err: SocketTimeoutException) {
                Result.Failure(
                        "Timeout",
                        500
                )
            } catch (err: Exception) {
                Result.Failure(
                        "",
                        500
                )
            }

            when (result) {
                is Result.Failure -> {
                    // postValue allows posting from any thread. If several values are posted
                    // before the main thread runs, observers see only the last one.
                    paymentOfferLiveData.postValue(
                            ResultState.Failure(
                                    result.errorMessage, result.code
                            )
                    )
                }
                is Result.Success -> {
                    // Every Success body is read as ServerResponse<OffersModel>, and only its data
                    // reaches observers.
                    paymentOfferLiveData.postValue(
                            ResultState.Success(
                                    (result.body as ServerResponse<OffersModel>).data
                            )
                    )
                }
            }
        }
    }



    /**
     * The LiveData is created on the first call, and every later call returns that same instance.
     */
    fun getComboSubsStatusStatus(): LiveData<Event<ResultState>> {
        if(!::comboSubsStatusLiveData.isInitialized)
            comboSubsStatusLiveData = MutableLiveData<Event<ResultState>>()
        return comboSubsStatusLiveData
    }

    fun getDateAndTimeStatus(): LiveData<Event<ResultState>> {
        return getDateAndTimeStatusLiveData()
    }

    fun getPaymentMethodStatus(): LiveData<Event<ResultState>> {
        return getPaymentMethodStatusLiveData()
    }

    fun getFastagCartLiveDataStatus(): LiveData<ResultState> {
        return cartFastagStatusLiveData
    }


    fun getPaymentOfferLiveDataStatus(): LiveData<ResultState> {
        return paymentOfferLiveData
    }


    /**
     * This returns the mutable holder, so callers can post to it directly.
     */
    fun getPopularListLiveData(): MutableLiveData<ArrayList<GenericListAndDetailModel>> {
        return this.popularListLiveData
    }


    fun getMilesTopSectionCartDataData(): LiveData<MilesTopSectionCartModel> {

        return this.milesTopSectionCartData

    }
    fun getMilesSavings() : LiveData<MilesSavings>{
        return  this.milesSavings
    }
    fun getPickUpDataData() : LiveData<PickUpWalkinModel>{
        return  this.pickUpCartData
    }

    fun getOnlineDataData() : LiveData<OnlineDiscountModel>{
        return  this.onlineCartData
    }



    fun getNotifPermissionData(): MutableLiveData<Boolean> {
        return this.notifPermissionData
    }

    fun getDeleteCarData(): MutableLiveData<Boolean> {
        return this.deleteCarData
    }

}
