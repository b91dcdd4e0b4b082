/*
 * Fetches the warranty listing and summary and submits warranty claims through ApiRepository,
 * turning each HTTP outcome into an Event of ResultState on a LiveData that the UI observes. Each
 * of the three async methods launches a coroutine and awaits the repository's deferred reply. It
 * then classifies the reply as Result.Success or Result.Failure by body type, status flag,
 * error-body parsing or caught exception, and posts the mapped state. The three LiveData holders
 * are created lazily by their status getters, so a getter must have run before its matching async
 * call posts. The remaining mutable properties carry screen state and have no logic in this class.
 */
package cyvirel.view.viewmodel.workforce

import android.app.Application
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
import cyvirel.view.model.warranty.Category
import cyvirel.view.model.warranty.Service
import cyvirel.view.model.warranty.ServiceSubCategory
import cyvirel.view.model.warranty.TermsConditions
import cyvirel.view.model.warranty.WarrantyListingModel
import cyvirel.view.model.warranty.active.WarrantyClaimRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WarrantyViewModel(app: Application, private val repository: ApiRepository) : BaseScopeViewModel(app) {

    /**
     * Each holder stays unassigned until its status getter runs. The async method that posts to it
     * reads it directly, so calling getWarrantySummaryAsync before getWarrantySummaryStatus throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    private lateinit var warrantySummaryLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var warrantyListingLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var warrantyClaimLiveData: MutableLiveData<Event<ResultState>>

    /**
     * These fields live on the view model, so they last as long as the view model does rather than
     * one view instance; no method in this class reads them.
     */
    var service: Service? = null
    var termsConditions = TermsConditions()
    var categories = emptyList<Category>()
    /**
     * The reference is fixed but the list is changed in place, so callers mutate its contents
     * rather than replace it.
     */
    val serviceSubCategory: MutableList<ServiceSubCategory> = arrayListOf()
    var shouldHideTick = true
    var isFromWarrantyMilesEntry = false

    /**
     * Passes the key and fallback straight to the repository; this class adds nothing to the
     * lookup.
     */
    fun getSharedPreferencesString(key: String, default: String): String {
        return repository.getSharedPreferencesString(key, default)
    }

    /**
     * The first call creates the LiveData and stores it; later calls return that same instance, so
     * every observer and postWarrantyClaimAsync share one stream.
     */
    fun getWarrantyClaimStatus(): LiveData<Event<ResultState>> = if (::warrantyClaimLiveData.isInitialized)
        warrantyClaimLiveData else MutableLiveData<Event<ResultState>>().also { warrantyClaimLiveData = it }

    /**
     * Returns the Job from launch. The try expression reduces the server reply to a single Result,
     * and only after that is one event posted to warrantyListingLiveData.
     */
    fun getWarrantyListingAsync(hashMap: HashMap<String, String>) = launch {
        val deferred = repository.getWarrantyListingAsync(hashMap)
        val result: Result<Any?> = try {
            // Only the await sits inside the try, so the handlers below see exceptions raised
            // while waiting for the reply.
            val serverRes = deferred.await()
            if (serverRes.isSuccessful) {
                // A successful HTTP reply can still be a logical failure: for the three known
                // wrapper types the body's status flag decides. A body of any other type, null
                // included, counts as success with its raw value.
                when (val body: Any? = serverRes.body()) {
                    is ServerResponse<*> -> {
                        // When status is false, a non-null error wins over message. For example,
                        // error "E" with errorCode 7 gives Failure("E", 7), and error null gives
                        // Failure(message, 7).
                        if (body.status) Result.Success<ServerResponse<*>>(body, serverRes.code())
                        else body.error?.let { Result.Failure(it, body.errorCode) }
                            ?: Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> {
                        // This branch never reads a code from the body, so its failures always
                        // carry code 0.
                        if (body.status) Result.Success<ServerSOSResponse<*>>(body, serverRes.code())
                        else Result.Failure(body.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status) Result.Success<ServerRazorPayResponse<*>>(body, serverRes.code())
                        else body.error?.let { Result.Failure(it, body.errorCode) }
                            ?: Result.Failure(body.message, body.errorCode)
                    }
                    else -> Result.Success<Any?>(body, serverRes.code())
                }
            } else {
                // The error body is read once into a string because an OkHttp response body can be
                // consumed only once; all five parsers below reuse this text.
                val errorBody = serverRes.errorBody()?.source()?.readUtf8()
                // KotlinJsonAdapterFactory lets Moshi build adapters for the Kotlin error classes
                // by reflection; a new instance is built on every failed reply.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                // Every known error format is parsed; the first message found wins
                val errorResponse = run {
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each parse has its own try, so JSON that fails for one format yields null
                    // and the next format still gets its attempt.
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // Field-keyed error lists are flattened in map order and joined. For
                        // example, {"name":["required"],"phone":["too short","digits only"]}
                        // becomes "required, too short, digits only".
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first entry of the error list is used; an empty list gives null
                        // through getOrNull.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.getOrNull(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The order sets precedence: a body carrying both reason "R" and message "M"
                    // yields "R". The literal fallback applies only when all five results are
                    // null.
                    reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage ?: "Internal Server Error"
                }
                // A 404 keeps its code but gets an empty message, so whatever was parsed is
                // discarded, e.g. Failure("", 404).
                Result.Failure(if (serverRes.raw().code == 404) "" else errorResponse, serverRes.code())
            }
        } catch (e: UnknownHostException) {
            // An unresolvable host maps to code 101. Timeouts and every other exception share 500
            // and differ only in their message.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: CancellationException) {
            // Rethrown so the coroutine cancels normally, instead of the generic handler below
            // catching it and posting a failure.
            throw e
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // postValue is used because this may run off the main thread; if several posts arrive
        // before the main thread dispatches, LiveData delivers only the last. On success,
        // warrantyListingData is unwrapped from the body cast to WarrantyListingModel.
        warrantyListingLiveData.postValue(
            Event(
                when (result) {
                    is Result.Success -> ResultState.Success((result.body as WarrantyListingModel).warrantyListingData)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        )
    }

    /**
     * Same lazy create-then-reuse pattern as getWarrantyClaimStatus, here for the listing stream.
     */
    fun getWarrantyListingStatus(): LiveData<Event<ResultState>> = if (::warrantyListingLiveData.isInitialized)
        warrantyListingLiveData else MutableLiveData<Event<ResultState>>().also { warrantyListingLiveData = it }

    /**
     * Follows the same classification as getWarrantyListingAsync, but posts to
     * warrantySummaryLiveData and unwraps the data field of a ServerResponse on success.
     */
    fun getWarrantySummaryAsync(hashMap: HashMap<String, String>) = launch {
        val deferred = repository.getWarrantySummaryAsync(hashMap)
        val result: Result<Any?> = try {
            val serverRes = deferred.await()
            if (serverRes.isSuccessful) {
                when (val body: Any? = serverRes.body()) {
                    is ServerResponse<*> -> {
                        if (body.status) Result.Success<ServerResponse<*>>(body, serverRes.code())
                        else body.error?.let { Result.Failure(it, body.errorCode) }
                            ?: Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> {
                        // As in the listing call, this wrapper type's failures always carry code
                        // 0.
                        if (body.status) Result.Success<ServerSOSResponse<*>>(body, serverRes.code())
                        else Result.Failure(body.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status) Result.Success<ServerRazorPayResponse<*>>(body, serverRes.code())
                        else body.error?.let { Result.Failure(it, body.errorCode) }
                            ?: Result.Failure(body.message, body.errorCode)
                    }
                    else -> Result.Success<Any?>(body, serverRes.code())
                }
            } else {
                val errorBody = serverRes.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                // Every known error format is parsed; the first message found wins
                val errorResponse = run {
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.getOrNull(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage ?: "Internal Server Error"
                }
                // The same 404 rule applies here: the code is kept and the message is emptied.
                Result.Failure(if (serverRes.raw().code == 404) "" else errorResponse, serverRes.code())
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: CancellationException) {
            // Cancellation propagates here too, so a cancelled summary request posts nothing.
            throw e
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Requires getWarrantySummaryStatus to have run first, since this reads the lateinit
        // holder directly.
        warrantySummaryLiveData.postValue(
            Event(
                when (result) {
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        )
    }

    /**
     * Lazy create-then-reuse. Unlike the claim and listing streams, this one has no property
     * accessor at the end of the class.
     */
    fun getWarrantySummaryStatus(): LiveData<Event<ResultState>> = if (::warrantySummaryLiveData.isInitialized)
        warrantySummaryLiveData else MutableLiveData<Event<ResultState>>().also { warrantySummaryLiveData = it }


    /**
     * Sends the claim request and reports the outcome through warrantyClaimLiveData, using the
     * same classification as the listing call.
     */
    fun postWarrantyClaimAsync(request: WarrantyClaimRequest) = launch {
        val deferred = repository.postWarrantyClaimAsync(request)
        val result: Result<Any?> = try {
            val serverRes = deferred.await()
            if (serverRes.isSuccessful) {
                when (val body: Any? = serverRes.body()) {
                    is ServerResponse<*> -> {
                        // The type argument is inferred from body, which the when has already
                        // smart-cast to ServerResponse<*>.
                        if (body.status) Result.Success(body, serverRes.code())
                        else body.error?.let { Result.Failure(it, body.errorCode) }
                            ?: Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> {
                        if (body.status) Result.Success<ServerSOSResponse<*>>(body, serverRes.code())
                        else Result.Failure(body.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status) Result.Success<ServerRazorPayResponse<*>>(body, serverRes.code())
                        else body.error?.let { Result.Failure(it, body.errorCode) }
                            ?: Result.Failure(body.message, body.errorCode)
                    }
                    else -> Result.Success<Any?>(body, serverRes.code())
                }
            } else {
                val errorBody = serverRes.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                // Every known error format is parsed; the first message found wins
                val errorResponse = run {
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.getOrNull(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage ?: "Internal Server Error"
                }
                Result.Failure(if (serverRes.raw().code == 404) "" else errorResponse, serverRes.code())
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // On success, the data field of ServerResponse is unwrapped. getWarrantyClaimStatus must
        // already have created the holder.
        warrantyClaimLiveData.postValue(
            Event(
                when (result) {
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        )
    }


    val warrantyClaimStatus @JvmName("warrantyClaimStatusValue") get() = getWarrantyClaimStatus()
    /**
     * The listing getter is renamed the same way. Both properties return the same lazily created
     * instance as their functions.
     */
    val warrantyListingStatus @JvmName("warrantyListingStatusValue") get() = getWarrantyListingStatus()
}
