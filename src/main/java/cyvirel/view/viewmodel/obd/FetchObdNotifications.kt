/*
 * Fetches OBD notifications through the model's repository and posts the outcome to the model's
 * notifications LiveData as an Event. The first phase turns the HTTP response, or any exception it
 * throws, into a Result. Successful bodies are checked for a status flag according to their
 * wrapper type, and failed responses have their error body tried against several error formats.
 * The second phase posts Success with the body's data, or Failure with a message and code. It must
 * run in a coroutine because it awaits the repository call.
 */
package cyvirel.view.viewmodel.obd

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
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

suspend fun fetchObdNotifications(checkDeviceType: String, model: OBDViewModel, map: HashMap<String, String>) {

    val result = try {
        // The match is exact and case-sensitive: only "goconnect" uses getObdNotificationsAsync,
        // and any other value, including null-like or differently cased text, goes to the Loco
        // endpoint.
        val request = if(checkDeviceType=="goconnect"){
            model.repository.getObdNotificationsAsync(map).await()
        }else{
            model.repository.getObdNotificationsLocoAsync(map).await()
        }

        // Only a successful HTTP code reaches the body checks. A null body fails every type test
        // below and falls through to the final else as a Success with a null body.
        if (request.isSuccessful) {
            if (request.body() is ServerResponse<*>) {
                if ((request.body() as ServerResponse<*>).status) {
                    Result.Success(request.body(), request.code())
                } else {
                    // When status is false, a non-null error object wins over the message, and its
                    // toString() becomes the failure text.
                    if ((request.body() as ServerResponse<*>).error != null) {
                        Result.Failure(
                            (request.body() as ServerResponse<*>).error.toString(),
                            (request.body() as ServerResponse<*>).errorCode
                        )
                    } else {
                        Result.Failure(
                            (request.body() as ServerResponse<*>).message,
                            (request.body() as ServerResponse<*>).errorCode
                        )
                    }
                }
            } else if (request.body() is ServerSOSResponse<*>) {
                if ((request.body() as ServerSOSResponse<*>).status) {
                    Result.Success(request.body(), request.code())
                } else {
                    // ServerSOSResponse failures report a fixed code of 0, because this branch
                    // reads no error code from that type.
                    Result.Failure(
                        (request.body() as ServerSOSResponse<*>).message,
                        0
                    )
                }
            }
            else if (request.body() is ServerRazorPayResponse<*>) {
                if ((request.body() as ServerRazorPayResponse<*>).status) {
                    Result.Success(request.body(), request.code())
                } else {
                    if ((request.body() as ServerRazorPayResponse<*>).error != null) {
                        Result.Failure(
                            (request.body() as ServerRazorPayResponse<*>).error.toString(),
                            (request.body() as ServerRazorPayResponse<*>).errorCode
                        )
                    } else {
                        Result.Failure(
                            (request.body() as ServerRazorPayResponse<*>).message,
                            (request.body() as ServerRazorPayResponse<*>).errorCode
                        )
                    }
                }
            }else {
                // Any other body type, such as ServerOBDResponse, counts as success with no status
                // check.
                Result.Success(request.body(), request.code())
            }
        } else {
            // The error body is read once and shared by all five parsers. If there is no error
            // body, the parsers receive an empty string, and whatever they throw on it is caught
            // as null.
            val errorBody = request.errorBody()?.source()?.readUtf8()

            // Each error format is tried in turn; a body that does not parse yields null
            val rsaErrorResponse = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build().adapter(RsaErrorResponse::class.java)
                .let { adapter ->
                    try {
                        adapter.fromJson(errorBody ?: "")?.reason
                    } catch (ex: Exception) {
                        null
                    }
                }

            val defaultErrorResponse = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build().adapter(DefaultErrorResponse::class.java)
                .let { adapter ->
                    try {
                        adapter.fromJson(errorBody ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }
                }

            val dynamicErrorResponse = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build().adapter(DynamicErrorResponse::class.java)
                .let { adapter ->
                    try {
                        // The errors map's value lists are merged in map order, so errors {a:[x],
                        // b:[y, z]} becomes "x, y, z".
                        adapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }
                }

            val singleErrorResponse = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build().adapter(SingleErrorResponse::class.java)
                .let { adapter ->
                    try {
                        adapter.fromJson(errorBody ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }
                }

            val jsonApiErrorResponse = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build().adapter(JsonApiErrorResponse::class.java)
                .let { adapter ->
                    try {
                        // Only the first entry's message is used. An empty list makes get(0)
                        // throw, and the catch turns that into null.
                        adapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                }

            // The first non-null result wins, in this fixed order. A body that parses as an
            // earlier format but lacks that field gives null and falls through to the next format.
            val error = rsaErrorResponse
                ?: defaultErrorResponse
                ?: dynamicErrorResponse
                ?: singleErrorResponse
                ?: jsonApiErrorResponse
                ?: "Internal Server Error"

            // A 404 always carries an empty message, whatever text was parsed. The code is the
            // HTTP status.
            Result.Failure(if (request.raw().code == 404) "" else error, request.code())
        }
    } catch (ex: UnknownHostException) {
        // These codes (101, 500) are set here on the client side, not received from a server
        // response.
        Result.Failure("Failed to connect to server", 101)
    } catch (ex: SocketTimeoutException) {
        Result.Failure("Timeout", 500)
    } catch (ex: Exception) {
        Result.Failure("", 500)
    }

    try {
        val obdNotificationLiveData = model.obdNotificationsLiveData

        when (result) {
            is Result.Success -> {
                // The cast expects ServerOBDResponse. Any other body type, or a null body from the
                // fall-through success path, makes it throw, and the catch at the end then prints
                // the trace and posts nothing.
                val obdNotificationsData = result.body as ServerOBDResponse<*>
                // postValue does not need to be called from the main thread, and the Event wrapper
                // carries the result state to observers.
                obdNotificationLiveData.postValue(
                    Event(
                        ResultState.Success(
                            obdNotificationsData.data

                        )
                    )
                )
            }

            is Result.Failure -> obdNotificationLiveData.postValue(
                Event(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )
            )
        }
    } catch (ex: Exception) {
        // Failures while posting are only logged, so observers receive no value for this call.
        ex.printStackTrace()
    }
}
