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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var accessoriesOffersStatusLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var accessoriesListStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesPopularStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * With the default settings this flow keeps no replay, so a result emitted while nothing is
     * collecting is dropped; collectors must subscribe before calling getAccessoriesProducts.
     */
    private val _accessoriesProductSectionFlow = MutableSharedFlow<ResultState>()

    val accessoriesOfferStatus: LiveData<Event<ResultState>>
        get() {
            // Each status LiveData is created on first read, so every observer of the same
            // property gets one shared instance.
            if (!::accessoriesOffersStatusLiveData.isInitialized)
                accessoriesOffersStatusLiveData = MutableLiveData()
            return accessoriesOffersStatusLiveData
        }
    val accessoriesPopularStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesPopularStatusLiveData.isInitialized)
                accessoriesPopularStatusLiveData = MutableLiveData()
            return accessoriesPopularStatusLiveData
        }
    val accessoriesListStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesListStatusLiveData.isInitialized)
                accessoriesListStatusLiveData = MutableLiveData()
            return accessoriesListStatusLiveData
        }

    /**
     * The returned Job lets the caller cancel the request; results arrive only through
     * accessoriesProductSectionFlow.
     */
    fun getAccessoriesProducts(hashMap: HashMap<String, String>): Job =
        launch {
            val result = try {
                val response =
                    repository.getAccessoriesProductsAsync(hashMap).await()
                if (response.isSuccessful) {
                    // A 2xx response can still be a logical failure, so the body's own status flag
                    // decides success for each known wrapper type.
                    when (val rsBody = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                rsBody.status -> {
                                    Result.Success(response.body(), response.code())
                                }
                                rsBody.error != null -> {
                                    Result.Failure(rsBody.error, rsBody.errorCode)
                                }
                                else -> Result.Failure(rsBody.message, rsBody.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> ->
                            if (rsBody.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(rsBody.message, 0)
                        is ServerRazorPayResponse<*> -> {
                            when {
                                rsBody.status -> {
                                    Result.Success(response.body(), response.code())
                                }
                                rsBody.error != null -> {
                                    Result.Failure(rsBody.error, rsBody.errorCode)
                                }
                                else -> Result.Failure(rsBody.message, rsBody.errorCode)
                            }
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body is read once into a string so that every adapter below parses
                    // the same text.
                    val errString = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Try each known error body shape in turn; the first one that yields a message wins.
                    val reason = try {
                        val error = moshi.adapter(RsaErrorResponse::class.java).fromJson(errString)
                        error?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val messageOnly = try {
                        val error =
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(errString)
                        error?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errorsOnly = try {
                        val error =
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errString)
                        // All field errors are merged, e.g. {"a":["x","y"],"b":["z"]} becomes "x,
                        // y, z".
                        error?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorOnly = try {
                        val error =
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(errString)
                        error?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonAPIErrorOnly = try {
                        val error =
                            moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errString)
                        // Only the first entry's message is kept.
                        error?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message wins in this order, so an RSA-style reason
                    // overrides every other shape; if none parse, a fixed fallback is used.
                    val finalError =
                        reason
                            ?: messageOnly
                            ?: errorsOnly
                            ?: singleErrorOnly
                            ?: jsonAPIErrorOnly
                            ?: "Internal Server Error"

                    // A 404 always yields an empty message, even when the body parsed into a
                    // readable error.
                    val finaldata = if (response.raw().code() == 404) {
                        ""
                    } else {
                        finalError
                    }

                    Result.Failure(finaldata, response.code())
                }
            } catch (e: UnknownHostException) {
                // Code 101 lets callers tell a missing connection apart from server errors, which
                // use 500.
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (e: Exception) {
                // Any other exception becomes a 500 with an empty message.
                Result.Failure(errorMessage = "", code = 500)
            }

            _accessoriesProductSectionFlow.emit(
                when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    }

                    is Result.Success -> {
                        ResultState.Success(
                            (result.body as ServerResponse<*>).data
                        )
                    }
                }
            )
        }

    val accessoriesProductSectionFlow: SharedFlow<ResultState> = _accessoriesProductSectionFlow
}
