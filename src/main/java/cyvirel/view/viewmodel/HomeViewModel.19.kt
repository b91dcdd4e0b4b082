package cyvirel.view.viewmodel

import android.app.Application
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseScopeViewModel(application) {

    internal val repository: ApiRepository =
        ApiRepository(application.applicationContext)

    private lateinit var homePageAdditionalLiveData: MutableLiveData<Event<ResultState>>


    fun homeAdditionalApi(map: HashMap<String, String>): Job = launch {
        val baseResulter: Result<*> = try {
            val data = repository.homePageAdditionalServicesApiAsync(map)
            val response = data.await()
            if (response.isSuccessful) {
                when (val body = response.body()) {
                    is ServerResponse<*> -> {
                        if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            // A non-null error takes precedence over message.
                            if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            // This body type supplies no error code, so 0 is used.
                            Result.Failure(
                                body.message, 0
                            )
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(
                                    body.message, body.errorCode
                                )
                            }
                        }
                    }
                    else -> {
                        // Any other body, null included, counts as success with the HTTP code.
                        Result.Success(body, response.code())
                    }
                }
            } else {
                // The body is read once into a string so every adapter below parses the same text;
                // with no body the parses fail and the fallback text is used.
                val errorBody1: String = response.errorBody()?.source()?.readUtf8() ?: ""
                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each known error body format is tried in turn; a format that fails to parse yields null
                val rsaData = moshi.adapter(RsaErrorResponse::class.java).run {
                    try { fromJson(errorBody1)?.reason } catch (e: Exception) { null }
                }

                val defaultData = moshi.adapter(DefaultErrorResponse::class.java).run {
                    try { fromJson(errorBody1)?.message } catch (e: Exception) { null }
                }

                val dynamicErrorData = moshi.adapter(DynamicErrorResponse::class.java).run {
                    try {
                        // All message lists are merged, e.g. {"phone":["a"],"name":["b","c"]}
                        // gives "a, b, c".
                        fromJson(errorBody1)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) { null }
                }

                val singleErrorData = moshi.adapter(SingleErrorResponse::class.java).run {
                    try { fromJson(errorBody1)?.error } catch (e: Exception) { null }
                }

                val jsonApiErrorData = moshi.adapter(JsonApiErrorResponse::class.java).run {
                    // Only the first entry is used; an empty list throws here and so yields null.
                    try { fromJson(errorBody1)?.errorList?.get(0)?.message } catch (e: Exception) { null }
                }


                // The first non-null message wins, in this order; an RSA reason hides a default
                // message even if both parse, and "Internal Server Error" is used only when every
                // format yields null.
                val finalErrorMessage = (rsaData
                    ?: defaultData
                    ?: dynamicErrorData
                    ?: singleErrorData
                    ?: jsonApiErrorData
                    ?: "Internal Server Error")


                // A 404 always posts an empty message, whatever the error body held, while keeping
                // the 404 code.
                val errorMessage = if (response.raw().code() == 404) {
                    ""
                } else {
                    finalErrorMessage
                }
                Result.Failure(errorMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // Any exception while building or posting the event is reported and printed, not rethrown,
        // so the job still completes normally.
        try {
            homePageAdditionalLiveData.postValue(
                Event(
                    when (baseResulter) {
                        is Result.Failure -> ResultState.Failure(
                            baseResulter.errorMessage,
                            baseResulter.code
                        )
                        is Result.Success -> ResultState.Success((baseResulter.body as ServerResponse<*>).data)
                    }
                )
            )
        } catch (e: Exception) {
            BaseFragment.crashException(e, "HomeViewModel")
            e.printStackTrace()
        }
    }

}
