package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addAccessoriesCartDataToDB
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
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel : BaseScopeViewModel() {
    internal lateinit var api: ApiRepository
    internal lateinit var accessoriesCartStatusLiveData: MutableLiveData<ResultState>
    internal lateinit var accessoriesCartChangesLiveData : MutableLiveData<AccessoriesCartResponse>

    // Applies or removes an accessories coupon, then stores the returned cart and publishes it.
    fun onAccessoriesCouponChange(couponCode: String, isRemove: Boolean, showCouponToast: Boolean?) {
        viewModelScope.launch {
            val body = ApplyCouponRequest(couponCode, "", isRemove, showCouponToast)
            val deferred = api.applyAccessoriesCouponDiscountAsync(body)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            // When status is false, error takes precedence over message.
                            if (data.status) Result.Success(data, response.code())
                            else if (data.error != null) Result.Failure(data.error, data.errorCode)
                            else Result.Failure(data.message, data.errorCode)
                        }
                        is ServerSOSResponse -> {
                            // SOS failures always carry code 0.
                            if (data.status) Result.Success(data, response.code())
                            else Result.Failure(data.message, 0)
                        }
                        is ServerRazorPayResponse -> {
                            if (data.status) Result.Success(data, response.code())
                            else if (data.error != null) Result.Failure(data.error, data.errorCode)
                            else Result.Failure(data.message, data.errorCode)
                        }

                        else -> {
                            // Any other body type, including null, counts as Success.
                            Result.Success(data, response.code())
                        }
                    }
                }
                else {
                    // A missing error body becomes an empty string, so every parse fails and the
                    // default message applies.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is parsed; the first one that yields a message wins.
                    val parsedErrors: List<String?> = listOf(
                        try { moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason } catch (_: Exception) { null },
                        try { moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message } catch (_: Exception) { null },
                        try {
                            // Every message in every field is joined, e.g. {"coupon": ["expired",
                            // "invalid"]} gives "expired, invalid".
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (_: Exception) { null },
                        try { moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBody)?.error } catch (_: Exception) { null },
                        try { moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBody)?.errorList?.get(0)?.message } catch (_: Exception) { null }
                    )
                    // All five formats are always parsed, and list order sets priority: an
                    // RsaErrorResponse reason beats every later format. If none yields a message,
                    // "Internal Server Error" is used.
                    val chosenMessage = parsedErrors.firstNotNullOfOrNull { it }?: "Internal Server Error"

                    var errorToShow = chosenMessage
                    // A 404 posts an empty message but keeps the 404 code.
                    if(response.raw().code == 404) {
                        errorToShow = ""
                    }

                    Result.Failure(errorToShow, response.code())
                }
            }
            catch (e: SocketTimeoutException) { Result.Failure("Timeout", 500) }
            catch (e: UnknownHostException) { Result.Failure("Failed to connect to server", 101) }
            catch (e: Exception) { Result.Failure("", 500) }

            when (result) {
                is Result.Success -> {
                    setSharedPreferencesString("car_or_city_update_type", "")
                    // A Success here is assumed to wrap a ServerResponse; a null data field means
                    // nothing is stored or posted.
                    val data = (result.body as ServerResponse<*>).data as AccessoriesCartResponse?
                    if (data != null) {
                        // The stored accessories are cleared first, so items dropped from the
                        // returned cart do not linger.
                        api.clearAccessories()
                        data.services?.let { api.addAccessoriesCartService(it) }
                        api.addAccessoriesCartDataToDB(data)
                        // The tag is set before posting so observers can tell a coupon change from
                        // other cart updates.
                        data.responseFrom = "CART_RESPONSE_COUPON"
                        accessoriesCartStatusLiveData.postValue(ResultState.Success(data))
                        accessoriesCartChangesLiveData.postValue(data)
                    }
                }

                is Result.Failure -> accessoriesCartStatusLiveData.postValue(ResultState.Failure(result.errorMessage, result.code))
            }
        }
    }
}
