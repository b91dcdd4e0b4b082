package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import cyvirel.retail.base.BaseResultState
import cyvirel.view.model.challan.RecentChallanSearchModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

    private var orderStatusLiveData: MutableLiveData<Event<BaseResultState>>? = null
    private var preferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>? = null
    private var searchAccessoriesStatusLiveData: MutableLiveData<Event<ResultState>>? = null
    private var serviceReminderLiveData: MutableLiveData<Event<ResultState>>? = null
    private var orderServiceDetailStatusLiveData: MutableLiveData<Event<BaseResultState>>? = null

    /**
     * Created on first access and then reused, so every observer shares one instance.
     */
    fun getOrderStatusLiveData(): LiveData<Event<BaseResultState>> {
        if (orderStatusLiveData == null) {
            orderStatusLiveData = MutableLiveData()
        }
        return orderStatusLiveData!!
    }

    val preferredServiceBuddyStatus: LiveData<Event<ResultState>>
        get() {
            if (preferredServiceBuddyLiveData == null) {
                preferredServiceBuddyLiveData = MutableLiveData()
            }
            return preferredServiceBuddyLiveData!!
        }

    /**
     * Read from the repository on every access; never cached.
     */
    val recentChallanSearches: List<RecentChallanSearchModel>? get() = repository.getRecentChallanSearches()

    val referralAmountViewModel = MutableLiveData<String>()


    val searchAccessoriesStatus: LiveData<Event<ResultState>>
        get() {
            if (searchAccessoriesStatusLiveData == null) {
                searchAccessoriesStatusLiveData = MutableLiveData()
            }
            return searchAccessoriesStatusLiveData!!
        }

    /**
     * Results are emitted to _filteredServiceListFlow, not to a LiveData. The returned Job lets
     * the caller cancel the request.
     */
    fun getServicesByIds(map: HashMap<String, String>): Job {
        return viewModelScope.launch {
            // The request is created outside the guarded block; only awaiting it is guarded
            val servicesByIdsAsync = repository.getServicesByIdsAsync(map)
            val response: Result<Any?> = try {
                val response = servicesByIdsAsync.await()
                if (response.isSuccessful) {
                    // Any other body type, including a null body, counts as success. A
                    // ServerSOSResponse failure always carries code 0.
                    when (val body = response.body()) {
                        is ServerResponse<*> ->
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }

                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> if (body.status) {
                            Result.Success(body, response.code())

                        } else if (body.error != null) {
                            Result.Failure(body.error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }


                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // The error body can be read only once, so it is kept as a string and reused
                    // by every parser.
                    val errorMessage: String? = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val defaultErrorReason = try {
                        // A missing error body is parsed as empty text. Every parser then fails,
                        // and each failure is caught as null, so the message falls back to the
                        // default.
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultErrorMessage = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicErrorMessage = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleErrorMessage = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiErrorMessage = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first parser that yields a value wins, in this order. A body carrying
                    // both a reason and a message reports the reason.
                    val error = defaultErrorReason
                        ?: defaultErrorMessage
                        ?: dynamicErrorMessage
                        ?: singleErrorMessage
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the error body held.
                    Result.Failure(
                        if (response.raw().code() == 404) "" else error,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // These codes are set locally, not taken from an HTTP response. The specific
                // exceptions must stay above the general Exception catch, or they would never be
                // matched.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: java.net.SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: java.lang.Exception) {
                Result.Failure("", 500)
            }
            try {
                // The Success branch casts the body to ServerResponse, so a success carrying any
                // other body type throws here. The catch reports it through crashException and
                // emits nothing, rather than failing the coroutine.
                _filteredServiceListFlow.emit(when (response) {
                    is Result.Failure -> ResultState.Failure(response.errorMessage, response.code)
                    is Result.Success -> ResultState.Success((response.body as ServerResponse<*>).data)
                })
            } catch (ex: Exception) {
                BaseFragment.crashException(ex, "HomeViewModel")
                ex.printStackTrace()
            }
        }
    }

    val serviceReminderStatus: LiveData<Event<ResultState>>
        get() {
            if (serviceReminderLiveData == null) {
                serviceReminderLiveData = MutableLiveData()
            }
            return serviceReminderLiveData!!
        }

    val serviceDetailStatusLiveData: LiveData<Event<BaseResultState>>
        get() {
            if (orderServiceDetailStatusLiveData == null) {
                orderServiceDetailStatusLiveData = MutableLiveData()
            }
            return orderServiceDetailStatusLiveData!!
        }
}
