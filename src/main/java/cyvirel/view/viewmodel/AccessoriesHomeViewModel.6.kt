package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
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

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {
    companion object {
        const val TAG = "HomeViewModel"
    }

    private lateinit var accessoriesOffersStatusLiveData: MutableLiveData<Event<ResultState>>

    // Fetches the accessories offers, turns the response or its error body into a Result
    // and posts the matching ResultState to the live data.
    fun accessoriesOffersApi(map: HashMap<String, String>) {
        launch {
            var result: Result<*>
            try {
                val response = repository.accessoriesOffersApiAsync(map).await()
                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val serverResponse = response.body() as ServerResponse<*>
                            // A null status counts as failure, the same as false.
                            if (serverResponse.status == true) {
                                result = Result.Success(response.body(), response.code())
                            } else {
                                // The error field takes priority over message when both are
                                // present.
                                result = if (serverResponse.error != null) {
                                    Result.Failure(serverResponse.error, serverResponse.errorCode)
                                } else {
                                    Result.Failure(
                                        serverResponse.message, serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val serverResponse = response.body() as ServerSOSResponse<*>
                            if (serverResponse.status == true) {
                                result = Result.Success(response.body(), response.code())
                            } else {
                                // SOS failures always carry code 0, not the HTTP code.
                                result = Result.Failure(serverResponse.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val serverResponse = response.body() as ServerRazorPayResponse<*>
                            if (serverResponse.status == true) {
                                result = Result.Success(response.body(), response.code())
                            } else {
                                result = if (serverResponse.error != null) {
                                    Result.Failure(
                                        serverResponse.error,
                                        serverResponse.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // A body of any other type, including null, is passed on as a success.
                            result = Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string so that every adapter below can
                    // parse the same text. With no error body this is null and all five lookups
                    // give null.
                    val exception = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A body that does not fit this shape throws or yields null. Either way the
                    // next format is tried.
                    val error1 = exception?.let {
                        try {
                            val rsaError = rsaErrorAdapter.fromJson(it)
                            rsaError?.reason
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val defaultErrorAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val error2 = exception?.let {
                        try {
                            val defaultError = defaultErrorAdapter.fromJson(it)
                            defaultError?.message
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val dynamicErrorAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val error3 = exception?.let {
                        try {
                            val dynamicError = dynamicErrorAdapter.fromJson(it)
                            // For example, errors {"a": ["x", "y"], "b": ["z"]} becomes "x, y, z".
                            dynamicError?.errors?.values?.flatten()?.joinToString(separator = ", ")
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val singleErrorAdapter =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val error4 = exception?.let {
                        try {
                            val singleError = singleErrorAdapter.fromJson(it)
                            singleError?.error
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val jsonApiErrorAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val error5 = exception?.let {
                        try {
                            val jsonApiError = jsonApiErrorAdapter.fromJson(it)
                            // Only the first entry is used. An empty list throws here and counts
                            // as null.
                            jsonApiError?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }
                    }

                    // Formats are tried in a fixed order: RSA reason, default message, joined
                    // dynamic errors, single error, then the first JSON:API message. The first
                    // non-null one wins. If none parses, or there is no error body, the fallback
                    // text is used.
                    val errorToDisplay = error1 ?: error2 ?: error3 ?: error4 ?: error5
                    ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the error body holds.
                    val finalErrorToDisplay =
                        if (response.raw().code == 404) "" else errorToDisplay

                    result = Result.Failure(finalErrorToDisplay, response.code())
                }
            } catch (e: UnknownHostException) {
                // The codes 101 and 500 are fixed values for these cases, not codes returned by
                // the server.
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure gets an empty message and code 500.
                result = Result.Failure("", 500)
            }
            try {
                accessoriesOffersStatusLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success<*> -> {
                                // A Success is read as a ServerResponse. Any other body type
                                // throws here and goes to the catch below, so nothing is posted.
                                val body = result.body as ServerResponse<*>
                                ResultState.Success(body.data)
                            }
                            is Result.Failure<*> -> ResultState.Failure(result.errorMessage, result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                // Exceptions raised while building or posting the state are reported under TAG and
                // not rethrown.
                BaseFragment.crashException(e, TAG)
                e.printStackTrace()
            }
        }
    }

}
