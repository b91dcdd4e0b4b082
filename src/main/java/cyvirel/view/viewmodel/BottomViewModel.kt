/*
 * Gives a view model preference access and a push-token update, delegating both to ApiRepository.
 * updateToken launches a coroutine in the base view model's scope, awaits the update request and
 * turns the outcome into a Result. On an HTTP success it checks the status flag of whichever known
 * response wrapper the body is. On an HTTP error it tries several error-body formats for a
 * message. Connection and timeout exceptions become fixed messages and codes rather than leaving
 * the coroutine.
 */
package cyvirel.view.viewmodel

import android.app.Application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Result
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
import cyvirel.view.model.model.TokenUpdateRequest

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

class BottomViewModel(app: Application, private val apiRepo: ApiRepository): BaseScopeViewModel(app) {

    fun getSharedPreferencesString(key: String, default: String): String {
        return apiRepo.getSharedPreferencesString(key, default)
    }

    fun setSharedPreferences(key: String, value: String){
        apiRepo.setSharedPreferences(key, value)
    }

    fun updateToken(token: String, instanceID: String, mobile: String){
        launch {
            try {
                // await suspends until the request finishes; a network failure throws here and is
                // handled by the catch blocks below.
                val response   =       apiRepo.updateTokenAsync(TokenUpdateRequest(token, instanceID, mobile)).await()

                // isSuccessful covers HTTP codes 200 to 299 only; a false status inside the body
                // is still treated as a failure.
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // Prefers the error field over message, so a body that has both
                                // reports the error text.
                                val errorMsg = if (data.error != null) data.error else data.message
                                Result.Failure(errorMsg, data.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            }  else {
                                // This branch reports only the message, with code 0.
                                Result.Failure(data.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            }  else {
                                val errorMsg = if (data.error != null) data.error else data.message
                                Result.Failure(errorMsg, data.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once as UTF-8 and reused for every parse attempt; a
                    // missing body becomes an empty string in each attempt.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Each known error format is tried in turn; a parse failure yields null
                    val reasonErrorBody = errorBody ?: ""
                    val adapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        adapter.fromJson(reasonErrorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val messageErrorBody = errorBody ?: ""
                    val adapter2: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        adapter2.fromJson(messageErrorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val message1ErrorBody = errorBody ?: ""
                    val adapter3: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val message1 = try {
                        // Flattens every list in the errors map into one string, e.g. errors
                        // {"a":["x"],"b":["y"]} gives "x, y".
                        adapter3.fromJson(message1ErrorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val errorErrorBody = errorBody ?: ""
                    val adapter4: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        adapter4.fromJson(errorErrorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val errorBodyString = errorBody ?: ""
                    val adapter5: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty errorList makes get(0) throw, and the catch turns that into
                        // null.
                        adapter5.fromJson(errorBodyString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null candidate wins in this fixed order. For example, if only
                    // the DynamicErrorResponse parse yields text, the joined text is used. If no
                    // parse yields text, the fixed default is used.
                    val errorMsg = reason ?: message ?: message1 ?: error ?: jsonApiMessage ?: "Internal Server Error"

                    // A 404 gives an empty message, but the Failure still carries the 404 code
                    // from response.code().
                    val mainErrorNew = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMsg
                    }
                    Result.Failure(mainErrorNew, response.code())
                }
            }
            catch (ex: UnknownHostException){
                Result.Failure("Failed to connect to server", 101)
            }
            catch (ex: SocketTimeoutException){
                Result.Failure("Timeout", 500)
            }catch (e: Exception) {
                // Handle other exceptions
                Result.Failure("", 500)
            }
        }
    }
}
