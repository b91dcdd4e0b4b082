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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel(
    application: Application,
    val repository: ApiRepository
) : BaseScopeViewModel(application) {

    // Requests the car change pop-up data and posts the outcome to the car change status LiveData.
    fun carChangePopUpApi(map: HashMap<String, String>) {
        launch {
            var videosResult: Result<Any>
            try {
                val response = repository.carChangePopUpApiAsync(map).await()
                videosResult =
                    if (response.isSuccessful) {
                        when (val serverResponse = response.body()) {
                            is ServerResponse<*> -> {
                                val isServerRespSuccess = serverResponse.status
                                val errorResponseMsg = serverResponse.error
                                // A true status counts as success even when an error is present.
                                // On failure, error is preferred over message.
                                if (isServerRespSuccess) Result.Success(
                                    serverResponse,
                                    response.code()
                                )
                                else if (errorResponseMsg != null) Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                                else Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                            is ServerSOSResponse<*> -> {
                                val isServerRespSuccess = serverResponse.status
                                if (isServerRespSuccess) Result.Success(
                                    serverResponse,
                                    response.code()
                                )
                                else Result.Failure(serverResponse.message, 0)
                            }
                            is ServerRazorPayResponse<*> -> {
                                val isServerRespSuccess = serverResponse.status
                                val errorResponseMsg = serverResponse.error
                                if (isServerRespSuccess) Result.Success(
                                    serverResponse,
                                    response.code()
                                )
                                else if (errorResponseMsg != null) Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                                else Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                            else -> {
                                // Any other body type, including a null body, counts as success.
                                Result.Success(serverResponse, response.code())
                            }
                        }
                    } else {
                        // Each parser below is tried in order, and the first non-null message
                        // wins. A parse that throws or finds no field gives null, so the next
                        // shape is tried. A missing body becomes an empty string, which no parser
                        // can read.
                        val errorBody = response.errorBody()?.source()?.readUtf8()
                        // KotlinJsonAdapterFactory lets Moshi read the Kotlin error classes
                        // through reflection. The instance is built only when a response fails.
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val error =
                            try { // RSA error response
                                val safeString = errorBody ?: ""
                                moshi.adapter(RsaErrorResponse::class.java).fromJson(safeString)?.reason
                            } catch (e: Exception) {
                                null
                            }
                                ?: try { // Default error response
                                    val safeBody = errorBody ?: ""
                                    moshi.adapter(DefaultErrorResponse::class.java)
                                        .fromJson(safeBody)?.message
                                } catch (e: Exception) {
                                    null
                                }
                                ?: try { // Dynamic error response
                                    // Every message under every key goes into one line. For
                                    // example, two keys holding ["a","b"] and ["c"] give "a, b,
                                    // c".
                                    val safeBody = errorBody ?: ""
                                    moshi.adapter(DynamicErrorResponse::class.java)
                                        .fromJson(safeBody)?.errors?.values?.flatten()
                                        ?.joinToString(", ")
                                } catch (e: Exception) {
                                    null
                                }
                                ?: try { // Another Single Error Response
                                    val safeBody = errorBody ?: ""
                                    moshi.adapter(SingleErrorResponse::class.java)
                                        .fromJson(safeBody)?.error
                                } catch (e: Exception) {
                                    null
                                }
                                ?: try { // JSON API error response
                                    val safeBody = errorBody ?: ""
                                    val jsonApiErrorResponse =
                                        moshi.adapter(JsonApiErrorResponse::class.java)
                                            .fromJson(safeBody)
                                    // An empty error list throws here, and the catch turns that
                                    // into null, so the default message is used.
                                    jsonApiErrorResponse?.errorList?.get(0)?.message
                                } catch (e: Exception) {
                                    null
                                }
                                ?: // safe error message
                                "Internal Server Error"
                        // For a 404 the parsed message is thrown away and the message is left
                        // empty.
                        if ((response.raw().code() == 404)) // Not Found Errors
                            Result.Failure("", response.code())
                        else Result.Failure(error, response.code())
                    }
            } catch (ex: UnknownHostException) {
                videosResult = Result.Failure("Failed to connect to server",101)
            } catch (ex: SocketTimeoutException) {
                videosResult = Result.Failure("Timeout",500)
            } catch (ex: Exception) {
                videosResult = Result.Failure("",500)
            }

            // postValue is used because this may run off the main thread. The property is created
            // only by carChangeStatus(), so that must be called before any request finishes.
            carChangeStatusLiveData.postValue(
                Event(
                    when (videosResult) {
                        is Result.Failure -> ResultState.Failure(
                            videosResult.errorMessage,
                            videosResult.code
                        )
                        is Result.Success -> ResultState.Success((videosResult.body as ServerResponse<*>).data)
                    }
                )
            )

        }
    }

    private lateinit var carChangeStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * The LiveData is created on the first call and then reused, so every observer shares one
     * stream.
     */
    fun carChangeStatus(): LiveData<Event<ResultState>> {
        if (!::carChangeStatusLiveData.isInitialized) {
            carChangeStatusLiveData = MutableLiveData()
        }
        return carChangeStatusLiveData
    }
}
