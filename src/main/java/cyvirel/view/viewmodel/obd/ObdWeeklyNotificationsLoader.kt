/*
 * Loads OBD weekly notifications for one device and posts the outcome to the view model's
 * LiveData, wrapped in an Event. load picks the repository call by device type and awaits it. It
 * turns the Retrofit response into a Result through processResponse and maps network exceptions to
 * fixed failure codes. It then converts that Result into a ResultState. The view model, device
 * type and query map are fixed at construction and used by both steps.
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

import retrofit2.Response

/**
 * Fetches OBD weekly notifications from the appropriate API and posts the result to [OBDViewModel.obdWeeklyNotificationsLiveData].
 */
@Suppress("UNCHECKED_CAST")
internal class ObdWeeklyNotificationsLoader(
    private val viewModel: OBDViewModel,
    private val checkDeviceType: String,
    private val map: HashMap<String, String>
) {

    suspend fun load() {
        // Every device type other than "goconnect" is served by the Loco endpoint
        val deferredResponse = if (checkDeviceType != "goconnect")
            // The same query map goes unchanged to whichever endpoint is chosen.
            viewModel.repository.getObdWeeklyNotificationsLocoAsync(map)
        else
            viewModel.repository.getObdWeeklyNotificationsAsync(map)

        // The host and timeout exceptions are caught before the general Exception because they are
        // its subclasses; any other exception thrown while awaiting becomes a code-500 failure.
        val result = try {
            processResponse(deferredResponse.await())
        } catch (ex: UnknownHostException) {
            // An unresolved host gets its own code, 101, so callers can tell it apart from a
            // timeout or other error, which both use 500.
            Result.Failure("Failed to connect to server", 101)
        } catch (ex: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (ex: Exception) {
            Result.Failure("", 500)
        }

        // The cast below throws if a success body is not a ServerOBDResponse; the catch only logs
        // it, and then nothing is posted.
        try {
            val resultState = when (result) {
                is Result.Success<*> ->
                    ResultState.Success((result.body as ServerOBDResponse<*>).data)
                is Result.Failure ->
                    ResultState.Failure(result.errorMessage, result.code)
            }
            // postValue lets load run on a background coroutine thread.
            viewModel.obdWeeklyNotificationsLiveData.postValue(Event(resultState))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun processResponse(response: Response<*>): Result<Any?> {
        // Success needs an HTTP 2xx status and, for the three known wrapper types, a true status
        // flag in the body.
        return if (response.isSuccessful) {
            val body = response.body()
            // Any other body type, including a null body, counts as success and is passed through
            // as is.
            when (body) {
                is ServerResponse<*> -> {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        // The error field is preferred over message; if both are null, the failure
                        // carries a null message.
                        val errorMsg = if (body.error != null) body.error else body.message
                        val errorCode = body.errorCode
                        Result.Failure(errorMsg, errorCode)
                    }
                }
                is ServerSOSResponse<*> -> {
                    // A null status counts as failure here, reported with code 0.
                    if (body.status == true) Result.Success(body, response.code())
                    else Result.Failure(body.message, 0)
                }
                is ServerRazorPayResponse<*> -> {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        val errorMsg = if (body.error != null) body.error else body.message
                        val errorCode = body.errorCode
                        Result.Failure(errorMsg, errorCode)
                    }
                }
                else -> Result.Success(body, response.code())
            }
        } else {
            val rawCode = response.raw().code
            // A missing error body becomes an empty string, so every parse below yields null and
            // the fallback text is used.
            val errorJsonString = response.errorBody()?.source()?.readUtf8() ?: ""
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            // Each shape is parsed in its own try, so a mismatch gives null instead of aborting;
            // all five parses run.
            val msgQ1 = try {
                moshi.adapter(RsaErrorResponse::class.java).fromJson(errorJsonString)?.reason
            } catch (_: Exception) { null }
            val msgQ2 = try {
                moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorJsonString)?.message
            } catch (_: Exception) { null }
            val msgQ3 = try {
                // For example, errors {"a":["x"],"b":["y","z"]} gives "x, y, z".
                moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorJsonString)
                    ?.errors?.values?.flatten()?.joinToString(", ")
            } catch (_: Exception) { null }
            val msgQ4 = try {
                moshi.adapter(SingleErrorResponse::class.java).fromJson(errorJsonString)?.error
            } catch (_: Exception) { null }
            val msgQ5 = try {
                // An empty error list throws from get(0); the catch turns this into null.
                moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorJsonString)
                    ?.errorList?.get(0)?.message
            } catch (_: Exception) { null }

            // The first non-null message wins, in the order RSA reason, default message, dynamic
            // errors, single error, JSON:API message.
            val errorMessage = msgQ1 ?: msgQ2 ?: msgQ3 ?: msgQ4 ?: msgQ5 ?: "Internal Server Error"
            val finalErrorMessage = when (rawCode) {
                // A 404 always yields an empty message, whatever the body says.
                404 -> ""
                else -> errorMessage
            }
            Result.Failure(finalErrorMessage, response.code())
        }
    }
}
