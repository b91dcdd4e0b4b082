package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * The view model talks to the network only through repository and runs its calls with launch.
 */
class HomeViewModel(internal val repository: ApiRepository) : BaseScopeViewModel() {

    private var updatePreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>? = null
    private lateinit var serviceReminderLiveData: MutableLiveData<Event<ResultState>>

    fun serviceReminderList() {
        launch {
            val serviceReminderListAsync = repository.getServiceReminderListAsync()
            // Only await() and response handling sit inside this try, so connection and parse
            // failures become Result.Failure values.
            val result = try {
                val response = serviceReminderListAsync.await()

                if (response.isSuccessful) {
                    val data = response.body()

                    // The first matching branch wins. A null or unrecognised body falls through to
                    // the else branch.
                    when (data) {
                        is ServerResponse<*> -> {
                            if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                // A non-null error is preferred over message, and the server's
                                // errorCode is passed through.
                                if (data.error == null)
                                    Result.Failure(
                                        data.message,
                                        data.errorCode
                                    )
                                else
                                    Result.Failure(
                                        data.error,
                                        data.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse -> {
                            if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                // SOS failures carry only the message, with code 0.
                                Result.Failure(data.message, 0)
                            }
                        }
                        is ServerRazorPayResponse -> {
                            if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                if (data.error == null)
                                    Result.Failure(
                                        data.message,
                                        data.errorCode
                                    )
                                else
                                    Result.Failure(
                                        data.error,
                                        data.errorCode
                                    )
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success with
                            // the HTTP code.
                            Result.Success(data, response.code())
                        }

                    }
                } else {
                    // The error body is read once and the same string is fed to every adapter.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory())
                            .build()
                    // Each known error format is tried in turn; a parse failure yields null.
                    val rsaJsonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorResponse: RsaErrorResponse? =
                        try {
                            // A missing or empty body becomes "", which Moshi rejects, so every
                            // parse yields null.
                            rsaJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val defaultJsonAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse: DefaultErrorResponse? =
                        try {
                            defaultJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val dynamicJsonAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse: DynamicErrorResponse? =
                        try {
                            dynamicJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val singleJsonAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val errorResponseError: SingleErrorResponse? =
                        try {
                            singleJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val jsonApiJsonAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse =
                        try {
                            jsonApiJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    // The first non-null wins, in this order: RSA reason, default message, dynamic
                    // errors, single error, first JSON:API message. Dynamic errors
                    // {"a":["x"],"b":["y","z"]} give "x, y, z". If all are null, "Internal Server
                    // Error" is used.
                    val errorMessage = rsaErrorResponse?.reason
                        ?: defaultErrorResponse?.message ?: dynamicErrorResponse?.errors?.values?.flatten()
                            ?.joinToString(", ") ?: errorResponseError?.error
                        ?: jsonApiErrorResponse?.errorList?.get(0)?.message ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body says.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }

            } catch (error1: UnknownHostException) {
                // The specific exceptions are caught before Exception. No host gives 101, a
                // timeout gives 500, and anything else gives 500 with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            try {
                serviceReminderLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                        is Result.Success -> {
                            // A Success body that is null or not a ServerResponse throws here and
                            // is handled by the catch below.
                            ResultState.Success((result.body as ServerResponse<*>?)!!.data)
                        }
                    }
                ))
            } catch (e: Exception) {
                // Any failure while building or posting the event is reported here rather than
                // rethrown, and no value is posted.
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)
    }

    /**
     * The LiveData is created on the first call, and every later caller gets that same instance.
     */
    fun updatePreferredServiceBuddyStatus(): LiveData<Event<ResultState>> {
        if (updatePreferredServiceBuddyLiveData == null) {
            updatePreferredServiceBuddyLiveData = MutableLiveData()
        }
        return updatePreferredServiceBuddyLiveData!!
    }
}
