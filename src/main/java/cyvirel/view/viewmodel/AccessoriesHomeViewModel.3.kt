package cyvirel.view.viewmodel

import android.app.Application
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

class AccessoriesHomeViewModel(application: Application) :
    BaseScopeViewModel(application) {

    private val repository = ApiRepository()

    private lateinit var accessoriesComboStatusLiveData: MutableLiveData<Event<ResultState>>

    fun accessoriesComboApi(map: HashMap<String,String>) {
        launch {
            val call = repository.accessoriesComboApiAsync(map)
            val apiResult = try {
                // Awaiting inside the try lets network exceptions become failures instead of
                // escaping the coroutine.
                val response = call.await()
                if (response.isSuccessful) {
                    val body = response.body()

                    when(body) {
                        is ServerResponse<*> -> {
                            when {
                                // Status is checked first; a failed body reports error in
                                // preference to message.
                                body.status -> {
                                    Result.Success(body, response.code())
                                }
                                body.error != null -> {
                                    Result.Failure(body.error, body.errorCode)
                                }
                                else -> {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // SOS failures always use code 0 rather than a code from the body.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                body.status -> {
                                    Result.Success(body, response.code())
                                }
                                body.error != null -> {
                                    Result.Failure(body.error, body.errorCode)
                                }
                                else -> {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body type counts as success without checking a status.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string, which no adapter can parse, so
                    // the message falls back to "Internal Server Error".
                    val error = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each known error body format is tried in turn; the first message found is used.
                    val rsaErrorResponse: String? = moshi.adapter(RsaErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.reason } catch (e: Exception) { null } }
                    val defaultErrorResponse = moshi.adapter(DefaultErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.message } catch (e: Exception) { null } }
                    // All messages from every entry are flattened into one string, e.g. values
                    // ["x"] and ["y","z"] give "x, y, z".
                    val dynamicErrorResponse = moshi.adapter(DynamicErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null } }
                    val singleErrorResponse = moshi.adapter(SingleErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.error } catch (e: Exception) { null } }
                    // An empty error list makes get(0) throw, which is caught and yields null, so
                    // the chain moves on.
                    val jsonApiErrorResponse = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.errorList?.get(0)?.message } catch (e: Exception) { null } }
                    // Order sets priority: the first format that yields a non-null message wins.
                    val errorResponseMessage = rsaErrorResponse
                        ?: defaultErrorResponse
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"
                    // A 404 always carries an empty message, discarding whatever text was parsed,
                    // so only the code reports it.
                    val finalErrorResponse = if (response.raw().code == 404) "" else errorResponseMessage
                    Result.Failure(finalErrorResponse, response.code())
                }
            } catch (e: UnknownHostException) {
                // Unknown host maps to code 101, timeout to 500, and any other exception to 500
                // with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // postValue can be called from a background thread.
            accessoriesComboStatusLiveData.postValue(
                Event(
                    when (apiResult) {
                        is Result.Failure -> ResultState.Failure(apiResult.errorMessage,
                            apiResult.code)
                        is Result.Success -> {
                            val response = apiResult.body as ServerResponse<*>
                            ResultState.Success(response.data)
                        }
                    }
                )
            )
        }
    }
}
