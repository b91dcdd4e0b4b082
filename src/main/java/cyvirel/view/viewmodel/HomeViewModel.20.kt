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
import cyvirel.view.model.home.HomeBannersModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseScopeViewModel(){

    internal val repository: ApiRepository =
        ApiRepository.getInstance(application)
    private lateinit var homeBannersLiveData: MutableLiveData<Event<ResultState>>

    // Loads the home page banners and posts the outcome to homeBannersLiveData.
    fun homeBannerApi(map: HashMap<String, String>): Job = launch {
        val apiServer = repository.homePageBannersApiAsync(map)
        val response = try {
            val response = apiServer.await()
            if (response.isSuccessful) {
                when (response.body()) {
                    is ServerResponse<*> -> {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(serverResponse, response.code())
                        } else {
                            // The error field takes priority over message when both are present.
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success<Any?>(sosResponse, response.code())
                        } else {
                            // SOS failures always carry code 0, since this response type supplies
                            // no error code.
                            Result.Failure(sosResponse.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        val razorpayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorpayResponse.status) {
                            Result.Success<Any?>(razorpayResponse, response.code())
                        } else {
                            if (razorpayResponse.error != null) {
                                Result.Failure(razorpayResponse.error, razorpayResponse.errorCode)
                            } else Result.Failure(
                                razorpayResponse.message,
                                razorpayResponse.errorCode
                            )
                        }
                    }
                    else -> {
                        // Bodies of other types count as success without a status check.
                        Result.Success<Any?>(response.body(), response.code())
                    }
                }
            } else {
                // With no error body the text is empty, every parse below throws and yields null,
                // and the fixed text is used.
                val errorResponse = response.errorBody()?.source()?.readUtf8() ?: ""
                val moshi =
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                // Every known error format is tried; the first one that yields a text wins.
                val adapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaReason: String? = try {
                    adapter.fromJson(errorResponse)?.reason
                } catch (e: Exception) {
                    null
                }
                val defaultErrorResponse = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultMessage: String? = try {
                    defaultErrorResponse.fromJson(errorResponse)?.message
                } catch (e: Exception) {
                    null
                }
                val singleErrorResponse = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrors: String? = try {
                    // Every field's messages are merged, e.g. {"errors":{"a":["x","y"],"b":["z"]}}
                    // gives "x, y, z".
                    singleErrorResponse.fromJson(errorResponse)?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val dErrorResponse = moshi.adapter(SingleErrorResponse::class.java)
                val singleError: String? = try {
                    dErrorResponse.fromJson(errorResponse)?.error
                } catch (e: Exception) {
                    null
                }
                val errorListAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val apiErrorMessage: String? = try {
                    // An empty errorList makes get(0) throw, so it falls back to null.
                    errorListAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                } catch (e: Exception){
                    null
                }
                // The order sets precedence: RSA reason, then default message, dynamic errors,
                // single error, JSON:API message, then the fixed text.
                var error: String = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError
                    ?: apiErrorMessage ?: "Internal Server Error"
                // A 404 always posts an empty message, whatever the error body says.
                if (response.raw().code==404){
                    error = ""
                }
                Result.Failure( error, response.code())
            }
        } catch (ex: UnknownHostException) {
            // These codes are set here, not taken from an HTTP response.
            Result.Failure("Failed to connect to server", 101)
        } catch (ex: java.net.SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (ex: Exception) {
            // Any other exception, including a parse failure on a successful body, gives an empty
            // message.
            Result.Failure("", 500)
        }
        // Any exception while mapping or posting, including a Success body that is not a
        // ServerResponse failing the cast below, is reported through crashException, and no value
        // is posted.
        try {
            val serverResponse = when (response) {
                is Result.Failure -> {
                    ResultState.Failure(response.errorMessage, response.code)
                }
                is Result.Success -> {
                    ResultState.Success((response.body as ServerResponse<*>).data)
                }
            }
            homeBannersLiveData.postValue(Event(serverResponse))
        } catch (e: Exception) {
            BaseFragment.crashException(e,"HomeViewModel")
            e.printStackTrace()
        }
    }
}
