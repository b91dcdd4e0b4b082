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

class AccessoriesHomeViewModel (private val repository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var accessoriesDetailStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * The map is forwarded unchanged. The outcome is delivered only through
     * accessoriesDetailStatusLiveData, wrapped in an Event.
     */
    fun accessoriesDetailApi(map: HashMap<String, String>){
        launch {
            val result: Result<Any?> = try {
                val response = repository.accessoriesDetailsAsync(map).await()
                if (response.isSuccessful) {
                    when (val serverBody: Any? = response.body()) {
                        is ServerResponse<*> -> when {
                            // For these bodies, status alone decides success. On failure, error is
                            // preferred over message, and the code comes from the body's
                            // errorCode, not the HTTP status.
                            serverBody.status -> Result.Success(
                                body = response.body(),
                                code = response.code()
                            )
                            serverBody.error != null -> Result.Failure(
                                errorMessage = serverBody.error,
                                code = serverBody.errorCode
                            )
                            else -> Result.Failure(
                                errorMessage = serverBody.message,
                                code = serverBody.errorCode
                            )
                        }
                        is ServerSOSResponse<*> -> if (serverBody.status) {
                            Result.Success(
                                body = response.body(),
                                code = response.code()
                            )
                        } else {
                            // SOS failures always carry code 0, whatever the HTTP status was.
                            Result.Failure(
                                errorMessage = serverBody.message,
                                code = 0
                            )
                        }
                        is ServerRazorPayResponse<*> -> when {
                            serverBody.status -> Result.Success(
                                body = response.body(),
                                code = response.code()
                            )
                            serverBody.error != null -> Result.Failure(
                                errorMessage = serverBody.error,
                                code = serverBody.errorCode
                            )
                            else -> Result.Failure(
                                errorMessage = serverBody.message,
                                code = serverBody.errorCode
                            )
                        }
                        else -> Result.Success(
                            body = response.body(),
                            code = response.code()
                        )
                    }
                } else {
                    // The error body is read once into a string so that every adapter below parses
                    // the same text. A missing body is passed on as an empty string.
                    val errorData = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val jsonAdapterRSA = moshi.adapter(RsaErrorResponse::class.java)
                    // Each shape is parsed on its own. A parse that throws only nulls that one
                    // candidate, so a later shape can still supply the message.
                    val errorRSA = try {
                        jsonAdapterRSA.fromJson(errorData ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val message = errorRSA?.reason

                    val jsonAdapterDefault = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorResponse = try {
                        jsonAdapterDefault.fromJson(errorData ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val message1 = errorResponse?.message

                    val jsonAdapterDynamic = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorDynamic = try {
                        jsonAdapterDynamic.fromJson(errorData ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val message2 = try {
                        // Joins every list in the errors map into one string. For example, errors
                        // {a=[x], b=[y, z]} gives "x, y, z".
                        errorDynamic?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val jsonAdapterSingleError = moshi.adapter(SingleErrorResponse::class.java)
                    val errorSingle = try {
                        jsonAdapterSingleError.fromJson(errorData ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val message3 = errorSingle?.error

                    val jsonAdapterJsonApiError = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorJsonApi = try {
                        jsonAdapterJsonApiError.fromJson(errorData ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val message4 = try {
                        // get(0) throws on an empty list. The catch turns that into null, so the
                        // fallback chain continues.
                        errorJsonApi?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // A 404 is reported with an empty message
                    val errorMessage = if (response.raw().code() == 404) {
                        ""
                    } else {
                        // Messages are tried in a fixed order: RSA reason, default message, joined
                        // dynamic errors, single error, first JSON:API error. "Internal Server
                        // Error" is used only when all five are null.
                        message ?: message1 ?: message2 ?: message3 ?: message4
                                ?: "Internal Server Error"
                    }
                    Result.Failure(
                        errorMessage = errorMessage,
                        code = response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Network exceptions map to fixed codes: 101 for an unresolved host, and 500 for a
                // timeout or any other exception. Any other exception gets an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Any exception while posting is reported through crashException, so it never escapes
            // the coroutine.
            try {
                when (result) {
                    is Result.Failure -> {
                        accessoriesDetailStatusLiveData.postValue(
                            Event(
                                ResultState.Failure(
                                    errorMessage = result.errorMessage,
                                    code = result.code
                                )
                            )
                        )
                    }
                    is Result.Success<*> -> {
                        // Success posts only body.data. A success body that is not a
                        // ServerResponse throws on this cast and goes to the catch below instead
                        // of being posted.
                        val body = result.body as ServerResponse<*>
                        accessoriesDetailStatusLiveData.postValue(Event(ResultState.Success(body.data)))
                    }
                }
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }


}
