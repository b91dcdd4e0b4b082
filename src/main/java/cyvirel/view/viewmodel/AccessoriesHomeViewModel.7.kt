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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AccessoriesHomeViewModel(
    private val repository: ApiRepository
) : BaseScopeViewModel() {

    private lateinit var accessoriesPopularStatusLiveData: MutableLiveData<Event<ResultState>>

    fun accessoriesPopularApi(
        map: HashMap<String, String>
    ) {
        launch {
            val deferredApi = repository.accessoriesPopularApiAsync(
                map
            )
            val response = try {
                val response = deferredApi.await()
                if (response.isSuccessful) {
                    val responseBody: Any? = response.body()
                    when (responseBody) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // A non-null error takes priority over the message; errorCode is
                                // passed through as the failure code.
                                if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // This response type carries no error code, so failures always
                                // report 0.
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        else -> Result.Success(responseBody, response.code())
                    }
                } else {
                    // A missing error body becomes an empty string, so every adapter below fails
                    // and the fixed fallback text is used.
                    val errorBody =
                        response.errorBody()?.source()?.readUtf8().orEmpty()
                    val moshi: Moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format; a parse failure just yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        val parsed = dynamicAdapter.fromJson(errorBody)
                        // Every message list under every key is merged into one string, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        parsed?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        // Only the first entry is read; an empty list throws here and is caught,
                        // so this format yields null.
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Order sets precedence: the first format that parses and yields a non-null
                    // message wins, and the fixed text is used only when all five fail, as with an
                    // empty body.
                    val resultMessage =
                        rsaErrorMessage
                            ?: defaultErrorMessage
                            ?: dynamicErrorMessage
                            ?: singleErrorMessage
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the body parsed to; other
                    // codes carry the resolved message.
                    Result.Failure(
                        if (response.raw().code == 404) "" else "$resultMessage",
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception maps to 500 with an empty message.
                Result.Failure("", 500)
            }
            // Each result is wrapped in a new Event, and postValue lets this run off the main
            // thread.
            accessoriesPopularStatusLiveData.postValue(
                Event(
                    when (response) {
                        is Result.Success -> ResultState.Success((response.body as ServerResponse<*>).data)
                        is Result.Failure -> ResultState.Failure(
                            response.errorMessage,
                            response.code
                        )
                    }
                )
            )
        }
    }

}
