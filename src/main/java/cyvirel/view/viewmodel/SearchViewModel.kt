/*
 * Runs the search screens' network requests and search-history calls. Public methods start
 * repository calls on the view model's own coroutine scope. Private suspend handlers await each
 * Deferred Retrofit response, turn it into a Result and post a ResultState wrapped in Event to one
 * LiveData per request kind, which the screen observes. Every handler follows the same path: on a
 * 2xx status the envelope's status flag decides success; on any other status the error body is
 * tried against five error shapes; network exceptions become fixed messages and codes. The two
 * global searches are debounced by keeping their Job and cancelling it on each new query.
 */
package cyvirel.view.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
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
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.search.model.GlobalSearchDataModel
import cyvirel.view.model.search.model.OdometerRequestModel
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.subcat.ServiceSubCategoryModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Holds one MutableLiveData per request kind and exposes each only as read-only LiveData, so only
 * this class posts results. The apiRepository supplies both the Deferred network calls and the
 * local search-history operations. Because launch is called without a receiver, every coroutine
 * here runs in the scope inherited from BaseScopeViewModel.
 */
class SearchViewModel(
    app: Application,
    private val apiRepository: ApiRepository
) : BaseScopeViewModel(app) {

    /**
     * Created lazily by the searchServicesStatus getter rather than at construction.
     * getSearchTopServicesAsyncFlow posts to this field, so searchServicesStatus must be read, for
     * example to observe it, before a top-services result arrives. Otherwise that access throws,
     * and the try around the post in the handler reports it.
     */
    private lateinit var searchServicesStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Receives results only from the debounced globalSearchData job.
     */
    private val globalSearchStatusLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Receives results only from the debounced globalAccessoriesSearchData job.
     */
    private val globalAccessoriesSearchStatusLiveData =
        MutableLiveData<Event<ResultState>>()
    /**
     * Filled by trendingServices through getTrendingServicesAsyncFlow and exposed as
     * popularServiceStatus.
     */
    private val popularServiceStatusLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Filled by comboServices through getComboServicesAsyncFlow.
     */
    private val comboServiceStatusLiveData = MutableLiveData<Event<ResultState>>()
    private val milesSectionLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Read-only view of milesSectionLiveData, fed by milesSectionData.
     */
    val getMilesSectionLiveData: LiveData<Event<ResultState>>
        get() = milesSectionLiveData

    private val recommendServiceForOdometerLiveData =
        MutableLiveData<Event<ResultState>>()
    /**
     * Read-only view of recommendServiceForOdometerLiveData, fed by recommendServicesForOdometer.
     */
    val getRecommendServiceForOdometerLiveData: LiveData<Event<ResultState>>
        get() = recommendServiceForOdometerLiveData


    /**
     * Returns at once. The repository call is made inside the coroutine and gives back a Deferred,
     * which the handler awaits, so the outcome reaches observers later through
     * searchServicesStatus. The map goes to the repository unchanged.
     */
    fun searchTopServicesApiAsync(map: HashMap<String, String>) {
        launch {
            getSearchTopServicesAsyncFlow(
                apiRepository.searchTopServicesApiAsync(map)
            )
        }
    }

    /**
     * Each read returns the same instance once it exists, so every observer shares one stream.
     */
    val searchServicesStatus: LiveData<Event<ResultState>>
        get() {
            // isInitialized is the only way to test a lateinit property without throwing. The
            // first reader creates the LiveData; later readers skip this branch.
            if (!::searchServicesStatusLiveData.isInitialized) {
                searchServicesStatusLiveData = MutableLiveData()
            }
            return searchServicesStatusLiveData
        }

    /**
     * Not debounced: each call starts its own request, and the results post to comboServiceStatus
     * in the order they finish.
     */
    fun comboServices(hashMap: HashMap<String, String>) {
        launch {
            getComboServicesAsyncFlow(
                apiRepository.comboServiceApiAsync(hashMap)
            )
        }
    }

    /**
     * The result is posted to popularServiceStatusLiveData, so observers of popularServiceStatus
     * see trending data.
     */
    fun trendingServices(hashMap: HashMap<String, String>) {
        launch {
            getTrendingServicesAsyncFlow(
                apiRepository.trendingServiceApiAsync(hashMap)
            )
        }
    }

    /**
     * The result is posted to milesSectionLiveData and read through getMilesSectionLiveData.
     */
    fun milesSectionData(hashMap: HashMap<String, String>) {
        launch {
            getMilesSectionData(
                apiRepository.milesSectionDataAsync(hashMap)
            )
        }
    }

    /**
     * Sends the odometer request model as given. The ServiceSubCategoryModel result reaches
     * getRecommendServiceForOdometerLiveData.
     */
    fun recommendServicesForOdometer(odometerRequestModel: OdometerRequestModel) {
        launch {
            getRecommendServiceForOdometer(
                apiRepository.recommendedServiceForOdometerAsync(odometerRequestModel)
            )
        }
    }

    /**
     * Awaits the top-services call, builds a Result from the HTTP status, the response envelope or
     * the exception, then posts it to searchServicesStatusLiveData. The other handlers repeat the
     * same steps with their own types and targets.
     */
    private suspend fun getSearchTopServicesAsyncFlow(
        call: Deferred<Response<ServerResponse<List<ServiceDetails>>>>
    ) {
        // The whole try is an expression, so the value of whichever branch runs becomes result.
        // Exceptions thrown by await, such as network failures, fall to the catch clauses below.
        val result: Result<ServerResponse<List<ServiceDetails>>?> = try {
            val response = call.await()
            // In Retrofit, isSuccessful means an HTTP status from 200 to 299. Any other status
            // takes the error-body branch.
            if (response.isSuccessful) {
                // data is typed Any? so the when can test envelope classes. A null body matches
                // none of them and falls to the else branch, becoming a Success whose body is
                // null.
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            // status is checked first, then error, then message. Example:
                            // status=false, error="x", message="y" gives Failure("x", errorCode).
                            // With error null it gives Failure("y", errorCode). With status=true
                            // the HTTP code, such as 200, is kept.
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        // This envelope carries no error code here, so a false status always fails
                        // with code 0 and the envelope's message.
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        // Uses the same order as the ServerResponse branch: the status flag, then
                        // error, then message.
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // Reads the error body once as UTF-8 text. Its source can be consumed only once,
                // so this one string feeds all five parse attempts. It is null when Retrofit gives
                // no error body.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                // A new Moshi instance is built for every failed response. The Kotlin reflection
                // adapter factory lets each error class's constructor parameters and their
                // nullability drive parsing.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                // Each shape is tried in its own try, so a body that does not fit one shape yields
                // null and the next attempt still runs. A missing body is parsed as empty text.
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                // Tried even when the RSA parse succeeded. Which field wins is decided only in the
                // message chain below, not by which parse worked.
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                // For this shape the chain below flattens all values of errors into one list and
                // joins them with ", ". Example: values ["a","b"] and ["c"] give "a, b, c", in the
                // map's iteration order.
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                // Supplies the error field, fourth in priority.
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                // For this shape only the first entry of errorList is used; an empty list gives
                // null and falls through to the fixed text.
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // The message is the first non-null of: RSA reason, default message, joined
                // dynamic errors, single error, first JSON-API message, else "Internal Server
                // Error". One JSON body can fit several shapes, so this order decides the winner.
                // A 404 always posts an empty message and keeps code 404.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // A host that cannot be resolved gets code 101. This keeps it apart from the 500 that
            // is used for timeouts and for every other exception.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            // A socket timeout becomes "Timeout" with code 500.
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other exception from awaiting or converting the response becomes an empty
            // message with code 500.
            Result.Failure("", 500)
        }
        // This try covers the lateinit access to searchServicesStatusLiveData and result.body!! on
        // a null body. Either failure is reported and printed instead of ending the coroutine with
        // an exception.
        try {
            // postValue may be called from any thread and delivers on the main thread. If two
            // posts land before delivery, observers see only the later one.
            searchServicesStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success(result.body!!.data)
                    }
                )
            )
        } catch (ex: Exception) {
            // Sends the exception to BaseFragment.crashException under the tag "HomeViewModel",
            // then prints its stack trace.
            BaseFragment.crashException(ex, "HomeViewModel")
            ex.printStackTrace()
        }
    }


    /**
     * Called directly, not inside launch, so the repository's storage work runs on the caller's
     * thread.
     */
    fun addGlobalSearch(globalSearchModel: GlobalSearchModel) {
        apiRepository.addGlobalSearch(globalSearchModel)
    }

    /**
     * The entry to remove is chosen by name alone; how matches are found is up to the repository.
     */
    fun deleteGlobalSearch(name: String) {
        apiRepository.deleteGlobalSearch(name)
    }

    /**
     * Delegates to the repository, which decides which entry counts as first.
     */
    fun deleteFirstGlobalSearch() {
        apiRepository.deleteFirstGlobalSearch()
    }

    /**
     * Removes every stored global search entry through the repository.
     */
    fun deleteWholeGlobalSearch() {
        apiRepository.deleteWholeGlobalSearch()
    }


    /**
     * Fed only by getGlobalSearchAsyncFlow.
     */
    val globalSearchStatus: LiveData<Event<ResultState>>
        get() = globalSearchStatusLiveData


    /**
     * Debounces queries: each call cancels the pending job and starts a new one that waits 400 ms
     * before sending. Example: calls at 0, 150 and 300 ms. The first two are cancelled during
     * their delay, and only the third query is sent, at about 700 ms.
     */
    fun globalSearchData(map: HashMap<String, String>) {
        // mSearchJob is null before the first call, so the safe call skips cancelling. Cancelling
        // a job that has already finished has no effect.
        mSearchJob?.cancel()
        mSearchJob = launch {
            // delay can be cancelled, so a job that is replaced during its wait never calls the
            // repository.
            delay(400)
            getGlobalSearchAsyncFlow(
                apiRepository.getGlobalSearchApiAsync(map)
            )
        }
    }


    /**
     * Carries trending-service results, because getTrendingServicesAsyncFlow posts here.
     */
    val popularServiceStatus: LiveData<Event<ResultState>>
        get() = popularServiceStatusLiveData


    /**
     * Carries the results of comboServices.
     */
    val comboServiceStatus: LiveData<Event<ResultState>>
        get() = comboServiceStatusLiveData

    /**
     * Same conversion as getSearchTopServicesAsyncFlow. Unlike it, this handler rethrows
     * cancellation, and its post has no surrounding try.
     */
    private suspend fun getGlobalSearchAsyncFlow(
        call: Deferred<Response<ServerResponse<GlobalSearchDataModel>>>
    ) {
        val result: Result<ServerResponse<GlobalSearchDataModel>?> = try {
            val response = call.await()
            // A 2xx status with status=true becomes a Success carrying the HTTP code. The code is
            // dropped later, because only the data field is posted.
            if (response.isSuccessful) {
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // Fails with code 0 whatever the HTTP status was.
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // When there is no error body every parse yields nothing, so a non-404 failure
                // posts "Internal Server Error" with its HTTP code, for example 500.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // Example: a 404 whose body holds a DefaultErrorResponse message still posts an
                // empty message with code 404, while a 422 with the same body posts that message.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // A name-resolution failure during the search request posts "Failed to connect to
            // server" with code 101.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: CancellationException) {
            // When a newer query cancels this job while await is suspended, the cancellation
            // propagates and nothing is posted for the old query. This clause must come before
            // catch (e: Exception), because CancellationException is a subclass of Exception.
            throw e
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Only the data field of the ServerResponse envelope is posted, here a
        // GlobalSearchDataModel. A failure posts its message and code.
        globalSearchStatusLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(result.body!!.data)
                }
            )
        )
    }

    /**
     * Awaits the combo-services Deferred and posts a PopularServiceModel or a failure to
     * comboServiceStatusLiveData.
     */
    private suspend fun getComboServicesAsyncFlow(call: Deferred<Response<ServerResponse<PopularServiceModel>>>) {
        val result: Result<ServerResponse<PopularServiceModel>?> = try {
            val response = call.await()
            if (response.isSuccessful) {
                // A body matching none of the three envelope types still counts as success.
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // The error text is read from the response once; if it parses as none of the five
                // shapes, the message falls back to the fixed text.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // response.raw().code and response.code() give the same HTTP status, so a 404
                // posts an empty message with code 404.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // Cancellation is not rethrown in this handler; only host, timeout and other
            // exceptions are separated.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Success posts the PopularServiceModel from the data field; failure posts message and
        // code.
        comboServiceStatusLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(result.body!!.data)
                }
            )
        )
    }

    /**
     * Same body type as getComboServicesAsyncFlow, but the result goes to
     * popularServiceStatusLiveData, so the two streams never mix.
     */
    private suspend fun getTrendingServicesAsyncFlow(call: Deferred<Response<ServerResponse<PopularServiceModel>>>) {
        val result: Result<ServerResponse<PopularServiceModel>?> = try {
            val response = call.await()
            if (response.isSuccessful) {
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            // A non-null error wins over message even when message is also set.
                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // The error text is read once, before any of the five parse attempts.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // Any non-404 status keeps its own code, for example 401 or 503, alongside the
                // chosen message.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Observers of popularServiceStatus receive these trending results.
        popularServiceStatusLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(result.body!!.data)
                }
            )
        )
    }

    /**
     * The parameter is the Deferred returned by milesSectionDataAsync; its result goes to
     * milesSectionLiveData.
     */
    private suspend fun getMilesSectionData(
        authenticationResponse:
        Deferred<Response<ServerResponse<HomeMilesSectionModel>>>
    ) {
        val result: Result<ServerResponse<HomeMilesSectionModel>?> = try {
            // Awaiting suspends this coroutine until the repository's request completes or throws.
            val response = authenticationResponse.await()
            if (response.isSuccessful) {
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            // When errorCode is absent from the envelope, what the Failure carries
                            // depends on ServerResponse's defaults.
                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // If the repository returns a non-2xx response, the fallback chain decides the
                // message exactly as in the other handlers.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // A 404 from the miles endpoint posts an empty message.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // Code 101 for an unreachable host is the same in every handler, so observers can test
            // for it uniformly.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Observers read this through getMilesSectionLiveData; success posts the
        // HomeMilesSectionModel from the data field.
        milesSectionLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(result.body!!.data)
                }
            )
        )
    }


    /**
     * The parameter is the Deferred from recommendedServiceForOdometerAsync; its
     * ServiceSubCategoryModel result goes to recommendServiceForOdometerLiveData.
     */
    private suspend fun getRecommendServiceForOdometer(
        authenticationResponse:
        Deferred<Response<ServerResponse<ServiceSubCategoryModel>>>
    ) {
        val result: Result<ServerResponse<ServiceSubCategoryModel>?> = try {
            val response = authenticationResponse.await()
            if (response.isSuccessful) {
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            // Success keeps the whole envelope; the post below unwraps it to data.
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // The error text is read once here and shared by the five parse attempts.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // The failure keeps response.code() as its code.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // A DNS failure gives "Failed to connect to server" with code 101.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            // A timeout gives "Timeout" with code 500, the same code as a generic failure but a
            // different message.
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Success posts the data field as a ServiceSubCategoryModel; failure posts message and
        // code.
        recommendServiceForOdometerLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(result.body!!.data)
                }
            )
        )
    }

    /**
     * Stores an accessories search entry through the repository on the caller's thread, separate
     * from the general global search history.
     */
    fun addGlobalAccessoriesSearch(globalSearchModel: GlobalAccessoriesSearchModel) {
        apiRepository.addGlobalAccessoriesSearch(globalSearchModel)
    }

    /**
     * Removes accessories history entries by name through the repository.
     */
    fun deleteGlobalAccessoriesSearch(name: String) {
        apiRepository.deleteGlobalAccessoriesSearch(name)
    }

    /**
     * Delegates to the repository, which decides which accessories entry is first.
     */
    fun deleteFirstGlobalAccessoriesSearch() {
        apiRepository.deleteFirstGlobalAccessoriesSearch()
    }

    /**
     * Clears all accessories search history through the repository.
     */
    fun deleteWholeGlobalAccessoriesSearch() {
        apiRepository.deleteWholeGlobalAccessoriesSearch()
    }

    /**
     * Debounced like globalSearchData, with its own job field. An accessories query never cancels
     * a general search, and a general search never cancels an accessories query.
     */
    fun globalAccessoriesSearchData(map: HashMap<String, String>) {
        // Cancels a pending accessories query so that only the latest one, after a 400 ms quiet
        // period, reaches the network.
        mSearchAccessoriesJob?.cancel()
        mSearchAccessoriesJob = launch {
            delay(400)
            getGlobalAccessoriesSearchAsyncFlow(
                apiRepository.getGlobalAccessoriesSearchApiAsync(map)
            )
        }

    }

    /**
     * Same conversion as getGlobalSearchAsyncFlow. The body is a list of
     * GlobalAccessoriesSearchModel, and the result goes to globalAccessoriesSearchStatusLiveData.
     */
    private suspend fun getGlobalAccessoriesSearchAsyncFlow(
        call: Deferred<Response<ServerResponse<List<GlobalAccessoriesSearchModel>>>>
    ) {
        val result: Result<ServerResponse<List<GlobalAccessoriesSearchModel>>?> = try {
            val response = call.await()
            if (response.isSuccessful) {
                when (val data: Any? = response.body()) {
                    is ServerResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        // Fails with the envelope's message and code 0.
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            data.status -> Result.Success(response.body(), response.code())

                            data.error != null -> Result.Failure(data.error, data.errorCode)

                            else -> Result.Failure(data.message, data.errorCode)
                        }
                    }

                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // The error text is read once and reused by every parse attempt below.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try parsing RSA error response first
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaParsedError: RsaErrorResponse? = try {
                    rsaAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing default error response
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultParsedError: DefaultErrorResponse? = try {
                    defaultAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing dynamic error response
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicParsedError: DynamicErrorResponse? = try {
                    dynamicAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing single error response
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleParsedError: SingleErrorResponse? = try {
                    singleAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }

                // Try parsing JSON API error response
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiParsedError: JsonApiErrorResponse? = try {
                    jsonApiAdapter.fromJson(errorBody ?: "")
                } catch (e: Exception) {
                    null
                }
                // Get the error message
                val errorMessage = rsaParsedError?.reason
                    ?: defaultParsedError?.message
                    ?: dynamicParsedError?.errors?.values?.flatten()?.joinToString(", ")
                    ?: singleParsedError?.error
                    ?: jsonApiParsedError?.errorList?.firstOrNull()?.message
                    ?: "Internal Server Error"
                // Example: a 500 whose body fits no shape posts "Internal Server Error" with code
                // 500; a 404 posts an empty message.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // "Failed to connect to server" with code 101 marks a host that could not be resolved.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: CancellationException) {
            // Lets a superseded accessories query end without posting, so a stale list never
            // replaces a newer one.
            throw e
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Success posts the list from the data field; failure posts message and code.
        globalAccessoriesSearchStatusLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(result.body!!.data)
                }
            )
        )
    }

    /**
     * Holds the most recent global search job. It is replaced on every globalSearchData call and
     * used only to cancel that job.
     */
    private var mSearchJob: Job? = null
    /**
     * Holds the most recent accessories search job, used only by globalAccessoriesSearchData for
     * cancellation.
     */
    private var mSearchAccessoriesJob: Job? = null

    /**
     * Fed only by getGlobalAccessoriesSearchAsyncFlow.
     */
    val globalAccessoriesSearchStatus: LiveData<Event<ResultState>>
        get() = globalAccessoriesSearchStatusLiveData

    /**
     * Calls the repository on every read, on the caller's thread, and caches nothing. It may be
     * null.
     */
    val globalSearchHistory: List<GlobalSearchModel>?
        get() = apiRepository.getGlobalSearchHistory()

    /**
     * Calls the repository on every read for accessories history. It may be null.
     */
    val globalAccessoriesSearchHistory: List<GlobalAccessoriesSearchModel>?
        get() = apiRepository.getGlobalAccessoriesSearchHistory()
}
