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

class ProfileViewModel(private val apiRepository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var obdOrderLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var obdFlowStepsLiveData: MutableLiveData<Event<ResultState>>


    fun getOBDOrder(map: HashMap<String, String>) {
        launch {
            val result = try {
                val apiResponse = apiRepository.getOBDOrdersAsync(map).await()

                if (apiResponse.isSuccessful) {
                    when (val response = apiResponse.body()) {
                        is ServerResponse<*> -> {
                            // On a false status, a present error text is preferred over message.
                            if (response.status) Result.Success(response, apiResponse.code())
                            else if (response.error != null) Result.Failure(
                                response.error ?: "",
                                response.errorCode
                            )
                            else Result.Failure(response.message, response.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (response.status) Result.Success(response, apiResponse.code())
                            else Result.Failure(response.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (response.status) Result.Success(response, apiResponse.code())
                            else if (response.error != null) Result.Failure(response.error ?: "", response.errorCode)
                            else Result.Failure(response.message, response.errorCode)
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(response, apiResponse.code())
                        }
                    }
                } else {

                    // The error body is read once into a string and reused for every adapter
                    // below.
                    val errorRes = apiResponse.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Every parse attempt is independent. A failed parse leaves its value null, so
                    // the chain below falls back to the next shape.
                    var rsaErrorResponse: RsaErrorResponse? = null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    try {
                        rsaErrorResponse = rsaAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    var defaultErrorResponse: DefaultErrorResponse? = null
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    try {
                        defaultErrorResponse = defaultAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    var dynamicErrorResponse: DynamicErrorResponse? = null
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    try {
                        dynamicErrorResponse = dynamicAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    var singleErrorResponse: SingleErrorResponse? = null
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    try {
                        singleErrorResponse = singleAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    // An empty error list falls through to the next fallback instead of failing the request
                    var jsonApiErrorMessage: String? = null
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    try {
                        jsonApiErrorMessage = jsonApiAdapter.fromJson(errorRes ?: "")?.errorList?.get(0)?.message
                    } catch (_: Exception) {
                    }

                    // First non-null wins, in this order. Example: if only the dynamic shape
                    // matches {"errors":{"a":["x","y"],"b":["z"]}}, the message is "x, y, z".
                    val error =
                        rsaErrorResponse?.reason
                            ?: defaultErrorResponse?.message
                            ?: dynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")
                            ?: singleErrorResponse?.error
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                    // A 404 always yields an empty message, whatever the error body held.
                    val de = if (apiResponse.raw().code == 404) "" else error

                    Result.Failure(de, apiResponse.code())
                }
            } catch (e: UnknownHostException) {
                // 101 marks an unreachable host. Timeouts and all other exceptions are reported as
                // 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Must stay after the specific catches, since both of those are Exceptions too.
                Result.Failure("", 500)
            }

            // A body that is not a ServerResponse fails this cast. The exception is reported here
            // instead of escaping the coroutine, and nothing is posted.
            try {
                // postValue may be called from any thread.
                obdOrderLiveData.postValue(Event(when (result) {
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }))
            } catch (e: Exception) {
                e.printStackTrace()
                BaseFragment.crashException(e, "AccountViewModel")
            }
        }
    }

    val obdFlowSteps: LiveData<Event<ResultState>>
        get() {
            // Created on first read. Later reads return the same instance, so every observer
            // watches one source.
            if (!::obdFlowStepsLiveData.isInitialized) {
                obdFlowStepsLiveData = MutableLiveData()
            }
            return obdFlowStepsLiveData
        }
}
