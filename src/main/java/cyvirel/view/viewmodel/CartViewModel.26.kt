package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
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
import cyvirel.view.model.cart.ApplyCouponRequest
import cyvirel.view.model.model.remote.response.CartResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val api: ApiRepository,
    var cartChangesLiveData: MutableLiveData<CartResponse>,
    private var cartStatusLiveData: MutableLiveData<ResultState<CartResponse>>
) : BaseScopeViewModel() {

   
    fun onCouponChange(couponCode: String, isRemove: Boolean, showCouponToast: Boolean?) {
        viewModelScope.launch {
            val result: Result<*> = try {
                val response = api.applyCouponDiscountAsync(ApplyCouponRequest(couponCode, "", isRemove, showCouponToast)).await()
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                data.status -> Result.Success(data, response.code())
                                // When status is false, a non-null error text wins over message.
                                data.error != null -> Result.Failure(data.error!!, data.errorCode)
                                else -> Result.Failure(data.message, data.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS failures carry code 0 instead of a server error code.
                            if (data.status) Result.Success(data, response.code())
                            else Result.Failure(data.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                data.status -> Result.Success(data, response.code())
                                data.error != null -> Result.Failure(data.error!!, data.errorCode)
                                else -> Result.Failure(data.message, data.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(data, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes "", which every adapter rejects, so the
                    // fallback text applies.
                    val errorResponseBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; the first one that yields a message wins
                    val rsaErrorResponse = try { moshi.adapter(RsaErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.reason } catch (e: Exception) { null }
                    val defaultErrorResponse = try { moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.message } catch (e: Exception) { null }
                    // Every field's error list is merged into one string in map order, e.g.
                    // {"city":["x","y"],"code":["bad"]} gives "x, y, bad".
                    val dynamicErrorResponse = try { moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                    val singleErrorResponse = try { moshi.adapter(SingleErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.error } catch (e: Exception) { null }
                    val jsonApiErrorResponse = try { moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.errorList?.get(0)?.message } catch (e: Exception) { null }

                    // The chain sets precedence: an RSA reason beats a default message, then field
                    // errors, single error and JSON:API error; "Internal Server Error" is used
                    // only when none of them parses.
                    var errorMessage = rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"
                    if (response.raw().code() == 404){
                        // A 404 always posts an empty message, replacing any text parsed from the
                        // body.
                        errorMessage  = ""
                    }
                    Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // An unreachable host maps to code 101, apart from the 500 used for timeouts and
                // other errors.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception yields an empty message with code 500.
                Result.Failure("", 500)
            }
            when(result) {
                is Result.Failure -> cartStatusLiveData.postValue(ResultState.Failure(result.errorMessage, result.code))
                is Result.Success -> {
                    setSharedPreferencesString("car_or_city_update_type", "")
                    val data = (result.body as ServerResponse<*>).data as CartResponse?
                    if (data != null) {
                        // Stored services are cleared before the new list is added, so the store
                        // holds only this response's services; a null list leaves it empty.
                        api.clearServices()
                        data.services?.let { api.addCartService(it) }

                        api.addCartDataToDB(data)
                        // Tags the cart so observers can tell it came from a coupon change.
                        data.responseFrom = "CART_RESPONSE_COUPON"
                        cartStatusLiveData.postValue(ResultState.Success(data))

                        cartChangesLiveData.postValue(data)
                    }
                }
            }
        }
    }

}
