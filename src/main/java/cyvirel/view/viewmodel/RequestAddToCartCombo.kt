/*
 * Adds a combo to the server cart and, on success, copies the returned cart into local state.
 * fetchAddToCartCombo builds the request from the combo id and the stored city and car choices. It
 * awaits the API and maps every outcome to a Result, using successResult for 2xx replies and
 * errorResult otherwise. requestAddToCartCombo acts only on a Success holding a non-null
 * CartResponse: it clears then re-adds services, saves the cart, posts miles savings and may fire
 * an event.
 */
package cyvirel.view.viewmodel

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.request.AddToCartComboModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

internal suspend fun CartViewModel.requestAddToCartCombo(
    comboId: String?
) {
    val response = fetchAddToCartCombo(comboId)
    if (response is Result.Success<*>) {
        // Cleared on any success, even when the response carries no cart data.
        setSharedPreferencesString("car_or_city_update_type", "")
        ((response.body as ServerResponse<*>).data as CartResponse?)?.let { cartResponse ->
            api.clearServices()
            cartResponse.services?.let { services ->
                api.addCartService(services)
                // The event fires only for a non-empty list, carrying an empty coupon when none is
                // returned.
                if (services.isNotEmpty())
                    EventBus.getDefault().post(AddToCartEventBus(cartResponse.coupon ?: ""))
            }
            api.addCartDataToDB(cartResponse)
            milesSavings.postValue(cartResponse.milesSavings)
        }
    }
}

private suspend fun CartViewModel.fetchAddToCartCombo(
    comboId: String?
): Result<*> {
    // A null combo id is sent as an empty string, and missing city and car selections fall back to
    // "1".
    val request = AddToCartComboModel(
        comboId ?: "",
        getSharedPreferencesString("selectedCityId", "1"),
        getSharedPreferencesString("selectedCarId", "1"),
        getSharedPreferencesString("selectedUserCarId", "1")
    )
    val deferred = api.addToCartComboApiAsync(request)
    return try {
        // Awaiting inside try maps network failures to Failure: an unknown host gives code 101,
        // while timeouts and any other exception give 500.
        val response = deferred.await()
        if (response.isSuccessful) {
            successResult(response)
        } else {
            errorResult(response)
        }
    } catch (e: UnknownHostException) {
        Result.Failure("Failed to connect to server", 101)
    } catch (e: SocketTimeoutException) {
        Result.Failure("Timeout", 500)
    } catch (e: Exception) {
        Result.Failure("", 500)
    }
}

/**
 * A 2xx reply can still fail: wrapper bodies with status false become Failure, preferring error
 * over message, while unknown body types, null included, count as success.
 */
private fun successResult(response: Response<*>): Result<*> {
    return when (val body = response.body()) {
        is ServerResponse<*> -> {
            when {
                body.status -> Result.Success(response.body(), response.code())
                body.error != null -> Result.Failure(body.error, body.errorCode)
                else -> Result.Failure(body.message, body.errorCode)
            }
        }
        is ServerSOSResponse<*> -> {
            if (body.status)
                Result.Success(response.body(), response.code())
            else
                Result.Failure(body.message, 0)
        }
        is ServerRazorPayResponse<*> -> {
            when {
                body.status -> Result.Success(response.body(), response.code())
                body.error != null -> Result.Failure(body.error, body.errorCode)
                else -> Result.Failure(body.message, body.errorCode)
            }
        }
        else -> Result.Success(response.body(), response.code())
    }
}

private fun errorResult(response: Response<*>): Result<*> {
    // The error body is read once as text and reused for every parse attempt, and a missing body
    // is parsed as an empty string.
    val errorResponse = response.errorBody()?.source()?.readUtf8()
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    // Try each known error body shape in turn, keeping the first message found
    val errorMessage = guarded {
        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorResponse ?: "")?.reason
    } ?: guarded {
        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorResponse ?: "")?.message
    } ?: guarded {
        // Every per-field error list is flattened and joined, so {a:[x],b:[y]} gives "x, y".
        moshi.adapter(DynamicErrorResponse::class.java)
            .fromJson(errorResponse ?: "")?.errors?.values?.flatten()?.joinToString(separator = ", ")
    } ?: guarded {
        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorResponse ?: "")?.error
    } ?: guarded {
        // An empty errorList throws in get(0), which guarded turns into null.
        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
    } ?: "Internal Server Error"
    // A 404 yields an empty message whatever the body held.
    val vmErrorMessage =
        if (response.raw().code == 404) ""
        else errorMessage
    return Result.Failure(vmErrorMessage, response.code())
}

/**
 * Any exception from a parse attempt becomes null, so the ?: chain moves on to the next shape.
 */
private inline fun <T : Any> guarded(block: () -> T?) = try {
    block()
} catch (e: Exception) {
    null
}
