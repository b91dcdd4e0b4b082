package cyvirel.view.viewmodel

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

/**
 * Calls the accessories list API from a coroutine, turns the response or the failure
 * into a Result, and posts it to the live data.
 */
class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var accessoriesListStatusLiveData: MutableLiveData<Event<ResultState>>


    /**
     * Each call posts exactly one Event to accessoriesListStatusLiveData, either Success with the
     * response data or Failure with a message and code. The exception is a Success whose body is
     * not ServerResponse, which posts nothing.
     */
    fun accessoriesListApi(map: HashMap<String, String>){
        launch {
            val result = try {
                val data = repository.accessoriesListAsync(map).await()
                if (data.isSuccessful) {
                    // Any body type not matched below, including null, counts as success with the
                    // HTTP code.
                    when (val serverResponse = data.body()) {
                        is ServerResponse<*> -> {
                            val error = serverResponse.error
                            if (serverResponse.status) {
                                Result.Success(
                                    serverResponse,
                                    data.code()
                                )
                            } else {
                                when {
                                    // When a failed response has both, the error field takes
                                    // precedence over message.
                                    error != null -> {
                                        Result.Failure(
                                            error,
                                            serverResponse.errorCode
                                        )
                                    }
                                    else -> {
                                        Result.Failure(
                                            serverResponse.message,
                                            serverResponse.errorCode
                                        )
                                    }
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(
                                    serverResponse,
                                    data.code()
                                )
                            } else {
                                // SOS failures are posted with code 0, not an error code from the
                                // body.
                                Result.Failure(
                                    serverResponse.message,
                                    0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val error = serverResponse.error
                            if (serverResponse.status) {
                                Result.Success(
                                    serverResponse,
                                    data.code()
                                )
                            } else {
                                when {
                                    error != null -> {
                                        Result.Failure(
                                            error,
                                            serverResponse.errorCode
                                        )
                                    }
                                    else -> {
                                        Result.Failure(
                                            serverResponse.message,
                                            serverResponse.errorCode
                                        )
                                    }
                                }
                            }
                        }
                        else -> Result.Success(
                            serverResponse,
                            data.code()
                        )
                    }
                } else {
                    // The error body is read once into a string and reused by every parse. A
                    // missing body gives "", which fails every parse and ends at the fixed
                    // fallback text.
                    val errorData = data.errorBody()?.source()?.readUtf8().orEmpty()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // 1. Parsing for 'reason'
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // The five parses below run on the same string and do not depend on each
                    // other. A parse that throws or lacks the field gives null, so the next
                    // candidate in the fallback chain is used.
                    val reasonResponse = try {
                        rsaAdapter.fromJson(errorData)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    // 2. Parsing for 'message'
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val messageResponse = try {
                        defaultAdapter.fromJson(errorData)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // 3. Parsing dynamic errors field
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        val errorMap = dynamicAdapter.fromJson(errorData)?.errors
                        // All lists are flattened into one string, for example
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                        errorMap?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    // 4. Parsing error wrapped as single string
                    val singleErrorResponse = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage = try {
                        singleErrorResponse.fromJson(errorData)?.error
                    } catch (e: Exception) {
                        null
                    }

                    // 5. Parsing JSON API formatted errors
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse = try {
                        // An empty error list makes get(0) throw, and the catch turns that into
                        // null.
                        jsonApiAdapter.fromJson(errorData)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Final fallback message logic
                    val error = reasonResponse
                        ?: messageResponse
                        ?: dynamicErrors
                        ?: singleErrorMessage
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    // A 404 always posts an empty message, whatever the body parsed to. The HTTP
                    // code is still passed with it.
                    val errorMessage = if (data.raw().code() == 404) {
                        ""
                    } else {
                        error
                    }

                    Result.Failure(errorMessage, data.code())
                }

            } catch (e:  UnknownHostException) {
                // UnknownHostException and SocketTimeoutException must be caught before Exception.
                // The codes are 101 and 500, and any other exception gives 500 with an empty
                // message.
                Result.Failure("Failed to connect to server",  101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout",  500)
            } catch (e: Exception) {
                Result.Failure("",  500)
            }

            // Posting has its own try, so an exception here goes to crashException instead of
            // being turned into a Result.
            try {
                when (result) {
                    is Result.Failure -> {
                        accessoriesListStatusLiveData.postValue(
                            Event(
                                ResultState.Failure(
                                    result.errorMessage,
                                    result.code

                                )
                            )
                        )
                    }

                    is Result.Success -> {
                        // A Success is only unwrapped as ServerResponse, so other body types throw
                        // here. The catch below reports them, and nothing is posted for that call.
                        val sorData = (result.body as ServerResponse<*>).data
                        accessoriesListStatusLiveData.postValue(Event(ResultState.Success(sorData)))

                    }
                }
            }catch (e:Exception){
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }


}
