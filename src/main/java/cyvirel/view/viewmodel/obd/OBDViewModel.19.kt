package cyvirel.view.viewmodel.obd

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.obd.OBDDtcFeedbackVisibleReq
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var feedBackVisibleLiveData: MutableLiveData<Event<ResultState>>


    fun getFeedbackVisibleReq(req: OBDDtcFeedbackVisibleReq) {
        launch {
            var result: Result<Any>
            try {
                val newsListResponse =
                    repository.getOBDFeedbackVisibleAsync(req).await()
                // Only an HTTP 2xx reaches here. After that, the envelope's status flag decides
                // success or failure.
                if (newsListResponse.isSuccessful) {
                    val responce = newsListResponse.body()
                    if (responce is ServerResponse<*>) {
                        val serverResponce = responce as ServerResponse<*>
                        if (serverResponce.status) {
                            result = Result.Success(newsListResponse.body(), newsListResponse.code())
                        } else {
                            // A non-null error field takes priority over message as the failure
                            // text.
                            result = if (serverResponce?.error != null)
                                Result.Failure(
                                    errorMessage = serverResponce.error,
                                    code = serverResponce.errorCode
                                ) else
                                Result.Failure(
                                    errorMessage = serverResponce.message,
                                    code = serverResponce.errorCode
                                )

                        }
                    } else if (responce is ServerSOSResponse<*>) {
                        val serverResponce = responce as ServerSOSResponse<*>
                        if (serverResponce.status) {
                            result = Result.Success(newsListResponse.body(), newsListResponse.code())
                        } else {
                            // This envelope carries no error code, so 0 is used.
                            result = Result.Failure(
                                errorMessage = serverResponce?.message,
                                code = 0
                            )
                        }
                    } else if (responce is ServerRazorPayResponse<*>) {
                        val serverResponce = responce as ServerRazorPayResponse<*>
                        if (serverResponce.status) {
                            result = Result.Success(newsListResponse.body(), newsListResponse.code())
                        } else {
                            result = if (serverResponce?.error != null)
                                Result.Failure(
                                    errorMessage = serverResponce.error,
                                    code = serverResponce.errorCode
                                ) else
                                Result.Failure(
                                    errorMessage = serverResponce.message,
                                    code = serverResponce.errorCode
                                )

                        }
                    } else {
                        // A body of any other type, or a null body, is treated as success without
                        // a status check.
                        result = Result.Success(newsListResponse.body(), newsListResponse.code())
                    }
                } else {
                    // Without an error body this is null. orEmpty then feeds the parsers an empty
                    // string, which fails to parse, so the fallback message is used.
                    val errorMessage = newsListResponse.errorBody()?.source()?.readUtf8()
                    // KotlinJsonAdapterFactory lets Moshi read the Kotlin error classes by
                    // reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error body format in turn, falling back to a generic message.
                    val resolvedError: String =
                        moshi.adapter(RsaErrorResponse::class.java).let {
                            try {
                                it.fromJson(errorMessage.orEmpty())?.reason
                            } catch (e: Exception) {
                                null
                            }
                        } ?: moshi.adapter(DefaultErrorResponse::class.java).let {
                            try {
                                it.fromJson(errorMessage.orEmpty())?.message
                            } catch (e: Exception) {
                                null
                            }
                        } ?: moshi.adapter(DynamicErrorResponse::class.java).let {
                            try {
                                val test = it.fromJson(errorMessage.orEmpty())
                                // Every list in the errors map is joined into one line, e.g.
                                // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                                test?.errors?.values?.flatten()?.joinToString(", ")
                            } catch (e: Exception) {
                                null
                            }
                        }
                        ?: moshi.adapter(SingleErrorResponse::class.java).let {
                            try {
                                it.fromJson(errorMessage.orEmpty())?.error
                            } catch (e: Exception) {
                                null
                            }
                        }
                        ?: moshi.adapter(JsonApiErrorResponse::class.java).let {
                            try {
                                val test = it.fromJson(errorMessage.orEmpty())
                                // An empty error list makes get(0) throw. That is caught as null,
                                // so the chain falls through to the generic message.
                                test?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }
                        } ?: "Internal Server Error"

                    // A 404 always gets an empty message, whatever the body said.
                    result = Result.Failure(
                        errorMessage = if (newsListResponse.raw().code == 404) {
                            ""
                        } else {
                            resolvedError
                        },
                        code = newsListResponse.code()
                    )
                }
            } catch (exception: UnknownHostException) {
                // Code 101 keeps an unreachable host apart from the 500 used for a timeout or any
                // other exception.
                result = Result.Failure(
                    errorMessage = "Failed to connect to server",
                    code = 101
                )
            } catch (exception: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                result = Result.Failure(
                    errorMessage = "",
                    code = 500
                )
            }
            // A success body that is not a ServerOBDResponse makes the cast throw; the catch below
            // swallows it and nothing is posted for that call.
            try {
                val value = when (result) {
                    is Result.Success -> {
                        val successData =
                            (result as Result.Success<Any>).body as ServerOBDResponse<*>
                        ResultState.Success(successData.data)
                    }
                    is Result.Failure -> {
                        ResultState.Failure(
                            (result as Result.Failure<Any>).errorMessage,
                            (result as Result.Failure<Any>).code
                        )
                    }
                }
                // postValue can be called from any thread and hands the value to the main thread.
                feedBackVisibleLiveData.postValue(Event(value))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
