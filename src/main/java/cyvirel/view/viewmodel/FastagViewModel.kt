/*
 * Loads provider-and-partner information, adds a cart and updates a cart through ApiRepository,
 * and publishes each outcome as a ResultState wrapped in an Event. Each of the three request
 * methods starts a coroutine with launch and awaits the repository's Deferred response. A
 * successful body is sorted by its envelope type into Result.Success or Result.Failure. A failed
 * response is parsed with several Moshi error adapters in turn, and network exceptions become
 * fixed failures. The Result is then mapped to ResultState and posted to a private
 * MutableLiveData, which callers observe through the matching read-only getter at the bottom of
 * the class.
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
import cyvirel.view.model.fastag.FastagAddCartModel
import cyvirel.view.model.fastag.FastagCartModel
import cyvirel.view.model.fastag.FastagProviderAndPartnerModel
import cyvirel.view.model.fastag.FastagProviderModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Needs an ApiRepository for all network calls; the Application is only passed on to
 * BaseScopeViewModel.
 */
class FastagViewModel(app: Application, private val apiRepository: ApiRepository) :
    BaseScopeViewModel(app) {

    /**
     * Public and mutable, and no method in this class writes it, so any value comes from outside
     * the class.
     */
    val providerChangeLiveData = MutableLiveData<FastagProviderModel>()
    /**
     * Like providerChangeLiveData, this is only a shared holder; nothing here sets or reads it.
     */
    val couponChangeLiveData = MutableLiveData<Boolean>()
    /**
     * Private backing store for one request type; the read-only view is postFastagCartStatus, and
     * likewise for the next two fields.
     */
    private val postFastagCartLiveData = MutableLiveData<Event<ResultState>>()
    private val putFastagCartLiveData = MutableLiveData<Event<ResultState>>()
    private val getFastagInformationLiveData = MutableLiveData<Event<ResultState>>()

    /**
     * Returns the Job from launch; the map is handed unchanged to getFastagInformationAsync and
     * the outcome reaches observers only through getFastagInformationStatus.
     */
    fun getFastagInformationData(map: HashMap<String, String>) = launch {
        // Call the API and handle the result
        val getFastagInformationApiCall: Deferred<Response<ServerResponse<FastagProviderAndPartnerModel>>> = apiRepository.getFastagInformationAsync(map)
        // Typed Result<*> because the branches below wrap bodies of different envelope types.
        val getFastagInformationApi: Result<*> = try {
            getFastagInformationApiCall.await().let { response ->
                if (response.isSuccessful) {
                    // The body is widened to Any? so all three envelope types can be tested; a
                    // null body falls to else and becomes a Success whose body is null.
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            val error = body.error
                            // status true gives Success with the HTTP code; otherwise error is
                            // preferred over message, and both carry body.errorCode. Example:
                            // status false, error null, message "Invalid" gives Failure("Invalid",
                            // errorCode).
                            if (body.status) Result.Success(body, response.code()) else if (error != null) Result.Failure(error, body.errorCode) else Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // This envelope supplies no error code here, so failures are
                                // tagged with code 0.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val error = body.error
                            if (body.status) Result.Success(body, response.code()) else if (error != null) Result.Failure(error, body.errorCode) else Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // A missing error body yields a null string, and each parse below then
                    // receives "", which Moshi rejects as end of input, so every parse ends as
                    // null.
                    response.errorBody()?.source()?.readUtf8().let {  stringErrorBody ->
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        val adapterDefault = moshi.adapter(DefaultErrorResponse::class.java)
                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

                        // Each format is tried on its own, and any parse exception is swallowed as
                        // null so that the next format can still be tried.
                        val errorMessageRSA = try { adapter.fromJson(stringErrorBody ?: "")?.reason } catch (e: Exception) { null }
                        val errorMessageDefault = try { adapterDefault.fromJson(stringErrorBody ?: "")?.message } catch (e: Exception) { null }
                        // Joins every message from every key. Example:
                        // {"errors":{"email":["a","b"],"name":["c"]}} gives "a, b, c", in the
                        // map's iteration order.
                        val dynamicErrorList = try { dynamicAdapter.fromJson(stringErrorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                        val singleErrorMessage = try { singleErrorAdapter.fromJson(stringErrorBody ?: "")?.error } catch (e: Exception) { null }
                        // Only the first entry is used; an empty list makes get(0) throw, which
                        // the catch turns into null.
                        val jsonApiErrorMessage = try { jsonApiErrorAdapter.fromJson(stringErrorBody ?: "")?.errorList?.get(0)?.message } catch (e: Exception) { null }

                        // The first non-null result wins, in the order given; an empty string is
                        // still non-null and stops the chain. If nothing parses, the message is
                        // the literal fallback.
                        val errorMessage = errorMessageRSA
                            ?: errorMessageDefault
                            ?: dynamicErrorList
                            ?: singleErrorMessage
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                        // A 404 keeps its status code but always carries an empty message,
                        // whatever the body held.
                        val finalMessage = if (response.raw().code == 404) "" else errorMessage
                        Result.Failure(finalMessage, response.code())
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // An unresolvable host maps to the fixed code 101 rather than an HTTP status.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            // A timeout and the generic catch below both report 500; only the message tells them
            // apart.
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other exception gives an empty message.
            Result.Failure("", 500)
        }

        // Transform Result<ServerResponse<..>> to ResultState
        val getFastagInformationState = when (getFastagInformationApi) {
            is Result.Failure -> ResultState.Failure(getFastagInformationApi.errorMessage, getFastagInformationApi.code)
            is Result.Success -> {
                // Only the envelope's data reaches observers; the status and message fields of a
                // successful response are dropped.
                ResultState.Success((getFastagInformationApi.body as ServerResponse<*>).data)
            }
        }

        // postValue allows posting from any thread; if several values are posted before the main
        // thread runs, observers see only the last.
        getFastagInformationLiveData.postValue(Event(getFastagInformationState))
    }

    /**
     * Sends the cart model to postFastagAddCartAsync and reports through postFastagCartStatus,
     * using the same classification and error parsing as getFastagInformationData.
     */
    fun postFastagCartData(map: FastagAddCartModel) = launch {
        // Call the API and handle the result
        val postFastagCartApiCall: Deferred<Response<ServerResponse<FastagCartModel>>> = apiRepository.postFastagAddCartAsync(map)
        // As above, the Result type stays wildcarded because the envelope branches produce
        // different body types.
        val postFastagCartApi: Result<*> = try {
            postFastagCartApiCall.await().let { response ->
                if (response.isSuccessful) {
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            val error = body.error
                            // For example, a 200 response with status false and error "Out of
                            // stock" gives Failure("Out of stock", errorCode), even though the
                            // HTTP call itself succeeded.
                            if (body.status) Result.Success(body, response.code()) else if (error != null) Result.Failure(error, body.errorCode) else Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val error = body.error
                            if (body.status) Result.Success(body, response.code()) else if (error != null) Result.Failure(error, body.errorCode) else Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // The error body is read fully as UTF-8 once, and that single string is shared
                    // by all five parse attempts.
                    response.errorBody()?.source()?.readUtf8().let {  stringErrorBody ->
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        val adapterDefault = moshi.adapter(DefaultErrorResponse::class.java)
                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

                        val errorMessageRSA = try { adapter.fromJson(stringErrorBody ?: "")?.reason } catch (e: Exception) { null }
                        val errorMessageDefault = try { adapterDefault.fromJson(stringErrorBody ?: "")?.message } catch (e: Exception) { null }
                        val dynamicErrorList = try { dynamicAdapter.fromJson(stringErrorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                        val singleErrorMessage = try { singleErrorAdapter.fromJson(stringErrorBody ?: "")?.error } catch (e: Exception) { null }
                        val jsonApiErrorMessage = try { jsonApiErrorAdapter.fromJson(stringErrorBody ?: "")?.errorList?.get(0)?.message } catch (e: Exception) { null }

                        val errorMessage = errorMessageRSA
                            ?: errorMessageDefault
                            ?: dynamicErrorList
                            ?: singleErrorMessage
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                        // raw().code is the same status as response.code(), so a 404 is recorded
                        // with code 404 and an empty message.
                        val finalMessage = if (response.raw().code == 404) "" else errorMessage
                        Result.Failure(finalMessage, response.code())
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // The network failures map to the same codes and messages as in
            // getFastagInformationData.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // Transform Result<ServerResponse<..>> to ResultState
        val postFastagCartState = when (postFastagCartApi) {
            is Result.Failure -> ResultState.Failure(postFastagCartApi.errorMessage, postFastagCartApi.code)
            is Result.Success -> {
                // The Success body is cast to ServerResponse before its data is taken.
                ResultState.Success((postFastagCartApi.body as ServerResponse<*>).data)
            }
        }

        // Each call posts exactly one Event, so a caller waiting for the outcome gets one emission
        // per request.
        postFastagCartLiveData.postValue(Event((postFastagCartState)))
    }

    /**
     * Same flow as postFastagCartData but calls putFastagAddCartAsync, and the result is posted
     * only to putFastagCartLiveData, so the add and update outcomes never mix.
     */
    fun putFastagCartData(map: FastagAddCartModel) = launch {
        // Call the API and handle the result
        val putFastagCartApiCall: Deferred<Response<ServerResponse<FastagCartModel>>> = apiRepository.putFastagAddCartAsync(map)
        // Same envelope and error handling as the other two requests.
        val putFastagCartApi: Result<*> = try {
            putFastagCartApiCall.await().let { response ->
                if (response.isSuccessful) {
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            val error = body.error
                            // A success here also carries response.code(), while a failure carries
                            // the server's errorCode.
                            if (body.status) Result.Success(body, response.code()) else if (error != null) Result.Failure(error, body.errorCode) else Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val error = body.error
                            if (body.status) Result.Success(body, response.code()) else if (error != null) Result.Failure(error, body.errorCode) else Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // An absent error body falls through every adapter and ends as "Internal
                    // Server Error", unless the status is 404.
                    response.errorBody()?.source()?.readUtf8().let {  stringErrorBody ->
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        val adapterDefault = moshi.adapter(DefaultErrorResponse::class.java)
                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

                        val errorMessageRSA = try { adapter.fromJson(stringErrorBody ?: "")?.reason } catch (e: Exception) { null }
                        val errorMessageDefault = try { adapterDefault.fromJson(stringErrorBody ?: "")?.message } catch (e: Exception) { null }
                        val dynamicErrorList = try { dynamicAdapter.fromJson(stringErrorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                        val singleErrorMessage = try { singleErrorAdapter.fromJson(stringErrorBody ?: "")?.error } catch (e: Exception) { null }
                        val jsonApiErrorMessage = try { jsonApiErrorAdapter.fromJson(stringErrorBody ?: "")?.errorList?.get(0)?.message } catch (e: Exception) { null }

                        val errorMessage = errorMessageRSA
                            ?: errorMessageDefault
                            ?: dynamicErrorList
                            ?: singleErrorMessage
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                        // Same 404 rule as the other requests.
                        val finalMessage = if (response.raw().code == 404) "" else errorMessage
                        Result.Failure(finalMessage, response.code())
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Same fixed failure codes as the other requests.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Transform Result<ServerResponse<..>> to ResultState
        val putFastagCartState = when (putFastagCartApi) {
            is Result.Failure -> ResultState.Failure(putFastagCartApi.errorMessage, putFastagCartApi.code)
            is Result.Success -> {
                // Observers receive only the data field of the returned cart envelope.
                ResultState.Success((putFastagCartApi.body as ServerResponse<*>).data)
            }
        }

        // Posted only to the update channel, never to the add channel.
        putFastagCartLiveData.postValue(Event((putFastagCartState)))
    }

    /**
     * The getter returns the same backing object each time, as a LiveData so that observers cannot
     * post to it.
     */
    val postFastagCartStatus: LiveData<Event<ResultState>> get() {
        return postFastagCartLiveData
    }

    /**
     * A read-only view of putFastagCartLiveData.
     */
    val putFastagCartStatus: LiveData<Event<ResultState>> get() {
        return putFastagCartLiveData
    }

    /**
     * A read-only view of getFastagInformationLiveData.
     */
    val getFastagInformationStatus: LiveData<Event<ResultState>> get() {
        return getFastagInformationLiveData
    }
}
