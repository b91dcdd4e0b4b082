/*
 * Runs a suspend API call and turns its outcome into a Result. The return value is cast to a
 * Retrofit Response. On success, one of four server envelope types is unwrapped by its status flag
 * into Success with data or into Failure, and any other body passes through as Success. On an HTTP
 * error, the error body is parsed against five error shapes and the first reason found wins.
 * Network exceptions map to fixed failure codes, and cancellation is rethrown.
 */
package cyvirel.network.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Result
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.Response

// The result carries the envelope's data, not T, so it is typed Result<Any?>.
suspend fun <T> callApiWithState(apiCall: suspend () -> T): Result<Any?> {
    try {
        // If apiCall returns something that is not a Response, the resulting ClassCastException
        // reaches the last catch and yields Failure with an empty message and code 500.
        val response = apiCall() as Response<T>
        return if (response.isSuccessful) {
            when (val body = response.body()) {
                is ServerResponse<*> -> {
                    // When status is false, error takes precedence over message, and the code
                    // comes from the body's errorCode rather than the HTTP status.
                    if (body.status) Result.Success(body.data, code = response.code())
                    else if (body.error != null) Result.Failure(body.error, body.errorCode)
                    else Result.Failure(body.message, body.errorCode)
                }
                is ServerSOSResponse<*> -> {
                    if (body.status) Result.Success(body.data, code = response.code())
                    else Result.Failure(body.message, 0)
                }
                is ServerRazorPayResponse<*> -> {
                    if (body.status) Result.Success(body.data, code = response.code())
                    else if (body.error != null) Result.Failure(body.error, body.errorCode)
                    else Result.Failure(body.message, body.errorCode)
                }
                is ServerOBDResponse<*> -> {
                    if (body.status) Result.Success(body.data, code = response.code())
                    else Result.Failure(body.message, code = response.code())
                }
                else -> {
                    Result.Success(response.body(), response.code())
                }
            }
        } else {
            // The body is read once into a string so every adapter below parses the same text; a
            // missing body becomes an empty string, which fails to parse and becomes null like any
            // other parse error.
            val jsonString = response.errorBody()?.source()?.readUtf8()

            // The error shapes are Kotlin classes: Moshi reads them only through the Kotlin adapter.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            val rsaErrorAdapter: JsonAdapter<RsaErrorResponse> = moshi.adapter(RsaErrorResponse::class.java)
            val rsaReason =
                try {
                    rsaErrorAdapter.fromJson(jsonString ?: "")?.reason
                } catch (e: java.lang.Exception) {
                    null
                }

            val defaultErrorAdapter: JsonAdapter<DefaultErrorResponse> = moshi.adapter(DefaultErrorResponse::class.java)
            val defaultReason =
                try {
                    defaultErrorAdapter.fromJson(jsonString ?: "")?.message
                } catch (e: java.lang.Exception) {
                    null
                }

            val dynamicErrorAdapter: JsonAdapter<DynamicErrorResponse> = moshi.adapter(DynamicErrorResponse::class.java)
            var dynamicReason =
                try {
                    // All messages across all fields are joined, e.g. name mapped to [Required]
                    // and age mapped to [Too low] gives "Required, Too low".
                    dynamicErrorAdapter.fromJson(jsonString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: java.lang.Exception) {
                    null
                }

            val singleErrorAdapter: JsonAdapter<SingleErrorResponse> = moshi.adapter(SingleErrorResponse::class.java)
            val singleReason =
                try {
                    singleErrorAdapter.fromJson(jsonString ?: "")?.error
                } catch (e: java.lang.Exception) {
                    null
                }

            val jsonAPIADapter: JsonAdapter<JsonApiErrorResponse> = moshi.adapter(JsonApiErrorResponse::class.java)
            val jsonApiReason =
                try {
                    // An empty list makes get(0) throw, which the catch also turns into null.
                    jsonAPIADapter.fromJson(jsonString ?: "")?.errorList?.get(0)?.message
                } catch (e: java.lang.Exception) {
                    null
                }

            // A 404 always gives an empty message; otherwise the first non-null reason in the
            // order RSA, default, dynamic, single, JSON:API wins, falling back to "Internal Server
            // Error".
            Result.Failure(if (response.raw().code == 404) "" else (rsaReason ?: defaultReason ?: dynamicReason ?: singleReason ?: jsonApiReason ?: "Internal Server Error"), response.code())
        }
    } catch (e: UnknownHostException) {
        return Result.Failure("Failed to connect to server", 101)
    } catch (e: SocketTimeoutException) {
        return Result.Failure("Timeout", 500)
    } catch (e: CancellationException) {
        // Rethrown before the generic catch so a cancelled coroutine is not reported as a 500
        // failure.
        throw e
    } catch (e: Exception) {
        return Result.Failure("", 500)
    }
}
