package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result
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
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.request.AddToCartRequestModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartViewModel(
    private val dbQuery: DBQuery,
    internal val api: ApiRepository
) : BaseScopeViewModel() {

    /**
     * Accessories cart adds run in coroutineScopeA and the other cart calls in coroutineScope.
     * Both run on the main thread.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val coroutineScopeA = CoroutineScope(Job() + Dispatchers.Main)

    internal var addRemoveCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()
    internal var addRemoveAccessoriesCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()

    internal var accessoriesCartChangesLiveData = MutableLiveData<AccessoriesCartResponse?>()
    private var accessoriesAmcCartStripLiveData = MutableLiveData<CartAMCStripData?>()
    private var accessoriesMilesSavings = MutableLiveData<MilesSavings?>()
    private var bannersLiveData = MutableLiveData<List<BannerModel>?>()


    fun accessoriesCatApiAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val userAccessoriesCartAsync = api.getUserAccessoriesCartAsync(map)
            val result = try {
                val response = userAccessoriesCartAsync.await()

                // Each wrapper type carries its own status flag. A false status becomes a Failure
                // even when HTTP succeeded.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body is ServerResponse<*>) {
                        if (body.status)
                            Result.Success(response.body(), response.code())
                        else if (body.error != null)
                            Result.Failure(body.error, body.errorCode)
                        else
                            Result.Failure(body.message, body.errorCode)
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status)
                            Result.Success(response.body(), response.code())
                        else
                            Result.Failure(body.message, 0)
                    } else if (body is ServerRazorPayResponse<*>) {

                        if (body.status)
                            Result.Success(response.body(), response.code())
                        else if (body.error != null)
                            Result.Failure(body.error, body.errorCode)
                        else
                            Result.Failure(body.message, body.errorCode)
                    } else {
                        // Bodies of any other type count as success without a status check.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorBody = response.errorBody()
                    // The error body source is read once into json so that every adapter below
                    // parses the same text.
                    val json = errorBody?.source()?.readUtf8()

                    // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by
                    // reflection.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error body format is tried in turn; a parse failure yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val messageRsa: String? = try {
                        json?.let {
                            rsaAdapter.fromJson(it)?.reason
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val messageDynamic: String? = try {
                        json?.let {
                            defaultAdapter.fromJson(it)?.message
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val messageValidation: String? = try {
                        json?.let {
                            // All field messages are merged into one string, e.g.
                            // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                            dynamicAdapter.fromJson(it)?.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val messageSingleError: String? = try {
                        json?.let {
                            singleAdapter.fromJson(it)?.error
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val messageJsonApiError: String? = try {
                        json?.let {
                            // An empty error list makes get(0) throw, which is caught below and
                            // treated as no message.
                            jsonApiAdapter.fromJson(it)?.errorList?.get(0)?.message
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a message wins, in this order. If none match,
                    // or the body is empty, the generic text is used.
                    val finalMessage =
                        messageRsa
                            ?: messageDynamic
                            ?: messageValidation
                            ?: messageSingleError
                            ?: messageJsonApiError
                            ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the error body says.
                    val errorMessageAsP =
                        if (response.raw().code == 404)
                            ""
                        else
                            finalMessage

                    Result.Failure(errorMessageAsP, response.code())
                }

            } catch (e: UnknownHostException) {
                // No network is reported as code 101. A timeout and any other exception both use
                // 500, the latter with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // On failure nothing is posted and the stored accessories cart is left as it was.
            when (result) {
                is Result.Success<*> -> {
                    api.clearAccessories()
                    // The body is cast to ServerResponse and its data to AccessoriesCartResponse.
                    // If either cast fails, the cart is cleared instead of kept partly updated.
                    try {
                        accessoriesCartResponseHandler(
                            (result.body as ServerResponse<*>).data as AccessoriesCartResponse?
                        )
                    } catch (e: Exception) {
                        clearAccessoriesCart()
                    }
                }
                is Result.Failure<*> -> {
                }
            }
        }
    }


    /**
     * Replaces the local accessories with the server cart. A null response, null services or empty
     * services all clear the cart. Every observer is then updated, with null when there is no
     * response.
     */
    private fun accessoriesCartResponseHandler(response: AccessoriesCartResponse?) {
        api.clearAccessories()

        when {
            response != null -> {
                when {
                    response.services != null -> {
                        if (response.services.isEmpty())
                            clearAccessoriesCart()
                        else
                            api.addAccessoriesCartService(response.services)
                    }
                    else ->
                        clearAccessoriesCart()
                }
            }
            else ->
                clearAccessoriesCart()
        }
        // Keeps the remark already stored with the cart data, falling back to an empty remark when
        // there is none.
        addAccessoriesCartDataToDB(api, response, dbQuery.getCartData()?.remark ?: "")

        // Tagged before posting so observers can tell this update came from the user cart fetch.
        response?.responseFrom = "CART_RESPONSE_USER_CART"

        accessoriesAmcCartStripLiveData.postValue(response?.amcCartStripData)
        accessoriesCartChangesLiveData.postValue(response)
        accessoriesMilesSavings.postValue(response?.milesSavings)
        bannersLiveData.postValue(response?.banners)
    }

    /**
     * Exposed as read-only LiveData so observers cannot post to it.
     */
    fun addRemoveAccessoriesCartLiveDataStatus(): LiveData<Event<AddRemoveCartState>> {
        return addRemoveAccessoriesCartLiveData
    }

    fun addRemoveCartLiveDataStatus(): LiveData<Event<AddRemoveCartState>> {
        return addRemoveCartLiveData
    }

    /**
     * The Job is returned so the caller can wait for or cancel the request.
     */
    fun addToAccessoriesCartApi(model: AddToCartRequestModel, isFromCoupon: Boolean): Job {
        return coroutineScopeA.launch {
            addToAccessoriesCartRequest(model, this@CartViewModel, isFromCoupon)
        }
    }

    fun addToCartAccessoriesCombos(comboId: String?) {
        coroutineScope.launch {
            addToCartAccessoriesCombosRequest(comboId, this@CartViewModel)
        }
    }

    /**
     * The Job is returned so the caller can wait for or cancel the request.
     */
    fun addToCartApi(model: AddToCartRequestModel, isJoinNow: Boolean, isOnline: String): Job {
        return coroutineScope.launch {
            addToCartRequest(model, this@CartViewModel, isOnline, isJoinNow)
        }
    }

    fun addToCartCombos(comboId: String?) {
        coroutineScope.launch {
            addToCartCombosRequest(comboId, this@CartViewModel)
        }
    }


}
