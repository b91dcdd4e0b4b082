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
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.model.local.AddRemoveCartState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel(
    private val api: ApiRepository
) :
    BaseScopeViewModel() {

    private var addRemoveCartLiveData: MutableLiveData<Event<AddRemoveCartState>> = MutableLiveData()

    private var deleteCartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>? = null
    /**
     * This is created on first request, and every caller gets the same instance afterwards.
     */
    fun deleteCartAudioRemarkStatusLiveData(): LiveData<Event<ResultState>> {
        if (deleteCartAudioRemarkLiveData == null)
            deleteCartAudioRemarkLiveData = MutableLiveData()

        return deleteCartAudioRemarkLiveData!!
    }

    fun clearCart() {
        api.clearCart()
        api.clearCartId()
    }

    fun clearCartParentId(parentId: String) {
        // The count is read before the delete, so removing the last service keeps the cart id
        // until a later call finds zero.
        if (api.cartServicesCount() == 0) api.clearCartId()

        api.clearCartParentId(parentId)
        addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
    }

    fun clearCartServiceId(parentId: String, serviceId: String) {
        if (api.cartServicesCount() == 0) api.clearCartId()

        api.deleteCartService(parentId, serviceId);
        addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
    }

    fun clearAccessoriesCart() {
        api.clearAccessoriesCart()
        api.clearAccessoriesCartId()
    }

    fun dateAndTimeSlotAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val deferred = api.dateAndTimeSlotAsync(map)
            val result: Result<ServerResponse<DateTimeModel>> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // The body type decides how status is read. A false status prefers the error
                    // field over the message.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // An SOS failure carries no error code, so 0 is reported.
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        // Body types not listed here count as success with no status check.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body is read once into a string so that all five parsers below can
                    // reuse it. A missing body is parsed as an empty string, which makes each
                    // parse throw and fall back to null.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // All per-field error lists are merged into one line; for example
                        // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first error's message is used. An empty list throws here and is
                        // caught as null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a non-null value wins, in the order RSA reason,
                    // default message, field errors, single error, then the JSON:API message; if
                    // none matches, a fixed text is used.
                    val errorMessage = reason ?: defaultMessage ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always gives an empty message, but the HTTP code is still passed on.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks an unreachable host. Timeouts and any other exception both report
                // 500, and only the timeout carries a message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            val state = when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> ResultState.Success(result.body.data)
            }
            dateAndTimeStatusLiveData.postValue(Event(state))
        }
    }
}
