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
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.order.CarProblems
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

class CartViewModel : BaseScopeViewModel() {
    internal var _cartChangesLiveData = MutableLiveData<CartResponse>()
    private lateinit var _cartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var _checkoutWithoutCartStatusLiveData: MutableLiveData<Event<ResultState>>
    private var _claimWarrantyLiveData = MutableLiveData<List<CarProblems>>()
    private val _catListHomeLiveData = MutableLiveData<List<HomeCategory>>()
    val catListHomeLiveData: MutableLiveData<List<HomeCategory>> get() = _catListHomeLiveData
    private var checkoutStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var checkoutFastagStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var cartStatusLiveData = MutableLiveData<ResultState>()
    private lateinit var comboSubsStatusLiveData: MutableLiveData<Event<ResultState>>
    internal val api = ApiRepository()
    val cartLiveDataStatus: LiveData<ResultState>
        get() = cartStatusLiveData
    val checkOutLiveDataStatus: LiveData<Event<ResultState>>
        get() = checkoutStatusLiveData
    val checkOutFastagLiveDataStatus: LiveData<Event<ResultState>>
        get() = checkoutFastagStatusLiveData
    val claimWarrantyLiveData: MutableLiveData<List<CarProblems>>
        get() = _claimWarrantyLiveData

    val cartAudioRemarkLiveData: LiveData<Event<ResultState>>
        get() {
            // Created lazily on first read, so the getter never returns an uninitialised property.
            if (!::_cartAudioRemarkLiveData.isInitialized) {
                _cartAudioRemarkLiveData = MutableLiveData()
            }
            return _cartAudioRemarkLiveData
        }

    fun getCartService(parentId: String, serviceId: String): CartServices? {
        return api.getCartService(parentId, serviceId)
    }

    fun getCartServiceForIds(parentId: String, vararg serviceIds: String): CartServices? {
        return api.getCartServiceForIds(parentId, *serviceIds)
    }

    val cartData: LiveData<Cart>
        get() {
            // A new LiveData is requested for the current cart id on every read.
            return api.getLiveCartData(api.getCartId())
        }
    internal var showCartRewardsSection = MutableLiveData<Boolean>()

    val cartRewardSectionLiveData: LiveData<Boolean> get() = showCartRewardsSection
    val cartServiceList: List<CartServices>?
        get() = api.allCartServicesData
    val cartChangesLiveData: LiveData<CartResponse> get() = _cartChangesLiveData
    val checkoutWithoutCartStatusStatus: LiveData<Event<ResultState>>
        get() {
            // Created lazily on first read, like the audio remark data above.
            if (!::_checkoutWithoutCartStatusLiveData.isInitialized) {
                _checkoutWithoutCartStatusLiveData = MutableLiveData()
            }
            return _checkoutWithoutCartStatusLiveData
        }
    val cartStripData: LiveData<CartStripData?> get() = api.getCartStripData()

    fun getComboSubsAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val result = try {
                val response = api.getComboSubsAsync(map).await()
                // A 2xx response can still fail: the body's own status flag decides, not the HTTP
                // code.
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    if (body is ServerResponse<*>) {
                        // On a false status, the error field is preferred over the message field.
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (body.error != null) {
                            Result.Failure(body.error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This response type carries no error code, so failures report 0.
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (body.error != null) {
                            Result.Failure(body.error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    } else {
                        // A body of any other type, including null, counts as success.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // With no error body this is an empty string; every parse below then throws or
                    // gives null, so the message falls back to "Internal Server Error".
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; the first one that yields a message wins
                    val rsaError = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message
                    } catch (_: Exception) {
                        null
                    }

                    val dynamicError = try {
                        // All field error lists are merged into one line, e.g.
                        // {"a":["x","y"],"b":["z"]} becomes "x, y, z".
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) {
                        null
                    }

                    val singleErrorResponse = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorBody)?.error
                    } catch (_: Exception) {
                        null
                    }

                    // Only the first error's message is kept; any further errors are dropped.
                    val apiErrorResponse = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorBody)
                            ?.errorList
                            ?.firstOrNull()
                            ?.message
                    } catch (_: Exception) {
                        null
                    }

                    // The first format that yields a message wins, in this order: RSA reason,
                    // default message, dynamic errors, single error, then the first JSON:API
                    // error.
                    val errorMessage =
                        rsaError ?: defaultError ?: dynamicError ?: singleErrorResponse
                        ?: apiErrorResponse

                    // A 404 always reports an empty message, whatever the error body holds.
                    val finalMessage = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMessage ?: "Internal Server Error"
                    }

                    Result.Failure(finalMessage, response.code())
                }
            } catch (_: UnknownHostException) {
                // An unreachable host is reported with code 101 and a timeout with code 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (_: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (_: Exception) {
                // Any other failure, including a parse or await error, gives an empty message with
                // code 500.
                Result.Failure("", 500)
            }
            val resultState = when (result) {
                is Result.Success<*> -> {
                    // A success is unwrapped as ServerResponse and only its data is posted.
                    val serverResponse = result.body as ServerResponse<*>
                    ResultState.Success(serverResponse.data)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }
            comboSubsStatusLiveData.postValue(Event(resultState))
        }
    }
}
