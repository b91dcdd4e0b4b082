package cyvirel.view.viewmodel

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
import cyvirel.view.model.home.ChangeCarModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {
    private lateinit var changeCarLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var chatSupportLiveData: MutableLiveData<Event<ResultState>>



    fun getChangeCar() {
        launch {
            val changeCarAsync = repository.getChangeCarAsync()
            val result = try {

                val response = changeCarAsync.await()
                if (response.isSuccessful) {
                    val res = response.body()
                    when (res) {
                        is ServerResponse<*> -> {
                            when {
                                // status is checked before error, so a body with status true
                                // counts as success even when it also carries an error.
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    Result.Failure(res.error, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (res.status) {
                                Result.Success(res, response.code())
                            } else {
                                // SOS failures always report code 0, not the server's error code.
                                Result.Failure(res.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> ->
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    Result.Failure(res.error, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        else -> {
                            // Any other body type, including a null body, is treated as success.
                            Result.Success(res, response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string (empty when absent) so every
                    // format below parses the same text.
                    val errResponse = response.errorBody()?.source()?.readUtf8().orEmpty()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Takes the first error text found among the known error body formats
                    fun parseError(vararg adapters: () -> String?): String {
                        // Order of the lambdas sets priority; the first format that yields
                        // non-null text wins, and if none does the message falls back to "Internal
                        // Server Error".
                        return adapters.firstNotNullOfOrNull { it() } ?: "Internal Server Error"
                    }

                    // Each format is tried inside runCatching, so a body that does not match one
                    // shape gives null for it instead of reaching the outer catch.
                    val reasonError = runCatching {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errResponse)?.reason
                    }.getOrNull()
                    val defaultE = runCatching {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errResponse)?.message
                    }.getOrNull()
                    val dynamicError = runCatching {
                        val dynamicErrorParsed =
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errResponse)
                        // Joins the message lists of all keys, e.g. {"a":["x"],"b":["y","z"]}
                        // gives "x, y, z".
                        dynamicErrorParsed?.errors?.values?.flatten()?.joinToString(", ")
                    }.getOrNull()
                    val singleError = runCatching {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errResponse)?.error
                    }.getOrNull()
                    val jsonApiError = runCatching {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errResponse)?.errorList?.firstOrNull()?.message
                    }.getOrNull()

                    val result = parseError({ reasonError }, { defaultE }, { dynamicError }, { singleError }, { jsonApiError })
                    // A 404 always carries an empty message, dropping any parsed error text.
                    Result.Failure(if (response.raw().code() == 404) "" else result, response.code())


                }
            } catch (e: UnknownHostException) {
                // No DNS resolution reports code 101; timeouts and any other exception report 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // postValue may be called from any thread; each result is wrapped in a new Event.
            changeCarLiveData.postValue(Event(when (result) {
                is Result.Failure<*> -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
                is Result.Success<*> -> {
                    ResultState.Success((result.body as ServerResponse<*>).data)
                }
            }))
        }
    }

    fun getChangeCarStatus(): LiveData<Event<ResultState>> {
        // Created on first request; later calls return the same instance.
        if (!this::changeCarLiveData.isInitialized) {
            changeCarLiveData = MutableLiveData()
        }
        return changeCarLiveData
    }

    fun getChatSupportStatus(): LiveData<Event<ResultState>> {
        if (!this::chatSupportLiveData.isInitialized) {
            chatSupportLiveData = MutableLiveData()
        }
        return chatSupportLiveData
    }
}
