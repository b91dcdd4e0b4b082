/*
 * Fetches a blog list through the repository, turns the HTTP outcome into a Result and publishes
 * it as an Event<ResultState> on a LiveData. blogList first makes sure the LiveData exists, then a
 * coroutine awaits the call and sorts the response by its body type or error body. Network
 * exceptions become fixed failure codes. Observers get the same LiveData from blogListStatus,
 * whether they call it before or after blogList.
 */
package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class WordPressViewModel(app: Application, private val repository: ApiRepository): BaseScopeViewModel(app){

    /**
     * Only blogListStatus creates this field. Reading it before that call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var blogListStatusLiveData: MutableLiveData<Event<ResultState>>

    fun blogList(map: HashMap<String, String>) {
        // Runs before the coroutine starts, so the postValue at the end always finds the LiveData
        // already created.
        blogListStatus()
        launch {
            var result: Result<Any?>
            val callResult = repository.blogListAsync(map)
            result = try {
                val serverResponse = callResult.await()
                if (serverResponse.isSuccessful) {
                    // For the three envelope types, success is decided by their status flag. Any
                    // other body type, including a null body, counts as success with the HTTP
                    // code.
                    when (val body: Any? = serverResponse.body()) {

                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, serverResponse.code())
                            } else if (body.error != null) {
                                // A non-null error is reported in preference to message. The
                                // envelope's errorCode is used, not the HTTP code.
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, serverResponse.code())
                            } else {
                                // SOS failures always carry code 0.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, serverResponse.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }

                        else -> {
                            Result.Success(body, serverResponse.code())
                        }
                    }
                } else {
                    // The error body is read once into a string so that every parse attempt below
                    // reuses it. It becomes an empty string when there is no error body.
                    val errorResponse = serverResponse.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Function to attempt parsing and return message
                    fun <T> tryParse(
                        clazz: Class<T>,
                        extractor: (T) -> String?
                    ): String? {
                        // tryParse returns null when parsing throws or when the extractor yields
                        // null. This lets the elvis chain below move on to the next format.
                        val adapter = moshi.adapter(clazz)
                        return try {
                            adapter.fromJson(errorResponse)?.let(extractor)
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // Try RSA first
                    val rsaMessage = tryParse(RsaErrorResponse::class.java) { it.reason }

                    // Try default
                    val defaultMessage = tryParse(DefaultErrorResponse::class.java) { it.message }


                    // Try "errors": {key:[message,...]}"
                    val dynamicErrorMessage =
                        tryParse(DynamicErrorResponse::class.java) { response ->
                            response.errors?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        }

                    // All five parse attempts run. The first non-null message in the order RSA,
                    // default, dynamic, single, JSON:API wins, and "Internal Server Error" is used
                    // if none match. For example, {"errors":{"email":["taken","invalid"]}} gives
                    // "taken, invalid" when the RSA and default attempts yield null.
                    val singleErrorResponse = tryParse(SingleErrorResponse::class.java) { response ->
                        response.error
                    }

                    // Try "errors": {array_key:[map{key:value}]}"
                    val jsonApiErrorMessage = tryParse(JsonApiErrorResponse::class.java) { response ->
                        response.errorList?.get(0)?.message
                    }

                    // Fall back to a generic message if all fail
                    val finalMessage = rsaMessage
                        ?: defaultMessage
                        ?: dynamicErrorMessage
                        ?: singleErrorResponse
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"

                    // For a 404 the message is blanked whatever the body contained, but the
                    // failure still carries code 404.
                    val errorMessage = if (serverResponse.raw().code == 404) {
                        ""
                    } else {
                        finalMessage
                    }

                    Result.Failure(errorMessage, serverResponse.code())
                }
            } catch (e: UnknownHostException) {
                // The specific exceptions come before the general catch so they are matched first.
                // An unreachable host gives 101, a timeout gives 500, and anything else gives an
                // empty message with 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // postValue is used because this may run off the main thread. The Event wrapper is
            // created fresh for each result.
            blogListStatusLiveData.postValue(
                Event(
                    if (result is Result.Failure) {
                        ResultState.Failure(result.errorMessage, result.code)
                    } else {
                        // Success is unwrapped as a ServerResponse, and only its data field
                        // reaches observers.
                        ResultState.Success(
                            ((result as Result.Success<*>).body as ServerResponse<*>).data
                        )
                    }
                )
            )
        }
    }


    /**
     * Creates the LiveData on the first call only. Later calls return the same instance, so
     * repeated calls are harmless.
     */
    fun blogListStatus(): LiveData<Event<ResultState>> {
        if (!::blogListStatusLiveData.isInitialized) {
            blogListStatusLiveData = MutableLiveData()
        }
        return blogListStatusLiveData
    }
}
