package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.JsonAdapter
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

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel(private val apiRepository: ApiRepository) : BaseScopeViewModel() {
    private lateinit var activateObdLiveData : MutableLiveData<Event<ResultState>>

    fun getActivateObdLiveData(): LiveData<Event<ResultState>> {
        if (!::activateObdLiveData.isInitialized)
            activateObdLiveData = MutableLiveData()
        return activateObdLiveData
    }

    fun getActivateObdPageData(map: HashMap<String, String>): Job = launch {
        val result = try {
            val response = apiRepository.getActivateOBDAsync(map).await()
            if (response.isSuccessful) {
                when (val body = response.body()) {
                    is ServerResponse<*> -> when {
                        body.status -> Result.Success(body, response.code())
                        // A non-null error takes precedence over message.
                        body.error != null -> Result.Failure(body.error!!, body.errorCode)
                        else -> Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> when {
                        // This format carries no error code, so its failures always report 0.
                        body.status -> Result.Success(body, response.code())
                        else -> Result.Failure(body.message,0)
                    }
                    is ServerRazorPayResponse<*> -> when {
                        body.status -> Result.Success(body, response.code())
                        body.error != null -> Result.Failure(body.error!!, body.errorCode)
                        else -> Result.Failure(body.message, body.errorCode)
                    }
                    else -> {
                        // Any other body type, including null, is passed through as a success.
                        Result.Success(response.body(), response.code())
                    }
                }
            } else {
                val errorBody = response.errorBody()?.source()?.readUtf8()

                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each known error format is tried in turn; a parse failure just yields null
                val rsaAdapter: JsonAdapter<RsaErrorResponse> = moshi.adapter(RsaErrorResponse::class.java)
                val errorMessage: String? = try {
                    // A missing error body is parsed as empty text, so this attempt and the ones
                    // below fall to their catch and give null.
                    rsaAdapter.fromJson(errorBody ?: "")?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val errorMessage2: String? = try {
                    defaultAdapter.fromJson(errorBody ?: "")?.message
                } catch (e: Exception) {
                    null
                }

                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val errorMessage3: String? = try {
                    val errorResponse = dynamicAdapter.fromJson(errorBody ?: "")
                    val errors = errorResponse?.errors

                    // All field messages are merged. For example, {"a":["x","y"],"b":["z"]} gives
                    // "x, y, z".
                    errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val errorMessage4: String? = try {
                    val errorResponse = singleAdapter.fromJson(errorBody ?: "")
                    errorResponse?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val errorMessage5: String? = try {
                    val errorResponse = jsonApiAdapter.fromJson(errorBody ?: "")
                    // Only the first entry is shown. An empty list throws here and the catch turns
                    // it into null.
                    errorResponse?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // Formats are tried in a fixed order and the first non-null message wins, so a
                // body that fits several formats reports the earliest one. "Internal Server Error"
                // is used only when none of them yields text.
                val finalErrorMessage = errorMessage ?: errorMessage2 ?: errorMessage3 ?: errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                // A 404 always gets an empty message, whatever the body says, while the code still
                // passes through as 404.
                val displayErrorMessage = if (response.raw().code == 404) "" else finalErrorMessage

                Result.Failure(displayErrorMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            // Code 101 marks an unreachable host. Other exceptions report 500.
            Result.Failure(errorMessage = "Failed to connect to server", code = 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure(errorMessage = "Timeout", code = 500)
        } catch (e: Exception) {
            Result.Failure(errorMessage = "", code = 500)
        }

        // The field is lateinit, so getActivateObdLiveData must have run before a result is
        // posted.
        activateObdLiveData.postValue(
            Event(
                when (result) {
                    is Result.Success -> {
                        // Observers receive only the data field, so the success body is read as a
                        // ServerResponse here.
                        ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        )
    }

}
