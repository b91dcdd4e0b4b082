package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import retrofit2.Response

class HomeViewModel : BaseScopeViewModel() {

    /**
     * Must be assigned before a fetch completes, since posting to an unassigned lateinit throws.
     */
    private lateinit var homeStaticContentLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var booking24X7HomeStaticLiveData: MutableLiveData<Event<ResultState>>
    internal val repository: ApiRepository = ApiRepository()

    /**
     *  ** Get Home page static content
     * */
    fun getHomeStaticContentModel(hashMap: HashMap<String, String>): Job {
        return viewModelScope.launch {
            val result: Result<Any?> = try {
                val response: Response<*> = repository.getHomepageStaticContentAsync(hashMap).await()
                if (response.isSuccessful) {
                    // The body type decides how status is read. When status is false, error is
                    // preferred over message, and both carry the server's errorCode.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS failures carry no server code, so 0 is reported.
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        // A body of any other type counts as success without a status check.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body is read into one string so that every adapter below parses
                    // the same text. A missing body becomes an empty string, which no adapter can
                    // parse, so every format yields null.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn; a format that fails to parse yields null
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
                    val dynamicErrors = try {
                        // Every field's list is merged into one text, e.g.
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first error's message is used. An empty list throws here, which
                        // is caught and yields null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a value wins: RSA reason, then default message,
                    // joined dynamic errors, single error, then the first JSON:API message. If
                    // none yield a value, a fixed text is used.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, but the HTTP code is still passed
                    // through.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Fixed codes stand in for HTTP codes when no response arrived: 101 for an unknown
                // host, 500 for a timeout or any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // This catch must stay before the general Exception catch, or a timeout would
                // report an empty message.
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // postValue may run off the main thread. If several values are posted before dispatch,
            // only the last is delivered.
            homeStaticContentLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    }
                )
            )
        }
    }
    /**
     * ** Get 24x7 home page static content
     * */
    fun get24X7HomePageContentModel(hashMap: HashMap<String, String>): Job {
        return viewModelScope.launch {
            val result = safeApiCall {
                repository.get24X7HomeStaticContentAsync(hashMap).await()
            }

            result.async(
                handleSuccess = { booking24X7HomeStaticLiveData.postValue(Event(ResultState.Success(it.data))) },
                handleFailure = { errorMessage, code -> booking24X7HomeStaticLiveData.postValue(Event(ResultState.Failure(errorMessage, code))) }
            )
        }
    }

    /**
     * ** Get Home page booking
     * */
    fun getLastBookingDetailLiveData():Job{
        return viewModelScope.launch {
            val result = safeApiCall {
                repository.getPreviousBookingLiveData().await()
            }

            result.async(
               handleSuccess = {
                   lastBookingResultState.postValue(ResultState.Success(it.data)) },
               handleFailure = { errorMessage, code -> lastBookingResultState.postValue(ResultState.Failure(errorMessage, code)) }
            )
        }
    }
}
