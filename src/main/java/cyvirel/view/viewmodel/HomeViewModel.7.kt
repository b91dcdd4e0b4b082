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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var evStationStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var chatSupportLiveData: MutableLiveData<Event<ResultState>>

    fun chatSupportApi(map: HashMap<String, String>) = launch {
        val result = try {
            val payload = repository.chatSupportApiAsync(map).await()
            if (payload.isSuccessful) successResult(payload) else parseError(payload)
        } catch (e: UnknownHostException) {
            // Unreachable host maps to 101; timeouts and all other exceptions map to 500, the
            // latter with an empty message.
            Result.Failure(errorMessage = "Failed to connect to server", code = 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure(errorMessage = "Timeout", code = 500)
        } catch (e: Exception) {
            Result.Failure(errorMessage = "", code = 500)
        }

        // Mapping or posting failures, including a body that is not a ServerResponse, are reported
        // through crashException instead of propagating out of the coroutine.
        try {
            chatSupportLiveData.postValue(
                when (result) {
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<Any>).data)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }.let {
                    Event(it)
                })
        } catch (e: Exception) {
            BaseFragment.crashException(e, HomeViewModel::class.simpleName)
            e.printStackTrace()
        }
    }

    private fun successResult(success: Response<*>): Result<*> {
        // A null body, or one of any unlisted type, is treated as success.
        return success.body().let { payload ->
            when (payload) {
                is ServerResponse<*> -> {
                    when {
                        payload.status -> {
                            Result.Success(payload, success.code())
                        }
                        // A present error field takes precedence over message as the failure text.
                        payload.error != null -> Result.Failure(payload.error, payload.errorCode)
                        else -> Result.Failure(payload.message, payload.errorCode)
                    }
                }
                is ServerSOSResponse<*> -> {
                    when {
                        payload.status -> {
                            Result.Success(payload, success.code())
                        }
                        else -> Result.Failure(payload.message, 0)
                    }
                }
                is ServerRazorPayResponse<*> -> {
                    when {
                        payload.status -> {
                            Result.Success(payload, success.code())
                        }
                        payload.error != null -> Result.Failure(payload.error, payload.errorCode)
                        else -> Result.Failure(payload.message, payload.errorCode)
                    }
                }
                else -> {
                    Result.Success(payload, success.code())
                }
            }
        }
    }

    private fun parseError(failure: Response<*>): Result<*> {
        // The error body stream is read once here and shared by every parser below.
        val errorText = failure.errorBody()?.source()?.readUtf8()
        val msg = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .let { moshi ->
                // Each known error format is tried in turn; a body that does not parse yields null
                sequenceOf(
                    moshi.adapter(RsaErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(DefaultErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(DynamicErrorResponse::class.java).let { adapter ->
                        try {
                            // All field error lists are merged in field order, e.g.
                            // {"email":["bad"],"phone":["short","digits"]} gives "bad, short,
                            // digits".
                            adapter.fromJson(errorText ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(SingleErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(JsonApiErrorResponse::class.java).let { adapter ->
                        try {
                            // An empty error list makes get(0) throw, which the catch turns into
                            // null so the next format is tried.
                            adapter.fromJson(errorText ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }
                    },
                    "Internal Server Error"
                ).filterNot { it == null }.toList().first()?.toString()
            }
        // A 404 always carries an empty message, whatever the body says.
        return Result.Failure(
            errorMessage = if (failure.raw().code() == 404) "" else msg.toString(),
            code = failure.code()
        )
    }

    fun deleteFirstChallanSearch() {
        repository.deleteFirstChallanSearch()
    }

    fun evStationsStatus(): LiveData<Event<ResultState>> {
        // Created on first request and then reused, so every caller observes the same instance.
        if (!::evStationStatusLiveData.isInitialized) {
            evStationStatusLiveData = MutableLiveData()
        }
        return evStationStatusLiveData
    }

}
