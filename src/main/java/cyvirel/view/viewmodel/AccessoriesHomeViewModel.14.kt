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
import cyvirel.view.model.home.AccPreferredServiceBuddyReqModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {
    /**
     * Must be assigned before updateAccPreferredServiceBuddyModel runs, or posting the result
     * throws.
     */
    lateinit var updateAccPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>

    fun updateAccPreferredServiceBuddyModel(accPreferredServiceBuddyReqModel: AccPreferredServiceBuddyReqModel): Job = launch {
        val deferred = repository.updateAccPreferredServiceBuddyAsync(accPreferredServiceBuddyReqModel)
        val result: Result<Any?> = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                val body: Any? = response.body()
                when (body) {
                    is ServerResponse<*> -> {
                        val error = body.error
                        // A true status wins even when an error field is set.
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (error != null) {
                            Result.Failure(error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This response type carries no error code, so failures report 0.
                            Result.Failure(body.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        val error = body.error
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (error != null) {
                            Result.Failure(error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    }
                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // The error body is read once into a string because reading consumes the source;
                // every parser below reuses this copy.
                val errorString = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body format in turn; the first message found wins
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val reason = try {
                    rsaAdapter.fromJson(errorString ?: "")?.reason
                } catch (e: Exception) {
                    null
                }
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val message = try {
                    defaultAdapter.fromJson(errorString ?: "")?.message
                } catch (e: Exception) {
                    null
                }
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val errors = try {
                    // All per-field lists are merged, e.g. {"a":["x","y"],"b":["z"]} gives "x, y,
                    // z".
                    dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val error = try {
                    singleAdapter.fromJson(errorString ?: "")?.error
                } catch (e: Exception) {
                    null
                }
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiMessage = try {
                    // An empty error list throws on get(0); the catch turns it into null.
                    jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // Fields are tried in the order reason, message, joined errors, error, first
                // JSON:API message; the first non-null wins, else the fixed fallback text.
                val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage ?: "Internal Server Error"
                // A 404 always yields an empty message, whatever the body held; the HTTP code is
                // still passed on.
                Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            // No resolvable host reports code 101 rather than an HTTP code.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other exception reports an empty message with code 500.
            Result.Failure("", 500)
        }

        val state: ResultState = when (result) {
            is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
        }
        // postValue lets the coroutine deliver from any thread; Event wraps each result.
        updateAccPreferredServiceBuddyLiveData.postValue(Event(state))
    }

}
