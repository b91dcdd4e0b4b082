/*
 * Sends an add-to-cart request for an accessories combo and turns the HTTP outcome into a Result,
 * then stores the returned cart on success. The request is built from the combo id and the saved
 * city, car and user-car selections. A 2xx reply is checked by body type for a status flag. A
 * non-2xx reply is parsed against several error-body shapes to find a message. Network exceptions
 * become fixed failure messages. On success the cart services and data are written through api and
 * an event is posted; a failure is ignored.
 */
package cyvirel.view.viewmodel

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.extension.addAccessoriesCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.bus.AccessoriesAddToCartEventBus
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.request.AddToCartComboModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Runs on Dispatchers.Main and returns the value of the final when, so callers get no Result back.
 */
suspend fun CartViewModel.addToCartAccessoriesCombos(comboId:String?)= withContext(Dispatchers.Main){
    // A null comboId is sent as an empty string; a missing preference falls back to "1" for city,
    // car and user car.
    val cardRequestModel = AddToCartComboModel(
        comboId = comboId?:"",
        cityId = getSharedPreferencesString("selectedCityId", "1"),
        carId = getSharedPreferencesString("selectedCarId", "1"),
        userCarId = getSharedPreferencesString(
            "selectedUserCarId",
            "1"
        )
    )

    // The deferred call is awaited inside the try below, so connection and timeout exceptions
    // thrown by await are caught there.
    val apiCall = api.addToCartAccessoriesComboApiAsync(cardRequestModel)

    val result = try {
        with(apiCall.await()) {

            // A 2xx status alone is not success; wrapped bodies must also carry status true.
            if (this.isSuccessful) {
                when (body()) {

                    is ServerResponse<*> -> {
                        (body() as ServerResponse<*>).let { response ->
                            if (response.status) {
                                Result.Success(body(), code())
                            } else {
                                // When status is false, a non-null error field is used before
                                // message, and errorCode is passed on as the failure code.
                                response.error?.let {
                                    Result.Failure(it, response.errorCode)
                                } ?: run {
                                    Result.Failure(response.message, response.errorCode)
                                }

                            }
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        (body() as ServerSOSResponse<*>).let { response ->
                            if (response.status) {
                                Result.Success(body(), code())
                            } else {
                                // This response type has no error code here, so its failures
                                // always report 0.
                                Result.Failure(response.message, 0)
                            }
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        (body() as ServerRazorPayResponse<*>).let { response ->
                            if (response.status) {
                                Result.Success(body(), code())
                            } else {
                                response.error?.let {
                                    Result.Failure(it, response.errorCode)
                                } ?: run {
                                    Result.Failure(response.message, response.errorCode)
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other body type, null included, counts as success without further
                        // checks.
                        Result.Success(body(), code())
                    }
                }
            } else {
                // Try each known error body format in turn
                val errorBodyJson: String? = errorBody()?.source()?.readUtf8()
                // The error body was read once into a string above, so each adapter below parses
                // the same text.
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaErrorResponse = try {
                    // A null parse result fails the !! and is caught, so this format yields null
                    // and the next one is tried.
                    rsaErrorResponseAdapter.fromJson(errorBodyJson ?: "")!!.reason
                } catch (e: Exception) {
                    null
                }
                val defaultErrorResponseAdapter =
                    moshi.adapter(DefaultErrorResponse::class.java)
                val defaultErrorResponse = try {
                    defaultErrorResponseAdapter.fromJson(errorBodyJson ?: "")!!.message
                } catch (e: Exception) {
                    null
                }
                val laravelErrorResponseAdapter =
                    moshi.adapter(DynamicErrorResponse::class.java)
                val laravelErrorResponse = try {
                    val errorValues =
                        laravelErrorResponseAdapter.fromJson(errorBodyJson ?: "")?.errors?.values
                    // Every list in the errors map is merged into one line, e.g.
                    // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                    errorValues?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val singleErrorResponseAdapter =
                    moshi.adapter(SingleErrorResponse::class.java)
                val singleErrorResponse = try {
                    singleErrorResponseAdapter.fromJson(errorBodyJson ?: "")!!.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiResponseAdapter =
                    moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiErrorResponse = try{
                    // Only the first error's message is used; an empty list throws on get(0) and
                    // is caught as null.
                    jsonApiResponseAdapter.fromJson(errorBodyJson?:"")?.errorList?.get(0)?.message

                }catch (e:Exception){
                    null
                }

                // The first non-null message wins, in the order rsa, default, map of errors,
                // single, first list entry, then the fixed fallback text.
                Result.Failure(
                    if (rsaErrorResponse != null) {
                        rsaErrorResponse
                    } else if (defaultErrorResponse != null) {
                        defaultErrorResponse
                    } else if (laravelErrorResponse != null) {
                        laravelErrorResponse
                    } else if (singleErrorResponse != null) {
                        singleErrorResponse
                    }else if(jsonApiErrorResponse!=null){
                        jsonApiErrorResponse
                    }
                    else {
                        "Internal Server Error"
                    }.let {
                        // A 404 replaces whatever message was found with an empty string, while
                        // code() still reports 404.
                        if (raw().code == 404) {
                            ""
                        } else {
                            it
                        }
                    }, code()
                )
            }
        }
    } catch (ex: UnknownHostException) {
        // Specific network exceptions are caught before the general Exception, so an unknown host
        // gives code 101 and a timeout gives code 500 with "Timeout".
        Result.Failure(errorMessage = "Failed to connect to server", code = 101)
    } catch (ex: SocketTimeoutException) {
        Result.Failure(errorMessage = "Timeout", code = 500)
    } catch (ex: Exception) {
        // Any other exception gives an empty message with code 500.
        Result.Failure(errorMessage = "", code = 500)
    }
    when (result) {
        is Result.Success -> {
            // The update-type preference is reset to empty as soon as the result is a success,
            // even when the response has no data.
            setSharedPreferencesString("car_or_city_update_type","")
            // A null data field skips the clear, the service insert, the event and the cart write.
            val accessoriesCartResponse = (result.body as ServerResponse<*>).data as AccessoriesCartResponse?

            accessoriesCartResponse?.let {

                // clearAccessories is called before the new services and cart data are written.
                api.clearAccessories()
                accessoriesCartResponse.services?.let { list ->
                    api.addAccessoriesCartService(list)
                    // The event goes out only when at least one service came back; a null coupon
                    // is sent as an empty string.
                    if (list.isNotEmpty()) {
                        EventBus.getDefault().post(
                            AccessoriesAddToCartEventBus(
                                it.coupon?:""
                            )
                        )
                    }
                }
                // The cart data is written even when services is null.
                api.addAccessoriesCartDataToDB(it)
            }

        }
        is Result.Failure -> {

        }
    }
}
