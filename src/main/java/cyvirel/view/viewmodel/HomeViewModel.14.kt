package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.retail.base.BaseResultState
import cyvirel.view.adapter.faq.FaqQueryModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class HomeViewModel(private val aiRepository: ApiAiRepository) : BaseScopeViewModel() {

    private lateinit var orderFaqStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderListStatusLiveData: MutableLiveData<Event<BaseResultState>>

    fun getOrderFaqStatusLiveData(): LiveData<Event<BaseResultState>> {
        // The same instance is returned on every call, so observers and getOrderFaq() share it.
        if (!::orderFaqStatusLiveData.isInitialized) {
            orderFaqStatusLiveData = MutableLiveData<Event<BaseResultState>>()
        }
        return orderFaqStatusLiveData
    }

    fun getOrderListLiveData(): LiveData<Event<BaseResultState>> {
        if (!::orderListStatusLiveData.isInitialized) {
            orderListStatusLiveData = MutableLiveData<Event<BaseResultState>>()
        }
        return orderListStatusLiveData
    }

    fun getOrderFaq(requestMap: HashMap<String, String>) {

        launch {
            // Only failures from await() onward are mapped to Result.Failure.
            val orderFaqAsync = aiRepository.getOrderFaqAsync(requestMap)
            val result = try {
                val response = orderFaqAsync.await()
                val result = if (response.isSuccessful) {
                    val result = response.body()
                    if (result is ServerResponse<*>) {
                        // The body's status flag decides success even when HTTP returned 2xx.
                        if (result.status) {
                            Result.Success(result, response.code())
                        } else {
                            when {
                                result.error != null -> {
                                    Result.Failure(result.error, result.errorCode)
                                }
                                else -> {
                                    Result.Failure(result.message, result.errorCode)
                                }
                            }
                        }
                    } else if (result is ServerSOSResponse<*>) {
                        if (result.status) {
                            Result.Success(result, response.code())
                        } else {
                            // SOS failures always report code 0 and never carry an error field.
                            Result.Failure(
                                result.message,
                                0
                            )
                        }
                    } else if (result is ServerRazorPayResponse<*>) {
                        if (result.status) {
                            Result.Success(result, response.code())
                        } else {
                            when {
                                result.error != null -> {
                                    Result.Failure(
                                        result.error,
                                        result.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        result.message,
                                        result.errorCode
                                    )
                                }
                            }
                        }
                    } else {
                        // Any other body type, including a null body, counts as success.
                        Result.Success(result, response.code())
                    }
                } else {
                    // The error body is read once into a string and shared by every parser below.
                    // With no body it is "", every parser yields null, and the message falls back
                    // to "Internal Server Error".
                    val requestFail = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error format is tried in turn; the first one that yields a message wins
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val result = try {
                        rsaAdapter.fromJson(requestFail)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val result2 = try {
                        defaultAdapter.fromJson(requestFail)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val result3 = try {
                        // All messages from all fields are joined, e.g. two lists ["a","b"] and
                        // ["c"] give "a, b, c".
                        dynamicAdapter.fromJson(requestFail)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val result4 = try {
                        singleAdapter.fromJson(requestFail)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val result5 = try {
                        // Only the first entry's message is used; an empty list throws here and is
                        // caught as null.
                        jsonApiAdapter.fromJson(requestFail)
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The order sets precedence: the RSA reason beats the default message, then
                    // the joined dynamic errors, the single error and the first JSON:API message.
                    val error = result ?: result2 ?: result3 ?: result4 ?: result5 ?: "Internal Server Error"
                    // A 404 keeps its status code but carries an empty message, whatever the body
                    // held.
                    Result.Failure(if (response.raw().code() == 404) "" else error, response.code())
                }
                result
            } catch (e: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // The LiveData is created lazily by getOrderFaqStatusLiveData(), so that getter must
            // be called before getOrderFaq() finishes; otherwise this lateinit access throws.
            // postValue may be called from any thread.
            orderFaqStatusLiveData.postValue(Event(
                when (result) {
                    is Result.Failure -> BaseResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                    is Result.Success -> BaseResultState.Success((result.body as ServerResponse<List<FaqQueryModel>>).data)
                }
            ))

        }
    }

}
