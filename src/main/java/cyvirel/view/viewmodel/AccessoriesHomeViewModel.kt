/*
 * Runs the network calls behind the accessories screens. Each public API method launches a
 * coroutine, awaits a Deferred Retrofit response from ApiRepository, and reduces it to a Result.
 * That Result is turned into a ResultState and published either to a LiveData, wrapped in Event,
 * or straight to a SharedFlow. Every call follows the same order. A 2xx body is judged by the
 * status flag of its wrapper type. A non-2xx body is parsed against five error formats in a fixed
 * priority. Transport exceptions become fixed messages and codes. The status LiveData fields are
 * lateinit and are created only by their getters, so a screen has to read the matching getter
 * before the result is posted; workshopListAsync is the one method that reads its own getter.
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
import cyvirel.view.model.home.AccPreferredServiceBuddyReqModel
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.model.subcat.AccessoriesCategoryModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.subcat.filterSortRequest.FilterAndSortRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Calls launch with no receiver, so every request runs in the coroutine scope that
 * BaseScopeViewModel provides. The class holds one lateinit MutableLiveData per LiveData-backed
 * call and two SharedFlows. The repository supplies each request as a Deferred Retrofit Response.
 */
class AccessoriesHomeViewModel(
    app: Application,
    private val repository: ApiRepository
) : BaseScopeViewModel(app) {

    /**
     * Receives product section results, and only getAccessoriesProducts emits here.
     * MutableSharedFlow() has no replay and no buffer. emit therefore suspends until the current
     * collectors have taken the value, and the value is dropped when nobody is subscribed.
     */
    private val _accessoriesProductSectionFlow = MutableSharedFlow<ResultState>()
    val accessoriesProductSectionFlow: SharedFlow<ResultState> = _accessoriesProductSectionFlow
    /**
     * Built lazily on first touch, by either the public getter or an emit, so both sides share one
     * instance. It carries the results of both filterAccessoriesListApi and getAccessoriesByIds,
     * in the order those calls finish.
     */
    private val filterAccessoriesListFlow: MutableSharedFlow<ResultState> by lazy {
        MutableSharedFlow()
    }
    /**
     * Read-only view of the same flow object. A collector has to subscribe before a call finishes,
     * because nothing is replayed to late subscribers.
     */
    val filterAccessoriesListSharedFlow: SharedFlow<ResultState>
        get() = filterAccessoriesListFlow

    /**
     * Each of these backing fields stays unset until its public getter runs. Posting to one before
     * that throws UninitializedPropertyAccessException. Once set, each field keeps only the last
     * posted Event, and that Event is what a newly attached observer receives.
     */
    private lateinit var workshopListLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var updateAccPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deliveryLocationLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesPopularStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesOffersStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesListStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesComboStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesDetailStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Filled by accessoriesCategoriesApi and created by the accessoriesCategoriesStatus getter.
     */
    private lateinit var accessoriesCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>
    /*Accessories Preferred Service Buddy*/
    private lateinit var accPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    /*Accessories Best Seller*/
    private lateinit var accessoriesBestSellerStatusLiveData: MutableLiveData<Event<ResultState>>

    companion object {
        // Used as the crashException tag only by accessoriesOffersApi. The other guarded methods
        // pass the same text as a literal.
        const val TAG = "HomeViewModel"
    }

    /**
     * Publishes to accessoriesBestSellerStatusLiveData, so read accessoriesBestSellerStatus before
     * calling this. The post at the end is not wrapped in a try.
     */
    fun accessoriesBestSellerApi(map: HashMap<String, String>) {
        launch {
            // The repository call runs before the try. Only the await is guarded, so an exception
            // thrown while the request is being built does not become a Failure.
            val deferred = repository.accessoriesBestSellerApiAsync(map)

            // Every path through the try and each catch yields a Result, so the post below runs
            // whether the await returns or throws.
            val result: Result<ServerResponse<PopularServiceModel>?> = try {
                val response = deferred.await()
                // isSuccessful covers HTTP codes 200 to 299. A 2xx reply can still end as a
                // Failure when the body's own status flag is false.
                if (response.isSuccessful) {
                    // The body is matched by its runtime wrapper type, and each wrapper's status
                    // flag decides success. A null body matches none of the types and falls to the
                    // else branch.
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            // status is checked before error, so a body with status true and a
                            // non-null error is still a success.
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // A server error text wins over message, and the body's errorCode
                                // becomes the Failure code. For example, status false with error
                                // "Out of stock" and errorCode 3 gives Failure("Out of stock", 3).
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // Failures from this wrapper always get code 0, whatever the body
                                // holds.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body, including null, is kept as a success. The cast to
                            // ServerResponse when the result is posted decides what happens to it
                            // next.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    // A fresh Moshi is built for each failed call. KotlinJsonAdapterFactory lets
                    // it read Kotlin classes by reflection and respects their nullability and
                    // default values.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val reasonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A null body becomes "", which makes fromJson throw on empty input. Non-JSON
                    // or mismatched input also throws. Each of these becomes null here, so bad
                    // input only moves the choice on to the next format.
                    val reason = try {
                        reasonAdapter.fromJson(errorString ?: "")?.reason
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
                    // The errors map's values are flattened into one list and joined. For example,
                    // email → [required, invalid] and name → [too short] gives "required, invalid,
                    // too short", in the map's iteration order.
                    val dynamicErrors = try {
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
                        // Only the first entry's message is used. get(0) on an empty errorList
                        // throws IndexOutOfBoundsException, which becomes null here.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The candidates are taken in order: reason, message, the joined errors,
                    // error, then the first JSON:API message. A format that parses but leaves its
                    // field null falls through to the next. For example, if only the
                    // DefaultErrorResponse parse gives "Invalid token", that text is used.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always gets an empty message while keeping code 404. In Retrofit,
                    // response.raw().code and response.code() are the same value. As an example, a
                    // 503 with an unreadable body gives Failure("Internal Server Error", 503).
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // No-network and DNS failures arrive as UnknownHostException and get code 101.
                // This catch and the timeout catch must stay above the general Exception catch, or
                // they could never be reached.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // Timeouts use code 500, so a caller can tell them from a server 500 only by the
                // "Timeout" text.
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception from the await or from the branches above ends as an empty
                // message with code 500.
                Result.Failure("", 500)
            }

            // postValue hands the Event to the main thread. If two posts land before that thread
            // runs, observers see only the later one.
            accessoriesBestSellerStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure ->
                            ResultState.Failure(result.errorMessage, result.code)

                        is Result.Success ->
                            ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

    // Calls the accessories categories API, maps the response or error to a result
    // and posts the resulting state to the live data.
    fun accessoriesCategoriesApi(map: HashMap<String, String>) {
        // The repository call sits inside the try here, so an exception raised while the request
        // is being built also becomes a Failure("", 500).
        launch {
            val result: Result<Any?> =
                    try {
                        val response =
                                repository.accessoriesCategoriesApiAsync(map).await()
                        // The same handling as the other calls, with the if branches in the
                        // opposite order: the error path comes first.
                        if (!response.isSuccessful) {
                            // Captured once, because the error stream can be consumed only once,
                            // and reused by all five parses.
                            val errorBody: String? = response.errorBody()?.source()?.readUtf8()

                            val moshi: Moshi =
                                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                            // First in priority is the reason field from RsaErrorResponse. A
                            // missing body becomes "", so fromJson throws and the value is null.
                            val razorPayError: String? =
                                    try {
                                        moshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java)
                                                .fromJson(errorBody ?: "")
                                                ?.reason
                                    } catch (e: Exception) {
                                        null
                                    }

                            val defaultError: String? =
                                    try {
                                        moshi.adapter<DefaultErrorResponse>(
                                                        DefaultErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.message
                                    } catch (e: Exception) {
                                        null
                                    }

                            // Joins every message from the errors map. For example, qty → [must be
                            // positive] gives "must be positive"; two lists of two messages each
                            // give four messages separated by ", ".
                            val dynamicError: String? =
                                    try {
                                        moshi.adapter<DynamicErrorResponse>(
                                                        DynamicErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.errors
                                                ?.values
                                                ?.flatten()
                                                ?.joinToString(", ")
                                    } catch (e: Exception) {
                                        null
                                    }

                            val singleErrorResponse: String? =
                                    try {
                                        moshi.adapter<SingleErrorResponse>(
                                                        SingleErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.error
                                    } catch (e: Exception) {
                                        null
                                    }

                            // Only the first JSON:API entry is read. A missing or empty list ends
                            // as null, through the safe call or the caught exception.
                            val jsonApiErrorResponse: String? =
                                    try {
                                        moshi.adapter<JsonApiErrorResponse>(
                                                        JsonApiErrorResponse::class.java
                                                )
                                                .fromJson(errorBody ?: "")
                                                ?.errorList
                                                ?.get(0)
                                                ?.message
                                    } catch (e: Exception) {
                                        null
                                    }

                            // "Internal Server Error" is used only when all five candidates are
                            // null, for instance when the body is empty or matches none of the
                            // formats.
                            val error = (
                                    razorPayError
                                            ?: defaultError
                                            ?: dynamicError
                                            ?: singleErrorResponse
                                            ?: jsonApiErrorResponse
                                            ?: "Internal Server Error"
                            )
                            // Never null in practice, despite the String? type. A 404 becomes
                            // Failure("", 404); a 400 with a parsed message keeps that message.
                            val errorMessage: String? = if (response.raw().code == 404) "" else error
                            Result.Failure(errorMessage, response.code())
                        } else {
                            val body = response.body()
                            // Success keeps the body value already read, rather than calling
                            // response.body() again; in Retrofit both refer to the same object.
                            if (body is ServerResponse<*>) {
                                // A status true body counts as a success even if it also carries
                                // an error text.
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    if (body.error != null) Result.Failure(
                                            body.error,
                                            body.errorCode
                                    )
                                    else Result.Failure(body.message, body.errorCode)
                                }
                            } else if (body is ServerSOSResponse<*>) {
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    // Failures from this wrapper get code 0, not a body code.
                                    Result.Failure(body.message, 0)
                                }
                            } else if (body is ServerRazorPayResponse<*>) {
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    if (body.error != null) Result.Failure(
                                            body.error,
                                            body.errorCode
                                    )
                                    else Result.Failure(body.message, body.errorCode)
                                }
                            } else {
                                // Anything else that is not one of the three wrappers, including a
                                // null body, is kept as a success.
                                Result.Success(body, response.code())
                            }
                        }
                    } catch (ex: UnknownHostException) {
                        Result.Failure("Failed to connect to server", 101)
                    } catch (ex: SocketTimeoutException) {
                        Result.Failure("Timeout", 500)
                    } catch (ex: Exception) {
                        Result.Failure("", 500)
                    }

            // The post is not in a try. Read accessoriesCategoriesStatus first, so that the
            // backing field exists.
            accessoriesCategoriesStatusLiveData.postValue(
                    Event(
                            when (result) {
                                is Result.Failure ->
                                        ResultState.Failure(result.errorMessage, result.code)

                                is Result.Success ->
                                        ResultState.Success((result.body as ServerResponse<*>).data)
                            }
                    )
            )
        }
    }

    /**
     * Publishes to accessoriesComboStatusLiveData, so read accessoriesComboStatus before calling
     * this. The final post is not guarded.
     */
    fun accessoriesComboApi(map: HashMap<String,String>) {
        launch {
            // The Deferred is obtained outside the try, and only awaiting it is protected.
            val call = repository.accessoriesComboApiAsync(map)
            val apiResult = try {
                val response = call.await()
                if (response.isSuccessful) {
                    val body = response.body()

                    when(body) {
                        is ServerResponse<*> -> {
                            // A when with no subject checks status first. So error is looked at
                            // only when status is false, and message only when error is also null.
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
                        is ServerSOSResponse<*> -> {
                            // Failures from this wrapper always get code 0.
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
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
                            // Bodies of any other type are passed through as successes.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // A null error body is replaced by "" once, here, so each parse below receives
                    // a non-null string and fails immediately on it.
                    val error = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each known error body format is tried in turn; the first message found is used.
                    val rsaErrorResponse: String? = moshi.adapter(RsaErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.reason } catch (e: Exception) { null } }
                    // Each let keeps its own try, so one format failing to parse never stops the
                    // formats after it from being tried.
                    val defaultErrorResponse = moshi.adapter(DefaultErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.message } catch (e: Exception) { null } }
                    val dynamicErrorResponse = moshi.adapter(DynamicErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null } }
                    val singleErrorResponse = moshi.adapter(SingleErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.error } catch (e: Exception) { null } }
                    val jsonApiErrorResponse = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter -> try { adapter.fromJson(error)?.errorList?.get(0)?.message } catch (e: Exception) { null } }
                    // Chosen in this priority; for example, a body that yields only a single error
                    // "Bad request" resolves to "Bad request".
                    val errorResponseMessage = rsaErrorResponse
                        ?: defaultErrorResponse
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"
                    // A 404 always becomes an empty message, so the UI gets Failure("", 404)
                    // whatever the server sent.
                    val finalErrorResponse = if (response.raw().code == 404) "" else errorResponseMessage
                    Result.Failure(finalErrorResponse, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Posted without a try around it; an unset backing field or a non-ServerResponse
            // success throws from here.
            accessoriesComboStatusLiveData.postValue(
                Event(
                    when (apiResult) {
                        is Result.Failure -> ResultState.Failure(apiResult.errorMessage,
                            apiResult.code)
                        is Result.Success -> {
                            // A success posts only data, and the HTTP code in the Result is not
                            // forwarded.
                            val response = apiResult.body as ServerResponse<*>
                            ResultState.Success(response.data)
                        }
                    }
                )
            )
        }
    }

    /**
     * Publishes to accessoriesDetailStatusLiveData, which the accessoriesDetailStatus getter
     * creates.
     */
    fun accessoriesDetailApi(map: HashMap<String, String>){
        launch {
            val result: Result<Any?> = try {
                // The request is both created and awaited inside the try, so any failure while
                // building it also becomes a Failure.
                val response = repository.accessoriesDetailsAsync(map).await()
                if (response.isSuccessful) {
                    // Typing the body as Any? lets the when test it against each wrapper class.
                    when (val serverBody: Any? = response.body()) {
                        is ServerResponse<*> -> when {
                            // Success carries response.body() again, which is the same object as
                            // serverBody.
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
                            // Failures from this wrapper always get code 0.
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
                    // Read once and kept as a string; null when there is no error body, in which
                    // case "" is parsed below.
                    val errorData = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val jsonAdapterRSA = moshi.adapter(RsaErrorResponse::class.java)
                    // Each parse here returns the whole object, and its field is read afterwards.
                    // A failed parse leaves the object null, so the later ?. read also gives null.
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
                    // The join runs in its own try, separate from the parse above, so any
                    // exception there also becomes null.
                    val message2 = try {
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
                    // get(0) throws on an empty list; this separate try turns that into null.
                    val message4 = try {
                        errorJsonApi?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // A 404 is reported with an empty message
                    val errorMessage = if (response.raw().code == 404) {
                        ""
                    } else {
                        // The five candidates are combined only when the status is not 404. For
                        // example, a 422 whose only readable part is a joined errors string "name
                        // required" gives Failure("name required", 422).
                        message ?: message1 ?: message2 ?: message3 ?: message4
                                ?: "Internal Server Error"
                    }
                    // Named arguments make the message and the code explicit.
                    Result.Failure(
                        errorMessage = errorMessage,
                        code = response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // The post is guarded. An unset backing field, or a success body that is not a
            // ServerResponse, is reported through crashException and printed, and then nothing is
            // posted.
            try {
                when (result) {
                    is Result.Failure -> {
                        accessoriesDetailStatusLiveData.postValue(
                            Event(
                                ResultState.Failure(
                                    errorMessage = result.errorMessage,
                                    errorCode = result.code
                                )
                            )
                        )
                    }
                    is Result.Success<*> -> {
                        // The success body must be a ServerResponse, and only its data is posted.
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

    /**
     * Calls the accessories list API from a coroutine, turns the response or the failure
     * into a Result, and posts it to the live data.
     */
    fun accessoriesListApi(map: HashMap<String, String>){
        launch {
            val result = try {
                // The request is created and awaited inside the try, so failures at either step
                // are mapped to a Failure.
                val data = repository.accessoriesListAsync(map).await()
                if (data.isSuccessful) {
                    when (val serverResponse = data.body()) {
                        is ServerResponse<*> -> {
                            // error is copied into a local so that the null check and its use see
                            // one value.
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

                        is ServerSOSResponse<*> -> {
                            // Failures from this wrapper always get code 0.
                            if (serverResponse.status) {
                                Result.Success(
                                    serverResponse,
                                    data.code()
                                )
                            } else {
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
                    // orEmpty turns a missing error body into "", which every parse below rejects,
                    // so the fallback text is chosen.
                    val errorData = data.errorBody()?.source()?.readUtf8().orEmpty()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // 1. Parsing for 'reason'
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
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
                        // An empty errorList throws on get(0) and is caught here as null.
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

                    // A 404 yields an empty message whatever the body said, and keeps code 404
                    // from data.code().
                    val errorMessage = if (data.raw().code == 404) {
                        ""
                    } else {
                        error
                    }

                    Result.Failure(errorMessage, data.code())
                }

            } catch (e:  UnknownHostException) {
                Result.Failure("Failed to connect to server",  101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout",  500)
            } catch (e: Exception) {
                Result.Failure("",  500)
            }

            // Building and posting the state are guarded. Exceptions go to crashException and are
            // printed, and nothing is posted.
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
                        // Only the data of a ServerResponse is posted; any other success body
                        // throws here, and that exception is caught below.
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

    // Fetches the accessories offers, turns the response or its error body into a Result
    // and posts the matching ResultState to the live data.
    fun accessoriesOffersApi(map: HashMap<String, String>) {
        launch {
            // Declared without a value. Every branch of the try and each catch assigns it once,
            // which the compiler checks before the when below reads it.
            var result: Result<*>
            try {
                val response = repository.accessoriesOffersApiAsync(map).await()
                if (response.isSuccessful) {
                    // Each branch fetches response.body() again and casts it to the type the
                    // branch matched, so the cast always agrees with the test.
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val serverResponse = response.body() as ServerResponse<*>
                            // status == true behaves like the plain flag check used in the other
                            // methods.
                            if (serverResponse.status == true) {
                                result = Result.Success(response.body(), response.code())
                            } else {
                                result = if (serverResponse.error != null) {
                                    Result.Failure(serverResponse.error, serverResponse.errorCode)
                                } else {
                                    Result.Failure(
                                        serverResponse.message, serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val serverResponse = response.body() as ServerSOSResponse<*>
                            if (serverResponse.status == true) {
                                result = Result.Success(response.body(), response.code())
                            } else {
                                // Failures from this wrapper always get code 0.
                                result = Result.Failure(serverResponse.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val serverResponse = response.body() as ServerRazorPayResponse<*>
                            if (serverResponse.status == true) {
                                result = Result.Success(response.body(), response.code())
                            } else {
                                result = if (serverResponse.error != null) {
                                    Result.Failure(
                                        serverResponse.error,
                                        serverResponse.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // A body of any other type, or null, is treated as a success.
                            result = Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once. A null here skips every parse through the let
                    // calls below.
                    val exception = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // When the body string is null, let never runs, so each candidate stays null
                    // and the fallback text is used.
                    val error1 = exception?.let {
                        try {
                            val rsaError = rsaErrorAdapter.fromJson(it)
                            rsaError?.reason
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val defaultErrorAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val error2 = exception?.let {
                        try {
                            val defaultError = defaultErrorAdapter.fromJson(it)
                            defaultError?.message
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val dynamicErrorAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val error3 = exception?.let {
                        try {
                            val dynamicError = dynamicErrorAdapter.fromJson(it)
                            // Messages from every key of the errors map are joined with ", ". For
                            // example, two keys holding one message each give "a, b".
                            dynamicError?.errors?.values?.flatten()?.joinToString(separator = ", ")
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val singleErrorAdapter =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val error4 = exception?.let {
                        try {
                            val singleError = singleErrorAdapter.fromJson(it)
                            singleError?.error
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val jsonApiErrorAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val error5 = exception?.let {
                        try {
                            val jsonApiError = jsonApiErrorAdapter.fromJson(it)
                            // Only the first JSON:API entry counts. An empty list makes get(0)
                            // throw, and the catch turns that into null.
                            jsonApiError?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }
                    }

                    // Same priority as the other calls: reason, message, joined errors, error,
                    // JSON:API message, then the fixed text.
                    val errorToDisplay = error1 ?: error2 ?: error3 ?: error4 ?: error5
                    ?: "Internal Server Error"
                    // A 404 reaches the UI as Failure("", 404).
                    val finalErrorToDisplay =
                        if (response.raw().code == 404) "" else errorToDisplay

                    result = Result.Failure(finalErrorToDisplay, response.code())
                }
            } catch (e: UnknownHostException) {
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }
            // Guarded. A failed cast or an unset accessoriesOffersStatusLiveData is reported
            // through crashException under TAG and printed, and nothing is posted.
            try {
                accessoriesOffersStatusLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success<*> -> {
                                // The success must be a ServerResponse; its data is the only thing
                                // posted.
                                val body = result.body as ServerResponse<*>
                                ResultState.Success(body.data)
                            }
                            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                BaseFragment.crashException(e, TAG)
                e.printStackTrace()
            }
        }
    }

    /**
     * Publishes to accessoriesPopularStatusLiveData, so read accessoriesPopularStatus first. The
     * post at the end is not guarded.
     */
    fun accessoriesPopularApi(
        map: HashMap<String, String>
    ) {
        launch {
            // Created outside the try, so only the await is covered by the catches.
            val deferredApi = repository.accessoriesPopularApiAsync(
                map
            )
            // This outer response holds the Result. The response inside the try is the HTTP reply,
            // which shadows the outer name within that block.
            val response = try {
                val response = deferredApi.await()
                if (response.isSuccessful) {
                    // Typed Any? so the when can match each wrapper class at runtime.
                    val responseBody: Any? = response.body()
                    when (responseBody) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // Failures from this wrapper always get code 0.
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        else -> Result.Success(responseBody, response.code())
                    }
                } else {
                    // orEmpty replaces a missing body with "", which every adapter below rejects.
                    val errorBody =
                        response.errorBody()?.source()?.readUtf8().orEmpty()
                    val moshi: Moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format; a parse failure just yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // The first format tried. Any exception while parsing becomes null, so the
                    // next format still gets its chance.
                    val rsaErrorMessage = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        val parsed = dynamicAdapter.fromJson(errorBody)
                        parsed?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Falls back to "Internal Server Error" only when every format gave null.
                    val resultMessage =
                        rsaErrorMessage
                            ?: defaultErrorMessage
                            ?: dynamicErrorMessage
                            ?: singleErrorMessage
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                    // The string template only turns the chosen message into a String; a 404 still
                    // gets "".
                    Result.Failure(
                        if (response.raw().code == 404) "" else "$resultMessage",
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
            // When the call ends in success, only the ServerResponse data is posted.
            accessoriesPopularStatusLiveData.postValue(
                Event(
                    when (response) {
                        is Result.Success -> ResultState.Success((response.body as ServerResponse<*>).data)
                        is Result.Failure -> ResultState.Failure(
                            response.errorMessage,
                            response.code
                        )
                    }
                )
            )
        }
    }

    /**
     * Returns nothing. The outcome goes to deliveryLocationLiveData, which deliveryLocationStatus
     * creates.
     */
    fun checkDeliveryLocationAsync(hashMap: HashMap<String,String>) {
        launch {
            // Obtained before the try, so only the await is protected.
            val call = repository.getDeliveryTimeCheckAsync(hashMap)
            val result = try {
                val response = call.await()
                if (response.isSuccessful) {
                    // In case of success response
                    when (val resp = response.body()) {
                        is cyvirel.network.model.ServerResponse<*> -> {
                            val errorMsg = resp.error
                            if (resp.status) {
                                // The explicit Any? type argument keeps every branch at
                                // Result<Any?>.
                                Result.Success<Any?>(
                                    response.body(), response.code()
                                )
                            } else {
                                if (errorMsg != null) {
                                    Result.Failure(
                                        errorMsg, resp.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        // In case of server error response
                                        resp.message, resp.errorCode
                                    )
                                }
                            }
                        }
                        is cyvirel.network.model.ServerSOSResponse<*> -> {
                            if (resp.status) {
                                Result.Success<Any?>(
                                    response.body(), response.code()
                                )
                            } else {
                                // Failures from this wrapper always get code 0.
                                Result.Failure(
                                    // In case of server error response
                                    resp.message, 0
                                )
                            }
                        }
                        is cyvirel.network.model.ServerRazorPayResponse<*> -> {
                            val errorMsg = resp.error
                            if (resp.status) {
                                Result.Success<Any?>(
                                    response.body(), response.code()
                                )
                            } else {
                                if (errorMsg != null) {
                                    Result.Failure(
                                        errorMsg, resp.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        // In case of server error response
                                        resp.message, resp.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other body, including null, passes as a success.
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        }
                    }
                } else {
                    // In case of failure error response
                    val errorResponse = response.errorBody()
                    // Null when Retrofit provides no error body; the !! calls below turn that into
                    // caught exceptions.
                    val stringResponse = errorResponse?.source()?.readUtf8()
                    val moshiObj = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val adapter =
                        moshiObj.adapter(RsaErrorResponse::class.java)
                    val rsaErrorResponse: String? =
                        try{adapter.fromJson(stringResponse!!)!!.reason}catch (ex:Exception){
                            null
                        }


                    val adapter1 =
                        moshiObj.adapter(DefaultErrorResponse::class.java)
                    val message: String? = try {
                        adapter1.fromJson(stringResponse!!)!!.message
                    }catch (ex:Exception){
                        null
                    }

                    val adapter2 =
                        moshiObj.adapter(DynamicErrorResponse::class.java)
                    val error: String? = try {
                        // errors!! makes a parsed body that has no errors map throw, so it falls
                        // to the catch and gives null, just like the ?. chains elsewhere.
                        adapter2.fromJson(stringResponse!!)!!.errors!!.values.flatten().joinToString(", ")
                    }catch (ex:Exception){
                        null
                    }

                    val adapter3 =
                        moshiObj.adapter(SingleErrorResponse::class.java)
                    val serverError: String? = try {
                        adapter3.fromJson(stringResponse!!)!!.error
                    }catch (ex:Exception){
                        null
                    }


                    val adapter4 =
                        moshiObj.adapter(JsonApiErrorResponse::class.java)
                    val errorMessage: String? = try {
                        // [0] throws on an empty or missing list, and that case is caught in the
                        // same way.
                        adapter4.fromJson(stringResponse!!)!!.errorList!![0].message
                    }catch (ex:Exception){
                        null
                    }

                    // The first error format that parsed wins
                    var finalMessage = rsaErrorResponse ?: message ?: error ?: serverError ?: errorMessage
                        ?: "Internal Server Error"

                    // Runs after the fallback is chosen and overwrites it. For example, a 404
                    // whose body reads "Not found" still gives Failure("", 404).
                    if(response.raw().code == 404) finalMessage = ""


                    // Code comes from the HTTP status, not from any field in the body.
                    Result.Failure(
                        finalMessage,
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

            // Any exception while building or posting the state is only printed, and nothing
            // reaches crashException here. That covers a failed cast and an unread
            // deliveryLocationStatus.
            try {
                deliveryLocationLiveData.postValue(Event(when (result) {
                    is Result.Success<*> -> {
                        val data = result.body
                        // The success body must be a ServerResponse; only its data is posted.
                        var responseData: ResultState =
                            ResultState.Success((data as cyvirel.network.model.ServerResponse<*>).data)
                        responseData
                    }
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the launched Job so a caller can cancel or join a filter request. The state goes to
     * filterAccessoriesListFlow, never to a LiveData.
     */
    fun filterAccessoriesListApi(filterAndSortRequest: FilterAndSortRequest): Job = launch {

        // The request is created before the error handling starts; only awaiting it is guarded.
        val deferred = repository.filterAccessoriesListAsync(filterAndSortRequest)
        val result = try {
            val response = deferred.await()
            // isSuccessful covers codes 200 to 299; below that, the body's status flag decides.
            if (response.isSuccessful) {
                when (val body = response.body()) {

                    is ServerResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // The error is kept in a local for the null check.
                            val err = body.error
                            if (err != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // Failures from this wrapper always get code 0.
                            Result.Failure(body.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            val err = body.error
                            if (err != null) Result.Failure(body.error, body.errorCode)
                            else Result.Failure(body.message, body.errorCode)
                        }
                    }

                    else -> {
                        // Other body types pass as successes and rely on the later cast.
                        Result.Success(response.body(), response.code())
                    }
                }
            } else {
                // Read once; null becomes "" for each parse below, which makes the parse throw and
                // yield null.
                val errorBody = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body format in turn; the first readable message wins.
                val rsaError = try {
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody ?: "")?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultError = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody ?: "")?.message
                } catch (e: Exception) {
                    null
                }

                // All messages in the errors map are joined with ", ". For example, a map with one
                // key and two messages gives "x, y".
                val dynamicMultiError = try {
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBody ?: "")?.errors
                        ?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleError = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBody ?: "")?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiError = try {
                    // Reads the first JSON:API error only; an empty list is caught as null.
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBody ?: "")
                        ?.errorList
                        ?.get(0)
                        ?.message
                } catch (e: Exception) {
                    null
                }

                // Five candidates in fixed priority, with a fixed text when none parsed.
                val finalMessage =
                    rsaError ?: defaultError ?: dynamicMultiError ?: singleError
                    ?: jsonApiError ?: "Internal Server Error"

                // A 404 always becomes an empty message with code 404.
                Result.Failure(
                    if (response.raw().code == 404) "" else finalMessage, response.code()
                )
            }

        } catch (e: UnknownHostException) {
            // Code 101 marks a host that could not be resolved or reached.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)

        }
        // emit suspends until current subscribers take the state; with none, the state is dropped.
        // Exceptions here, such as a failed cast, go to crashException and are printed.
        try {
            filterAccessoriesListFlow.emit(
                when (result) {
                    is Result.Success -> {
                        // Only a ServerResponse success body can be unwrapped here.
                        val successData = result.body as ServerResponse<*>
                        ResultState.Success(successData.data)
                    }

                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        } catch (e: Exception) {
            BaseFragment.crashException(e, "HomeViewModel")
            e.printStackTrace()
        }
    }

    /*Accessories Preferred Service Buddy Get*/
    fun getAccPreferredServiceBuddy(map: HashMap<String, String>): Job = launch {
        // Returns the Job. The outcome goes to accPreferredServiceBuddyLiveData, which
        // getAccPreferredServiceBuddyStatus or accPreferredServiceBuddyStatus must create first.
        val result = try {
            val response = repository.getAccPreferredServiceBuddyAsync(map).await()
            // Read before checking isSuccessful. For a non-2xx reply Retrofit leaves this null,
            // and the error branch uses errorBody() instead.
            val body = response.body()

            if (response.isSuccessful) {
                if (body is ServerResponse<*>) {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        // error is read again after the null check, and !! asserts that it is
                        // still non-null.
                        if (body.error != null) Result.Failure(
                            body.error!!,
                            body.errorCode
                        ) else Result.Failure(body.message, body.errorCode)
                    }
                } else if (body is ServerSOSResponse<*>) {
                    if (body.status) {
                        Result.Success(body, response.code())
                    } else {
                        // Failures from this wrapper always get code 0.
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
                    // Any other body type, or null, is taken as a success.
                    Result.Success(body, response.code())
                }
            } else {
                // Read once; orEmpty below turns null into "", which every parse rejects.
                val errJson = response.errorBody()?.source()?.readUtf8()

                val moshi =
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                // Each format is tried on its own; a throw only nulls that candidate.
                val rsa =
                    try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(errJson.orEmpty())?.reason
                    } catch (e: Exception) {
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

                // Chosen in order; for example, if only SingleErrorResponse yields "Expired", that
                // is the message.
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

                // Code is the HTTP status; a 404 keeps 404 with an empty message.
                Result.Failure(errMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // The post is not guarded, and a success must hold a ServerResponse for its data to be
        // unwrapped.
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
     * Creates the LiveData on first call and returns the same instance afterwards. This method and
     * accPreferredServiceBuddyStatus hand out that one object.
     */
    fun getAccPreferredServiceBuddyStatus(): LiveData<Event<ResultState>> {
        if (!::accPreferredServiceBuddyLiveData.isInitialized) accPreferredServiceBuddyLiveData =
            MutableLiveData()
        return accPreferredServiceBuddyLiveData
    }

    /**
     * Reading this property creates accessoriesBestSellerStatusLiveData, which
     * accessoriesBestSellerApi posts to.
     */
    val accessoriesBestSellerStatus: LiveData<Event<ResultState>> get() {
        if (!::accessoriesBestSellerStatusLiveData.isInitialized) accessoriesBestSellerStatusLiveData =
            MutableLiveData()
        return accessoriesBestSellerStatusLiveData
    }

    /**
     * The expression body returns the Job. The state goes to filterAccessoriesListFlow, the same
     * flow that filterAccessoriesListApi feeds, so collectors receive both results on one stream.
     */
    fun getAccessoriesByIds(map: HashMap<String, String>) = launch {
        // Fully qualified, but this is the same Result type as the import.
        val result: cyvirel.network.common.Result<*> = try {
            val response = repository.getAccessoriesByIdsAsync(map).await()
            if (response.isSuccessful) {
                // body is null for a reply that parsed to nothing; it then matches no wrapper and
                // becomes a success.
                val body = response.body()
                when (body) {
                    is ServerResponse<*> -> {
                        // body?.status on an already-matched body simply reads the flag, and ==
                        // true makes status true the only success.
                        when {
                            (body?.status == true) -> {
                                cyvirel.network.common.Result.Success(body, response.code())
                            }

                            body?.error != null -> {
                                cyvirel.network.common.Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }

                            else -> {
                                // errorCode ?: 0 gives 0 only when errorCode itself is null.
                                cyvirel.network.common.Result.Failure(
                                    body?.message,
                                    body?.errorCode ?: 0
                                )
                            }
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (body?.status == true) {
                            cyvirel.network.common.Result.Success(body, response.code())
                        } else {
                            // Failures from this wrapper always get code 0.
                            cyvirel.network.common.Result.Failure(body?.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        when {
                            (body?.status == true) -> {
                                cyvirel.network.common.Result.Success(
                                    body,
                                    response.code()
                                )
                            }

                            body?.error != null -> {
                                cyvirel.network.common.Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }

                            else -> {
                                cyvirel.network.common.Result.Failure(
                                    body?.message,
                                    body?.errorCode ?: 0
                                )
                            }
                        }
                    }

                    else -> {
                        // A body of any other type passes as a success.
                        cyvirel.network.common.Result.Success(body, response.code())
                    }
                }
            } else {
                // orEmpty turns a missing body into "", so each parse below throws and yields
                // null.
                val errorJson = response.errorBody()?.source()?.readUtf8().orEmpty()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body shape in turn; a shape that fails to parse yields null
                val rsaReason = try {
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(errorJson)?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultMsg = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorJson)?.message
                } catch (e: Exception) {
                    null
                }

                val dynamicErrors = try {
                    // Joins every message from every key, for example "a, b, c" for three
                    // messages.
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorJson)
                        ?.errors
                        ?.values
                        ?.flatten()
                        ?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleError = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(errorJson)?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiError = try {
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorJson)
                        ?.errorList
                        ?.get(0)
                        ?.message
                } catch (e: Exception) {
                    null
                }

                // Five formats in fixed priority, then the fixed text.
                val finalMsg = rsaReason
                    ?: defaultMsg
                    ?: dynamicErrors
                    ?: singleError
                    ?: jsonApiError
                    ?: "Internal Server Error"

                val code = response.raw().code
                // A 404 gets an empty message; any other status keeps finalMsg.
                val safeMsg = if (code == 404) "" else finalMsg
                cyvirel.network.common.Result.Failure(safeMsg, response.code())

            }
        } catch (ex: UnknownHostException) {
            cyvirel.network.common.Result.Failure(
                "Failed to connect to server",
                101
            )
        } catch (ex: SocketTimeoutException) {
            cyvirel.network.common.Result.Failure(
                "Timeout",
                500
            )
        } catch (ex: Exception) {
            cyvirel.network.common.Result.Failure("", 500)
        }
        // Guarded. A failed cast or an exception during the emit goes to crashException and is
        // printed.
        try {
            val data = when (result) {
                is cyvirel.network.common.Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }

                is cyvirel.network.common.Result.Success<*> -> {
                    val resultResponse = result.body as ServerResponse<*>
                    ResultState.Success(resultResponse.data)
                }
            }
            // Suspends until current subscribers have taken the state, and drops it when there are
            // none.
            filterAccessoriesListFlow.emit(data)
        } catch (ex: Exception) {
            BaseFragment.crashException(ex, "HomeViewModel")
            ex.printStackTrace()
        }
    }

    /**
     * Each status getter creates its backing MutableLiveData on first read and exposes it
     * read-only. Reading it before calling the matching API method is what lets the later post
     * succeed.
     */
    val accessoriesCategoriesStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesCategoriesStatusLiveData.isInitialized)
                accessoriesCategoriesStatusLiveData = MutableLiveData()
            return accessoriesCategoriesStatusLiveData
        }

    /**
     * Exposes the field that accessoriesComboApi posts to.
     */
    val accessoriesComboStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesComboStatusLiveData.isInitialized)
                accessoriesComboStatusLiveData = MutableLiveData()
            return accessoriesComboStatusLiveData
        }

    /**
     * Exposes the field that accessoriesDetailApi posts to.
     */
    val accessoriesDetailStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesDetailStatusLiveData.isInitialized)
                accessoriesDetailStatusLiveData = MutableLiveData()
            return accessoriesDetailStatusLiveData
        }

    /**
     * Exposes the field that accessoriesOffersApi posts to.
     */
    val accessoriesOfferStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesOffersStatusLiveData.isInitialized)
                accessoriesOffersStatusLiveData = MutableLiveData()
            return accessoriesOffersStatusLiveData
        }
    /**
     * Exposes the field that accessoriesPopularApi posts to.
     */
    val accessoriesPopularStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesPopularStatusLiveData.isInitialized)
                accessoriesPopularStatusLiveData = MutableLiveData()
            return accessoriesPopularStatusLiveData
        }
    /**
     * Exposes the field that accessoriesListApi posts to.
     */
    val accessoriesListStatus: LiveData<Event<ResultState>>
        get() {
            if (!::accessoriesListStatusLiveData.isInitialized)
                accessoriesListStatusLiveData = MutableLiveData()
            return accessoriesListStatusLiveData
        }

    /**
     * Returns the Job. The state is emitted to the product section flow, outside any try, so a
     * failed cast or a cancelled emit leaves the coroutine.
     */
    fun getAccessoriesProducts(hashMap: HashMap<String, String>): Job =
        launch {
            val result = try {
                val response =
                    repository.getAccessoriesProductsAsync(hashMap).await()
                if (response.isSuccessful) {
                    // The body is matched by wrapper type, and the status flag decides success.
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
                                // Failures from this wrapper always get code 0.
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
                    // A missing body becomes "", which every parse below rejects.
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
                        error?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null candidate wins; the fixed text is used only when all five
                    // are null.
                    val finalError =
                        reason
                            ?: messageOnly
                            ?: errorsOnly
                            ?: singleErrorOnly
                            ?: jsonAPIErrorOnly
                            ?: "Internal Server Error"

                    // A 404 always becomes Failure("", 404).
                    val finaldata = if (response.raw().code == 404) {
                        ""
                    } else {
                        finalError
                    }

                    Result.Failure(finaldata, response.code())
                }
            } catch (e: UnknownHostException) {
                // Named arguments are used; the values match those of the other calls.
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (e: Exception) {
                Result.Failure(errorMessage = "", code = 500)
            }

            // Only collectors already subscribed receive this state.
            _accessoriesProductSectionFlow.emit(
                when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    }

                    is Result.Success -> {
                        // Only a ServerResponse success body can be unwrapped into data.
                        ResultState.Success(
                            (result.body as ServerResponse<*>).data
                        )
                    }
                }
            )
        }


    /**
     * Reading this creates workshopListLiveData. workshopListAsync reads it itself before posting.
     */
    val workshopListStatus: LiveData<Event<ResultState>>
        get() {
            if (!::workshopListLiveData.isInitialized) {
                workshopListLiveData = MutableLiveData()
            }
            return workshopListLiveData
        }

    /**
     * Creates the field that updateAccPreferredServiceBuddyModel posts to.
     */
    val updateAccPreferredServiceBuddyStatus: LiveData<Event<ResultState>>
        get() {
            if (!::updateAccPreferredServiceBuddyLiveData.isInitialized) {
                updateAccPreferredServiceBuddyLiveData = MutableLiveData()
            }
            return updateAccPreferredServiceBuddyLiveData
        }


    /**
     * Creates the field that checkDeliveryLocationAsync posts to.
     */
    val deliveryLocationStatus: LiveData<Event<ResultState>>
        get() {
            if (!::deliveryLocationLiveData.isInitialized) {
                deliveryLocationLiveData = MutableLiveData()
            }
            return deliveryLocationLiveData
        }

    /**
     * Passes straight through to the repository; nothing in this class changes.
     */
    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)
    }


    /**
     * Returns the repository's answer for key, passing default along unchanged.
     */
    fun getSharedPreferencesString(key: String, default: String): String {
        return repository.getSharedPreferencesString(key, default)
    }


    // The results built here are not delivered to any observer.
    fun notifyService(map: NotifyServiceReqModel) {
        // The request is still sent, and on failure its error body is read and parsed. The
        // resulting Result is the value of the try expression and is then discarded.
        launch {
            try {
                val response = repository.notifyServiceAsync(map).await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(
                                    response.body(), response.code()
                                )
                            } else {
                                if (body.error != null) {
                                    Result.Failure(
                                        body.error, body.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        body.message, body.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // Failures from this wrapper get code 0, the same as in the other
                            // calls.
                            if (body.status) {
                                Result.Success(
                                    response.body(), response.code()
                                )
                            } else {
                                Result.Failure(
                                    body.message, 0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(
                                    response.body(), response.code()
                                )
                            } else {
                                if (body.error != null) {
                                    Result.Failure(
                                        body.error, body.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        body.message, body.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success(
                                response.body(), response.code()
                            )
                        }
                    }
                } else {
                    val errorBody = response.errorBody()
                    // Read once; null becomes "" for every parse below.
                    val rawJson = errorBody?.source()?.readUtf8()
                    
                    // Written with fully qualified names, but these are the same Moshi classes
                    // used elsewhere in the class.
                    val moshi = com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
                    
                    val rsaMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.RsaErrorResponse::class.java).fromJson(rawJson ?: "")?.reason } catch(e: Exception) { null }
                    val defMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.DefaultErrorResponse::class.java).fromJson(rawJson ?: "")?.message } catch(e: Exception) { null }
                    val dynMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.DynamicErrorResponse::class.java).fromJson(rawJson ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch(e: Exception) { null }
                    val singleMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.SingleErrorResponse::class.java).fromJson(rawJson ?: "")?.error } catch(e: Exception) { null }
                    val apiMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.JsonApiErrorResponse::class.java).fromJson(rawJson ?: "")?.errorList?.get(0)?.message } catch(e: Exception) { null }
                    
                    // Same priority as the other calls, with the fixed text last.
                    val finalMsg = rsaMsg ?: defMsg ?: dynMsg ?: singleMsg ?: apiMsg ?: "Internal Server Error"
                    // A 404 gives an empty message.
                    val error = if (response.raw().code == 404) "" else finalMsg
                    Result.Failure(error, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server", 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(("Timeout"), 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
        }

    }

    /**
     * Returns the Job. The outcome goes to updateAccPreferredServiceBuddyLiveData, so read
     * updateAccPreferredServiceBuddyStatus before calling this.
     */
    fun updateAccPreferredServiceBuddyModel(accPreferredServiceBuddyReqModel: AccPreferredServiceBuddyReqModel): Job = launch {
        // Created outside the try; only the await is guarded.
        val deferred = repository.updateAccPreferredServiceBuddyAsync(accPreferredServiceBuddyReqModel)
        val result: Result<Any?> = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                val body: Any? = response.body()
                when (body) {
                    is ServerResponse<*> -> {
                        // Copied into a local so the null check and the Failure use one value.
                        val error = body.error
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (error != null) {
                            Result.Failure(error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // Failures from this wrapper always get code 0.
                            Result.Failure(body.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        val error = body.error
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (error != null) {
                            Result.Failure(error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    }
                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // Read once and shared; null becomes "" in each parse below.
                val errorString = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body format in turn; the first message found wins
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val reason = try {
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
                val errors = try {
                    dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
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
                    jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // Picks the first candidate that is not null, for example the joined errors when
                // reason, message and error are all null.
                val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage ?: "Internal Server Error"
                // A 404 yields an empty message with code 404.
                Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // A when with no else compiles only because Result is sealed with exactly these two cases.
        val state: ResultState = when (result) {
            is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
        }
        // Not guarded; the field must exist and the success body must be a ServerResponse.
        updateAccPreferredServiceBuddyLiveData.postValue(Event(state))
    }

    /**
     * Takes HashMap<String, Any>, so values need not be strings, unlike the other calls. Returns
     * nothing and posts to workshopListLiveData.
     */
    fun workshopListAsync(hashMap: HashMap<String, Any>) {
        launch {
            val result = try {
                // Created and awaited inside the try, so failures at either step become a Failure.
                val response = repository.getWorkshopListAsync(hashMap).await()
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            } else if (data.error != null) {
                                Result.Failure(data.error, data.errorCode)
                            } else {
                                Result.Failure(data.message, data.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // Failures from this wrapper always get code 0.
                                Result.Failure(data.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (data.status) {
                                Result.Success(response.body(), response.code())
                            } else if (data.error != null) {
                                Result.Failure(data.error, data.errorCode)
                            } else {
                                Result.Failure(data.message, data.errorCode)
                            }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Read once; null becomes "" for each parse.
                    val errorJson = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error format is tried in turn; a body that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorJson ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorJson ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val multiErr = try {
                        dynamicAdapter.fromJson(errorJson ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErr = try {
                        singleAdapter.fromJson(errorJson ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApierror = try {
                        jsonApiAdapter.fromJson(errorJson ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // First non-null candidate, in fixed priority, else the fixed text.
                    val errorMessage = reason ?: message ?: multiErr ?: singleErr ?: jsonApierror ?: "Internal Server Error"
                    // A 404 gets an empty message.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (timeout: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                }
                // Reading the getter creates workshopListLiveData when no screen has read it yet,
                // so this post does not depend on call order.
                workshopListStatus
                // Posts the Event to the main thread; only the latest of several quick posts is
                // delivered.
                workshopListLiveData.postValue(Event(state))
            } catch (e: Exception) {
                // Exceptions here, such as a success body that is not a ServerResponse, are only
                // printed, and nothing is posted.
                e.printStackTrace()
            }
        }
    }
    val accPreferredServiceBuddyStatus @JvmName("accPreferredServiceBuddyStatusValue") get() = getAccPreferredServiceBuddyStatus()
}
