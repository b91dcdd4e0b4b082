package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.Response

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {


    private lateinit var realTimeLocationStatusLiveData: MutableLiveData<Event<ResultState>>

    fun getRealTimeLocationLink(map: HashMap<String, String>) {
        launch {
            val deferred = repository.realTimeCarLinkAsync(map)
            val result: Result<*> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    successResult(response)
                } else {
                    errorResult(response)
                }
            } catch (ce: UnknownHostException) {
                // server unreachable
                Result.Failure("Failed to connect to server", 101)
            } catch (ce: SocketTimeoutException) {
                // server timeout
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure reports an empty message with code 500.
                Result.Failure("", 500)
            }
            try {
                // If getRealTimeLocationLinkStatus() has not run yet, the lateinit property is
                // unset and this throws. The catch below swallows it, so the result is dropped. A
                // success body that is not a ServerOBDResponse also lands there.
                realTimeLocationStatusLiveData.postValue(
                    Event(
                        when(result) {
                            is Result.Failure ->  ResultState.Failure(result.errorMessage, result.code)
                            is Result.Success ->  ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun successResult(response: Response<*>): Result<*> {
        val body = response.body()
        return when (body) {
            is ServerResponse<*> -> {
                if (body.status) Result.Success(body, response.code())
                else if (body.error != null) Result.Failure(body.error, body.errorCode)
                else Result.Failure(body.message, body.errorCode)
            }
            is ServerSOSResponse<*> -> {
                if (body.status) Result.Success(body, response.code())
                else Result.Failure(body.message, 0)
            }
            is ServerRazorPayResponse<*> -> {
                if (body.status) Result.Success(body, response.code())
                else if (body.error != null) Result.Failure(body.error, body.errorCode)
                else Result.Failure(body.message, body.errorCode)
            }
            else -> Result.Success(body, response.code())
        }
    }

    private fun errorResult(response: Response<*>): Result<*> {
        // The error body is read into a string once, because reading consumes its source. All five
        // parsers reuse that string.
        val responseBody = response.errorBody()?.source()?.readUtf8()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // each error format is tried in turn; a body that does not parse yields null
        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
        val rsaErrorResponse = try {
            rsaAdapter.fromJson(responseBody ?: "")?.reason
        } catch (e: Exception) {
            null
        }
        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
        val defaultErrorResponse = try {
            defaultAdapter.fromJson(responseBody ?: "")?.message
        } catch (e: Exception) {
            null
        }
        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
        val dynamicErrorResponse = try {
            dynamicAdapter.fromJson(responseBody ?: "")?.errors?.values?.flatten()
                ?.joinToString(", ")
        } catch (e: Exception) {
            null
        }
        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
        val singleErrorResponse = try {
            singleAdapter.fromJson(responseBody ?: "")?.error
        } catch (e: Exception) {
            null
        }
        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
        val jsonApiErrorResponse = try {
            // Only the first entry is used. An empty list throws here, and the catch turns it into
            // null.
            jsonApiAdapter.fromJson(responseBody ?: "")?.errorList?.get(0)?.message
        } catch (e: Exception) {
            null
        }
        // The first format that yields a non-null text wins, in this order. If none match, the
        // fixed fallback text is used.
        val errorMessage: String =
            rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse
            ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"
        // A 404 always gives an empty message, whatever the error body holds. The status code is
        // still passed on.
        return Result.Failure(if(response.raw().code() == 404) "" else errorMessage, response.code())
    }

    fun getRealTimeLocationLinkStatus(): LiveData<Event<ResultState>> {
        // The LiveData is created on first request, so an observer must call this before a result
        // can be posted.
        if (!::realTimeLocationStatusLiveData.isInitialized) {
            realTimeLocationStatusLiveData = MutableLiveData()
        }
        return realTimeLocationStatusLiveData
    }

}
