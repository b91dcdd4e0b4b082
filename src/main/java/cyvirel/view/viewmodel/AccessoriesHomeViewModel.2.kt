package cyvirel.view.viewmodel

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
import cyvirel.view.model.subcat.AccessoriesCategoryModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class AccessoriesHomeViewModel constructor(private val repository: ApiRepository) :
        BaseScopeViewModel() {

    /**
     * Must be assigned before accessoriesCategoriesApi is called, because the coroutine posts to
     * it unconditionally at the end.
     */
    private lateinit var accessoriesCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>

    // Calls the accessories categories API, maps the response or error to a result
    // and posts the resulting state to the live data.
    fun accessoriesCategoriesApi(map: HashMap<String, String>) {
        launch {
            val result: Result<Any?> =
                    try {
                        val response =
                                repository.accessoriesCategoriesApiAsync(map).await()
                        if (!response.isSuccessful) {
                            // The error body is read once into a string and reused by all five
                            // parsers, since its source can only be consumed once. A missing body
                            // becomes empty text, which fails to parse.
                            val errorBody: String? = response.errorBody()?.source()?.readUtf8()

                            val moshi: Moshi =
                                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                            // Each format is tried on its own. A parse or shape failure yields
                            // null, so the next format in the chain is tried.
                            val razorPayError: String? =
                                    try {
                                        moshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java)
                                                .fromJson(errorBody ?: "")
                                                ?.reason
                                    } catch (e: Exception) {
                                        null
                                    }

                            val defaultError: String? =
                                    try {
                                        moshi.adapter<DefaultErrorResponse>(
                                                        DefaultErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.message
                                    } catch (e: Exception) {
                                        null
                                    }

                            val dynamicError: String? =
                                    try {
                                        moshi.adapter<DynamicErrorResponse>(
                                                        DynamicErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.errors
                                                ?.values
                                                ?.flatten()
                                                ?.joinToString(", ")
                                    } catch (e: Exception) {
                                        null
                                    }

                            val singleErrorResponse: String? =
                                    try {
                                        moshi.adapter<SingleErrorResponse>(
                                                        SingleErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.error
                                    } catch (e: Exception) {
                                        null
                                    }

                            val jsonApiErrorResponse: String? =
                                    try {
                                        moshi.adapter<JsonApiErrorResponse>(
                                                        JsonApiErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.errorList
                                                ?.get(0)
                                                ?.message
                                    } catch (e: Exception) {
                                        null
                                    }

                            // The first format that yields a non-null message wins, so this order
                            // sets the priority when a body matches more than one shape. If none
                            // of them match, a generic message is used.
                            val error = (
                                    razorPayError
                                            ?: defaultError
                                            ?: dynamicError
                                            ?: singleErrorResponse
                                            ?: jsonApiErrorResponse
                                            ?: "Internal Server Error"
                            )
                            // A 404 always gives an empty message, whatever the parsed body said.
                            // The HTTP code is still passed through.
                            val errorMessage: String? = if (response.raw().code() == 404) "" else error
                            Result.Failure(errorMessage, response.code())
                        } else {
                            val body = response.body()
                            if (body is ServerResponse<*>) {
                                // A 2xx response can still be a failure when the body's status is
                                // false. The body's own errorCode is used instead of the HTTP
                                // code, and error is preferred over message.
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    if (body.error != null) Result.Failure(
                                            body.error,
                                            body.errorCode
                                    )
                                    else Result.Failure(body.message, body.errorCode)
                                }
                            } else if (body is ServerSOSResponse<*>) {
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    // This body type carries no error code, so its failures always
                                    // report 0.
                                    Result.Failure(body.message, 0)
                                }
                            } else if (body is ServerRazorPayResponse<*>) {
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    if (body.error != null) Result.Failure(
                                            body.error,
                                            body.errorCode
                                    )
                                    else Result.Failure(body.message, body.errorCode)
                                }
                            } else {
                                // Bodies of any other type are passed through as success without a
                                // status check.
                                Result.Success(body, response.code())
                            }
                        }
                    } catch (ex: UnknownHostException) {
                        Result.Failure("Failed to connect to server", 101)
                    } catch (ex: SocketTimeoutException) {
                        Result.Failure("Timeout", 500)
                    } catch (ex: Exception) {
                        Result.Failure("", 500)
                    }

            // postValue is used so the update is allowed from whatever thread the coroutine
            // finishes on.
            accessoriesCategoriesStatusLiveData.postValue(
                    Event(
                            when (result) {
                                is Result.Failure ->
                                        ResultState.Failure(result.errorMessage, result.code)

                                is Result.Success ->
                                        ResultState.Success((result.body as ServerResponse<*>).data)
                            }
                    )
            )
        }
    }
}
