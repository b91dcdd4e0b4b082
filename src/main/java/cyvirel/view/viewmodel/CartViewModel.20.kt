package cyvirel.view.viewmodel

import android.net.Uri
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
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.view.model.model.remote.response.CartResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CartViewModel(val api: ApiRepository) : BaseScopeViewModel() {
    val totalAmountLiveData = MutableLiveData<String>()
    val viewOrderData = MutableLiveData<HashMap<String, String>>()
    private var warrantyCartLiveData = MutableLiveData<CartResponse>()
    val warrantyClaimUpdateData = MutableLiveData<Boolean>()
    val isJoinNowFailed = MutableLiveData<Boolean>()
    /**
     * This has no replay, so a value emitted while nothing is collecting is dropped.
     */
    val suggestedServicesFlow: SharedFlow<ResultState> = MutableSharedFlow()
    val shareLinkLiveData = MutableLiveData<Uri?>()
    private lateinit var serviceDetailLiveData: MutableLiveData<Event<ResultState>>

    private var successPaymentStatusLiveData = MutableLiveData<Event<ResultState>>()

    private var isRewardsAppliedSection = MutableLiveData<Boolean>()
    private var isAccessoriesRewardsAppliedSection = MutableLiveData<Boolean>()

    /**
     * Call getServiceDetailStatus() first, because the lateinit LiveData is created there and the
     * result is posted into it.
     */
    fun getServiceDetail(hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // This runs outside the try, so only failures from await() reach the catch blocks
            // below.
            val serviceDetailAsync = api.getServiceDetailAsync(hashMap)
            val result: Result<ServerResponse<ServiceDetails>?> = try {
                val response = serviceDetailAsync.await()
                if (response.isSuccessful) {
                    // An HTTP 2xx can still be a failure; each known wrapper type carries its own
                    // status flag.
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            // When status is false, the error field takes precedence over the
                            // message.
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            // This wrapper has no error code, so its failures report code 0.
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

                    // Try each known error format in turn and take the first message found.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A missing error body is parsed as empty input, and any parse failure
                        // becomes null so the next format is still tried.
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
                    val dynamicError = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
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
                    val jsonApiError = try {
                        // An empty error list makes get(0) throw; the catch turns that into null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null message wins, in the order RSA, default, dynamic, single,
                    // JSON:API, then the fixed fallback.
                    val errorMessage = reason ?: message ?: dynamicError ?: singleError ?: jsonApiError
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body held; other codes
                    // keep the parsed one.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // A lookup failure is reported as code 101, and timeouts and other exceptions as
                // 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            when (result) {
                is Result.Failure -> {
                    serviceDetailLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                result.errorMessage, result.code
                            )
                        )
                    )
                }
                is Result.Success -> {
                    serviceDetailLiveData.postValue(Event(ResultState.Success(result.body!!.data)))
                }
            }
        }
    }

    fun getServiceDetailStatus(): LiveData<Event<ResultState>> {
        // The LiveData is created on the first call; later calls return the same instance, so
        // observers and posts share it.
        if (!::serviceDetailLiveData.isInitialized) {
            serviceDetailLiveData = MutableLiveData()
        }
        return serviceDetailLiveData
    }


    /**
     * This always returns null; the load runs in viewModelScope and is cancelled when the
     * ViewModel is cleared.
     */
    fun image(imageURL: String): Uri? {
        viewModelScope.launch {
            imageURL.imageLoad(this@CartViewModel)

        }
        return null
    }

    fun getWarrantyCartLiveData(): LiveData<CartResponse> = warrantyCartLiveData

    fun getSuccessPaymentLiveDataStatus(): LiveData<Event<ResultState>> {
        return successPaymentStatusLiveData
    }

    fun getSharedPreferencesBoolean(key: String, defaultValue: Boolean): Boolean {
        return api.getSharedPreferencesBoolean(key, defaultValue)
    }

    fun getSharedPreferencesString(key: String, default: String): String {
        return api.getSharedPreferencesString(key, default)
    }

    fun isRewardAppliedLiveData(): LiveData<Boolean> {
        return isRewardsAppliedSection
    }

    fun isAccessoriesRewardAppliedLiveData(): LiveData<Boolean> {
        return isAccessoriesRewardsAppliedSection
    }

    /**
     * True whenever the repository lookup returns a non-null entry for this id.
     */
    fun isAddedToCart(serviceId: String): Boolean {
        val service = api.isAddedToCart(serviceId)
        return service != null
    }

    fun isAddedToAccessoriesCart(serviceId: String): Boolean {
        val service = api.isAddedToAccessoriesCart(serviceId)
        return service != null
    }

}
