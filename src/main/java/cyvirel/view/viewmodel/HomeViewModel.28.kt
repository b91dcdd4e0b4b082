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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel(
    private val repository: ApiRepository,
) : BaseScopeViewModel() {

    private lateinit var searchAccessoriesStatusLiveData: MutableLiveData<Event<ResultState>>

    fun searchTopAccessoriesApiAsync(map: HashMap<String, String>) {
        launch {
            val networkCall = repository.searchTopAccessoriesApiAsync(map)
            val result: Result<Any?> = try {
                val response = networkCall.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // A true status gives success even when error or errorCode are also
                            // set.
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> ->
                            if (body.status) Result.Success(body, response.code())
                            else Result.Failure(body.message, 0)

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // Try each known error body format; the first message found is used.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // With no error body the empty string makes fromJson throw; the catch
                        // yields null, as for a body that does not fit this format.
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
                        // All per-field lists are merged into one string, e.g.
                        // {"a":["x","y"],"b":["z"]} becomes "x, y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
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
                        // An empty error list throws on get(0); the catch turns that into null so
                        // the next fallback applies.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Precedence when several formats match: reason, then message, then joined
                    // dynamic errors, then error, then the first JSON:API message. The fixed text
                    // is used only when none of them yields a value.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks a host lookup failure, so the UI can tell it apart from the 500
                // used for timeouts and other exceptions.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // postValue is used so the result can be delivered from a thread other than main.
                searchAccessoriesStatusLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure ->
                                ResultState.Failure(result.errorMessage, result.code)

                            is Result.Success -> {
                                val r = result.body as ServerResponse<*>
                                val data = r.data
                                ResultState.Success(data)
                            }
                        }
                    )
                )
            } catch (e: Exception) {
                // Any exception while building or posting the event is reported here and does not
                // propagate out of the coroutine.
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }
}
