package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import cyvirel.view.model.cart.ApplyCouponRequest
import cyvirel.view.model.model.remote.response.CartResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel : BaseScopeViewModel() {

    private lateinit var api : ApiRepository
    private lateinit var cartFastagStatusLiveData : MutableLiveData<ResultState>
    private lateinit var cartFastagChangesLiveData : MutableLiveData<CartResponse>

    /**
     * Applies or removes a Fastag coupon; every outcome, including network exceptions, is posted
     * to cartFastagStatusLiveData as a ResultState.
     */
    fun onFastagCouponChange(couponCode: String, isRemove: Boolean, showCouponToast: Boolean?) {
        viewModelScope.launch {
            val result = try{
                var error: String? = null
                val response = api.applyFastagCouponDiscountAsync(
                    ApplyCouponRequest(couponCode, "", isRemove, showCouponToast)
                ).await()
                if(response.isSuccessful){
                    when(val body = response.body()){
                        is ServerResponse<*> -> when {
                            // A true status counts as success even when error is set; otherwise
                            // error is preferred over message.
                            body.status -> cyvirel.network.common.Result.Success(response.body(), response.code())
                            body.error != null -> cyvirel.network.common.Result.Failure(body.error, body.errorCode)
                            else -> cyvirel.network.common.Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse -> when(body.status){
                            // SOS failures carry no error code, so 0 is reported.
                            true -> cyvirel.network.common.Result.Success(response.body(), response.code())
                            else -> cyvirel.network.common.Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse -> when {
                            body.status -> cyvirel.network.common.Result.Success(response.body(), response.code())
                            body.error != null -> cyvirel.network.common.Result.Failure(body.error, body.errorCode)
                            else -> cyvirel.network.common.Result.Failure(body.message, body.errorCode)
                        }
                        else -> {
                            // Any other body type, including a null body, is treated as success
                            // without inspection.
                            cyvirel.network.common.Result.Success(response.body(), response.code())
                        }
                    }
                }else{
                    // A missing or empty error body makes every parser below throw or return null,
                    // so the message falls back to "Internal Server Error".
                    val errorMsg = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapterRsaError = moshi.adapter(RsaErrorResponse::class.java)
                    val adapterDefaultError = moshi.adapter(DefaultErrorResponse::class.java)
                    val adapterRestError = moshi.adapter(DynamicErrorResponse::class.java)
                    val adapterSingleError = moshi.adapter(SingleErrorResponse::class.java)
                    val adapterJsonApiError = moshi.adapter(JsonApiErrorResponse::class.java)

                    // Each error format is tried on its own; the first non-null message wins.
                    error = try{
                        val requestRsaError = adapterRsaError.fromJson(errorMsg)
                        requestRsaError?.reason
                    }catch (e: Exception){
                        null
                    } ?: try {
                        val requestRsaError = adapterDefaultError.fromJson(errorMsg)
                        requestRsaError?.message
                    } catch (e: Exception){
                        null
                    } ?: try {
                        val requestRestError = adapterRestError.fromJson(errorMsg)
                        // All field messages are merged, e.g.
                        // {"errors":{"code":["a","b"],"x":["c"]}} gives "a, b, c".
                        requestRestError?.errors?.values?.flatten()?.joinToString(", ")
                    }catch (e: Exception){
                        null
                    } ?: try {
                        val requestSingleError = adapterSingleError.fromJson(errorMsg)
                        requestSingleError?.error
                    }catch (e: Exception) {
                        null
                    } ?: try {
                        val jsonApiError = adapterJsonApiError.fromJson(errorMsg)
                        jsonApiError?.errorList?.getOrNull(0)?.message
                    } catch (e: Exception) {
                        null
                    } ?: "Internal Server Error"
                    // A 404 always ends with an empty message, whatever was parsed above.
                    if (response.raw().code == 404) {
                        error = ""
                    }
                    cyvirel.network.common.Result.Failure(error, response.code())
                }
            } catch (e: UnknownHostException) {
                // Both specific catches must stay ahead of the general Exception catch, or they
                // would never be reached.
                cyvirel.network.common.Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                cyvirel.network.common.Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure gets an empty message with code 500.
                cyvirel.network.common.Result.Failure("", 500)
            }
            when(result){
                is cyvirel.network.common.Result.Failure -> {
                    cartFastagStatusLiveData.postValue(ResultState.Failure(result.errorMessage, result.code))
                }

                is cyvirel.network.common.Result.Success<*> -> {
                    // Cleared on every success, even when data is null and nothing is posted.
                    setSharedPreferencesString(
                        "car_or_city_update_type",
                        ""
                    )
                    (result.body as ServerResponse<CartResponse>).data?.let {
                        // Tagged before posting so both LiveData observers receive the same marked
                        // object.
                        it.responseFrom = "CART_RESPONSE_COUPON"
                        cartFastagStatusLiveData.postValue(ResultState.Success(it))
                        cartFastagChangesLiveData.postValue(it)
                    }
                }
            }
        }
    }

}
