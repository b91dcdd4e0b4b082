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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    /*Accessories Preferred Service Buddy*/
    private lateinit var accPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    /*Accessories Best Seller*/
    private lateinit var accessoriesBestSellerStatusLiveData: MutableLiveData<Event<ResultState>>


    /*Accessories Preferred Service Buddy Get*/
    fun getAccPreferredServiceBuddy(map: HashMap<String, String>): Job = launch {
        val result = try {
            val response = repository.getAccPreferredServiceBuddyAsync(map).await()
            val body = response.body()

            if (response.isSuccessful) {
                if (body is ServerResponse<*>) {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        // A non-null error is preferred over message. Both carry the server's
                        // errorCode.
                        if (body.error != null) Result.Failure(
                            body.error!!,
                            body.errorCode
                        ) else Result.Failure(body.message, body.errorCode)
                    }
                } else if (body is ServerSOSResponse<*>) {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        // SOS failures carry no error code, so 0 is passed.
                        Result.Failure(body.message, 0)
                    }
                } else if (body is ServerRazorPayResponse<*>) {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        if (body.error != null) Result.Failure(
                            body.error!!,
                            body.errorCode
                        ) else Result.Failure(body.message, body.errorCode)
                    }
                } else {
                    // A body of any other type counts as success without a status check.
                    Result.Success(body, response.code())
                }
            } else {
                // The error body is read into one string because reading consumes the source. All
                // five parses below reuse it.
                val errJson = response.errorBody()?.source()?.readUtf8()

                val moshi =
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                val rsa =
                    try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(errJson.orEmpty())?.reason
                    } catch (e: Exception) {
                        // A body that does not match this shape throws or gives null. Either way
                        // this format is skipped.
                        null
                    }

                val def =
                    try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(errJson.orEmpty())?.message
                    } catch (e: Exception) {
                        null
                    }

                val dynamic =
                    try {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errJson.orEmpty())
                            ?.errors
                            ?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                val single =
                    try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errJson.orEmpty())?.error
                    } catch (e: Exception) {
                        null
                    }

                val jsonApi =
                    try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errJson.orEmpty())
                            ?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                // The first format that yields a non-null value wins, so an RSA reason outranks
                // every other message. If none parse, the fixed text is used.
                val finalError =
                    rsa
                        ?: def
                        ?: dynamic
                        ?: single
                        ?: jsonApi
                        ?: "Internal Server Error"

                // A 404 is reported without a message
                val errMessage =
                    if (response.raw().code == 404) "" else finalError

                Result.Failure(errMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            // These codes are set here, not taken from an HTTP response, so callers can tell a
            // connection failure from a timeout.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other failure, including ones raised while parsing a successful body, ends up as
            // an empty message with code 500.
            Result.Failure("", 500)
        }

        // getAccPreferredServiceBuddyStatus() must run before this point, since the lateinit
        // property is only created there and reading it earlier throws. postValue lets this run
        // off the main thread.
        accPreferredServiceBuddyLiveData.postValue(
            Event(
                when (result) {
                    is Result.Success -> ResultState.Success(
                        (result.body as ServerResponse<*>).data
                    )
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        )
    }

    /**
     * The LiveData is created on first request, and later calls return the same instance.
     */
    fun getAccPreferredServiceBuddyStatus(): LiveData<Event<ResultState>> {
        if (!::accPreferredServiceBuddyLiveData.isInitialized) accPreferredServiceBuddyLiveData =
            MutableLiveData()
        return accPreferredServiceBuddyLiveData
    }

    fun getAccessoriesBestSellerStatus(): LiveData<Event<ResultState>> {
        if (!::accessoriesBestSellerStatusLiveData.isInitialized) accessoriesBestSellerStatusLiveData =
            MutableLiveData()
        return accessoriesBestSellerStatusLiveData
    }


}
