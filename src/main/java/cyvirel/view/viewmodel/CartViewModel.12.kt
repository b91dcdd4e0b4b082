package cyvirel.view.viewmodel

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
import cyvirel.view.model.cart.payment.RazorPayResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartViewModel : BaseScopeViewModel() {

    private var checkoutStatusLiveData = MutableLiveData<Event<ResultState>>()

    fun checkOutAsync(
        pickUp: Boolean, pickUpDate: String, timeSlot: String, addressId: String,
        paymentMode: String, slotAmount: String, isTokenApplicable: Boolean, tokenAmount: Int, subPaymentMode: String,
        orderId: String, paymentType: String, isRepeat: Boolean, isAccessories: Boolean,
        pickupFees: Double, onlineFees: Double
    ): Job = viewModelScope.launch {
        val result: Result<*> = try {
            val response = getCheckOutAsync(pickUp, pickUpDate, timeSlot, addressId, paymentMode, slotAmount,
                isTokenApplicable, tokenAmount, subPaymentMode, orderId, paymentType, isRepeat = isRepeat,
                isAccessories = isAccessories, pickupFees = pickupFees, onlineFees = onlineFees).await()
            if (response.isSuccessful) {
                val data: Any? = response.body()
                when (data) {
                    is ServerResponse<*> -> {
                        // When status is false, the error field is preferred over message, and the
                        // server's errorCode is passed through.
                        if (data.status)
                            Result.Success(data, response.code())
                        else if (data.error != null)
                            Result.Failure(data.error, data.errorCode)
                        else
                            Result.Failure(data.message, data.errorCode)
                    }
                    is ServerSOSResponse<*> -> {
                        if (data.status)
                            Result.Success(data, response.code())
                        else
                            Result.Failure(data.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (data.status)
                            Result.Success(data, response.code())
                        else if (data.error != null)
                            Result.Failure(data.error, data.errorCode)
                        else
                            Result.Failure(data.message, data.errorCode)
                    }
                    else ->
                        Result.Success(data, response.code())
                }
            } else {
                // The error body is read once into a string so every adapter below parses the same
                // text. A missing body becomes an empty string.
                val errorBody = response.errorBody()?.source()?.readUtf8().orEmpty()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Each known error format is tried in turn; the first message found wins.
                val rzp = moshi.adapter(RsaErrorResponse::class.java).let { adapter ->
                    try { adapter.fromJson(errorBody)?.reason }
                    catch (_: Exception) { null }
                }
                val def = moshi.adapter(DefaultErrorResponse::class.java).let { adapter ->
                    try { adapter.fromJson(errorBody)?.message }
                    catch (_: Exception) { null }
                }
                val dynamic = moshi.adapter(DynamicErrorResponse::class.java).let { adapter ->
                    try {
                        val parsed = adapter.fromJson(errorBody)
                        // All field messages are merged in map order, e.g.
                        // {"phone":["a","b"],"email":["c"]} gives "a, b, c".
                        parsed?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) { null }
                }
                val single = moshi.adapter(SingleErrorResponse::class.java).let { adapter ->
                    try { adapter.fromJson(errorBody)?.error }
                    catch (_: Exception) { null }
                }
                val jsonApi = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter ->
                    try {
                        val parsed = adapter.fromJson(errorBody)
                        // Only the first entry's message is kept, and an empty list yields null.
                        parsed?.errorList?.getOrNull(0)?.message
                    } catch (_: Exception) { null }
                }

                // All five parses run whatever the earlier ones returned. The fallback text is
                // used only when none of them yields a non-null message.
                val finalMessage = rzp ?: def ?: dynamic ?: single ?: jsonApi ?: "Internal Server Error"

                // A 404 always reports a blank message, while keeping the 404 code for the
                // observer.
                val errorMessage =
                    if (response.raw().code == 404) "" else finalMessage
                Result.Failure(errorMessage, response.code())
            }
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: UnknownHostException) {
            // Code 101 marks "no host", which is separate from the 500 used for timeouts and other
            // errors.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // postValue lets the result be delivered from any thread.
        checkoutStatusLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success<*> -> {
                        // Every success is read as a ServerRazorPayResponse. A non-null duplicate
                        // takes precedence over both order fields, and a missing isCancelFlow
                        // counts as false.
                        val data = result.body as ServerRazorPayResponse<RazorPayResponse>
                        if (data.duplicate != null) {
                            ResultState.Success(data.duplicate, data.isCancelFlow ?: false)
                        } else {
                            if (isTokenApplicable)
                                ResultState.Success(data.tokenRazorPayOrder, data.isCancelFlow ?: false)
                            else
                                ResultState.Success(data.razorpayOrder, data.isCancelFlow ?: false)
                        }
                    }
                }
            )
        )
    }

}
