package cyvirel.view.viewmodel.obd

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
import cyvirel.view.model.obd.OBDBatterySuggestionModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Fetches OBD battery suggestions and publishes each outcome once, wrapped in an Event.
 */
class OBDViewModel() : BaseScopeViewModel()  {

    private val apiRepository: ApiRepository = ApiRepository()
    private lateinit var obdBatterySuggestions: MutableLiveData<Event<ResultState>>
    private lateinit var updateObdCarLiveData: MutableLiveData<Event<ResultState>>
    fun getObdBatterySuggestion(req: OBDBatterySuggestionModel) {
        launch {
            val result: Result<Any?>
            try {
                val response = apiRepository.getObdBatterySuggestionAsync(req).await()
                result = if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (body.error != null)
                                // When status is false, the error field is preferred over message;
                                // errorCode is passed through.
                                Result.Failure(errorMessage = body.error!!, code = body.errorCode)
                            else
                                Result.Failure(errorMessage = body.message, code = body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS responses carry no error code, so failures use code 0.
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    errorMessage = body.message,
                                    code = 0
                                )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (body.error != null)
                                Result.Failure(errorMessage = body.error!!, code = body.errorCode)
                            else
                                Result.Failure(errorMessage = body.message, code = body.errorCode)
                        }

                        else -> {
                            // Any other body type, including null, counts as success with the HTTP
                            // code.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory()) // Required for Kotlin data class support.
                        .build()
                    // Each known error format is tried in turn; a parse failure only skips that format.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A missing error body becomes an empty string, which each adapter fails on,
                    // so the fallback message is used.
                    val in1 = errorBody ?: ""
                    val errorMessage1 = try { rsaAdapter.fromJson(in1)?.reason } catch (_: Exception) {null}
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorMessage2 = try { defaultAdapter.fromJson(in1)?.message } catch (_: Exception) {null}
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorMessage3 = try {
                        dynamicAdapter
                            .fromJson(in1)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) { null }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val errorMessage4 = try { singleAdapter.fromJson(in1)?.error } catch (_: Exception) { null }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorMessage5 = try { jsonApiAdapter.fromJson(in1)?.errorList?.get(0)?.message } catch (_: Exception) { null }
                    // The first non-null message wins, in this order: RSA reason, default message,
                    // joined dynamic errors, single error, first JSON:API error. For example,
                    // errors {"a":["x","y"]} gives "x, y".
                    val errorMessage = errorMessage1 ?: errorMessage2 ?: errorMessage3 ?: errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the error body held.
                    if (response.raw().code() == 404) {
                        Result.Failure(errorMessage = "", code = response.code())
                    } else
                        Result.Failure(errorMessage = errorMessage, code = response.code())
                }
            } catch (e: UnknownHostException) {
                // Unknown host, timeout and other exceptions map to fixed codes 101, 500 and 500.
                result = Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (e: Exception) {
                result = Result.Failure(errorMessage = "", code = 500)
            }
            try {
                val resultState = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> {
                        // Only ServerResponse bodies yield data here; any other body type throws
                        // on this cast and is handled by the catch below.
                        val serverResponse = (result.body as ServerResponse<*>)
                        ResultState.Success(
                            serverResponse.data
                        )
                    }
                }
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, only the last is delivered.
                obdBatterySuggestions.postValue(Event(resultState))
            } catch (e: Exception) {
                // No event is posted when building or posting the state throws.
                e.printStackTrace()
            }

        }
    }

    fun getObdCarLiveData(): LiveData<Event<ResultState>> {
        // The LiveData is created on the first call, so every later caller gets the same instance.
        if (!::updateObdCarLiveData.isInitialized){
            updateObdCarLiveData = MutableLiveData()
        }
        return updateObdCarLiveData
    }
}
