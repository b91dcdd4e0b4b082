package cyvirel.view.viewmodel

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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Fetches order status and routes the outcome to one of several LiveData streams chosen by the
 * caller.
 */
class HomeViewModel(private val aiRepository: ApiAiRepository) : BaseScopeViewModel() {

    /**
     * Each stream must be assigned before getOrderStatus posts to it; reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException inside the coroutine.
     */
    private lateinit var orderStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderListStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderDetailStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderAMCStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderHealthCardStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderServiceDetailStatusLiveData: MutableLiveData<Event<BaseResultState>>
    /**
     * from picks the target stream: 0 detail, 1 list, 2 AMC, 3 health card, 4 service detail; -1
     * and any other value post to orderStatusLiveData.
     */
    fun getOrderStatus(
        requestMap: HashMap<String, String>,
        from: Int=-1
    ) {
        launch {
            // Network and parsing exceptions become Failures here, so the routing below still runs
            // when the call fails.
            val orderStatusResponse: Result<Any?> = try {
                val response = aiRepository.getOrderStatusAsync(requestMap).await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    // Bodies of any other type, including a null body, count as success with the
                    // HTTP code.
                    when (body) {
                        is ServerResponse<*> -> {
                            // status wins over error, and a non-null error is preferred to message
                            // as the failure text.
                            when {
                                body.status -> Result.Success(body, response.code())
                                body.error != null -> Result.Failure(body.error, body.errorCode)
                                else -> Result.Failure(body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // This wrapper's failures always carry code 0, not an error code
                                // from the body.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            when {
                                body.status -> Result.Success(body, response.code())
                                body.error != null -> Result.Failure(body.error, body.errorCode)
                                else -> Result.Failure(body.message, body.errorCode)
                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // A null error body is parsed as "", which Moshi rejects; each parse below
                    // catches that and yields null.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn; the first one that yields a message wins.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each format is tried in its own try, so a body that does not fit one adapter
                    // still reaches the next.
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // All field error lists are merged into one string, e.g.
                        // {"a":["x","y"],"b":["z"]} becomes "x, y, z".
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which falls through to null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Precedence is RSA reason, default message, dynamic errors, single error,
                    // JSON:API message, then the fixed text.
                    val errorMessage = reason ?: defaultMessage ?: dynamicErrors ?: singleError
                        ?: jsonApiMessage ?: "Internal Server Error"
                    // A 404 keeps its status code but sends an empty message.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // 101 is not an HTTP status; it marks an unreachable host.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // UnknownHostException and SocketTimeoutException must stay above this catch, or
                // they would be swallowed here with an empty message.
                Result.Failure("", 500)
            }
            // postValue is used because the coroutine may not be on the main thread; values posted
            // before the main thread runs collapse to the last one.
            when (from) {
                0->  orderDetailStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                // Observers receive only the data field of the success body.
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                1-> orderListStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                2-> orderAMCStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                3-> orderHealthCardStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                4-> orderServiceDetailStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                else-> orderStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
            }
        }
    }

}
