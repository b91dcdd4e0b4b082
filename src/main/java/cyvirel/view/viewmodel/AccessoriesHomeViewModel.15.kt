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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class AccessoriesHomeViewModel (private val repository: ApiRepository): BaseScopeViewModel() {
    private lateinit var workshopListLiveData: MutableLiveData<Event<ResultState>>

    fun workshopListAsync(hashMap: HashMap<String, Any>) {
        launch {
            val result = try {
                val response = repository.getWorkshopListAsync(hashMap).await()
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            if (data.status) {
                                // On success the HTTP status code is kept, not the body's
                                // errorCode.
                                Result.Success(response.body(), response.code())
                            } else if (data.error != null) {
                                Result.Failure(data.error, data.errorCode)
                            } else {
                                Result.Failure(data.message, data.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS failures never carry a server error code; 0 is always
                                // reported.
                                Result.Failure(data.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            } else if (data.error != null) {
                                Result.Failure(data.error, data.errorCode)
                            } else {
                                Result.Failure(data.message, data.errorCode)
                            }
                        }

                        else -> {
                            // Bodies of any other type, including a null body, are treated as
                            // success.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once here and the same string is reused for every
                    // parse attempt below.
                    val errorJson = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error format is tried in turn; a body that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorJson ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorJson ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val multiErr = try {
                        // All per-field lists are joined into one string:
                        // {"errors":{"a":["x","y"],"b":["z"]}} gives "x, y, z".
                        dynamicAdapter.fromJson(errorJson ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErr = try {
                        singleAdapter.fromJson(errorJson ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApierror = try {
                        // Only the first entry is reported. An empty list throws here, which is
                        // caught and becomes null.
                        jsonApiAdapter.fromJson(errorJson ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a value wins, in this order. For example, a
                    // body with both "reason" and "message" reports the reason.
                    val errorMessage = reason ?: message ?: multiErr ?: singleErr ?: jsonApierror ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Code 101 is used for DNS failure so it is not confused with the HTTP codes used
                // elsewhere.
                Result.Failure("Failed to connect to server", 101)
            } catch (timeout: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure reports an empty message with code 500.
                Result.Failure("", 500)
            }
            // Any exception while mapping or posting is only printed, so observers get no event
            // for this call.
            try {
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                }
                workshopListLiveData.postValue(Event(state))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
