/*
 * Runs four server requests (FAQ status, FAQ list, payment offers and warranty data), each in a
 * coroutine that awaits a Retrofit response from ApiRepository and turns it into a Result and then
 * a ResultState. A reply with a successful HTTP code is still checked against the status flag of
 * whichever of three envelope types the body is. An error reply is parsed against five error-body
 * shapes to pick a message. Three outcomes are posted as Event-wrapped states to fields created
 * only on the first call to their getter, so the getter must run before the matching request;
 * payment offers post a plain ResultState to a field that exists from construction.
 */
package cyvirel.view.viewmodel.faq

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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The class does not implement CoroutineScope itself, so the bare launch calls below use the scope
 * inherited from BaseScopeViewModel. Each request method passes its query map to the repository
 * unchanged.
 */
class FaqViewModel(app: Application, private val repository: ApiRepository) : BaseScopeViewModel(app) {


    /**
     * Target of faqData. It is assigned only inside faqStatus(), so if faqData posts before
     * faqStatus() has run, Kotlin throws UninitializedPropertyAccessException on this lateinit
     * field.
     */
    private lateinit var faqStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Target of faqList. It is created only by faqListStatus(), which must therefore run before
     * faqList posts a result.
     */
    private lateinit var faqListLiveData: MutableLiveData<Event<ResultState>>
    private val removeMapLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Written only by getPaymentOffers. The setter is private, so outside code can read and
     * observe it but cannot replace the instance. Unlike the other three fields it holds a bare
     * ResultState with no Event wrapper.
     */
    var paymentOfferLiveData: MutableLiveData<ResultState> =
        MutableLiveData()
        private set

    /**
     * Target of warrantyData. It is created only by getWarrantyLiveData(), which must run before
     * warrantyData posts.
     */
    private lateinit var warrantyLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Fetches FAQ data and posts the classified outcome to faqStatusLiveData.
     */
    fun faqData(map: HashMap<String, String>) {
        launch {

            // The Deferred is obtained outside the try, so only exceptions raised while awaiting
            // it are mapped by the catch blocks below.
            val deferred = repository.faqDataAsync(map)
            val result = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    // Envelope types are tested in a fixed order: ServerResponse, then
                    // ServerSOSResponse, then ServerRazorPayResponse. The first match decides how
                    // the status flag is read.
                    if (response.body() is ServerResponse<*>) {
                        val serverStatus = response.body() as ServerResponse<*>
                        // With status true the whole body is kept. With status false, a non-null
                        // error beats message. For example, status false with error "Invalid" and
                        // errorCode 7 gives Failure("Invalid", 7).
                        if (serverStatus.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverStatus.error != null) {
                            Result.Failure(serverStatus.error, serverStatus.errorCode)
                        } else {
                            // Reached only when status is false and error is null, so the message
                            // field is reported together with the envelope's errorCode.
                            Result.Failure(serverStatus.message, (response.body() as ServerResponse<*>).errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This envelope supplies no error code here, so a false status is
                            // always reported with code 0.
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorResponse = response.body() as ServerRazorPayResponse<*>

                        if (razorResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorResponse.error != null) {
                            Result.Failure(razorResponse.error, razorResponse.errorCode)
                        } else {
                            Result.Failure(razorResponse.message, razorResponse.errorCode)
                        }
                    } else {
                        // Any other body type, and a null body, is treated as success with the
                        // HTTP code.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try every known error body format; the first one that yields a message wins.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    // The error body is read once into a String above, and every adapter below
                    // parses that same text. KotlinJsonAdapterFactory lets Moshi build adapters
                    // for Kotlin classes by reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A null error body is parsed as an empty string. Each parse sits in its
                        // own try, so malformed JSON or a shape that does not fit yields null for
                        // that format instead of ending the request.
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
                        // The errors map's values are flattened and joined. For example, if a body
                        // yields errors with a list of "a" and a list of "b" and "c", the result
                        // is "a, b, c", in the map's iteration order.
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
                        // Only the first entry of errorList is used. An empty list makes get(0)
                        // throw, which the catch turns into null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Precedence runs left to right. If the RSA reason is null but the default
                    // message is "Bad input", the result is "Bad input" whatever the later formats
                    // hold. "Internal Server Error" is used only when all five formats yield null.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 always reports an empty message, discarding whatever was parsed, while
                    // still passing the HTTP code.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // An unresolvable host gets the fixed code 101 rather than an HTTP code.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // This catch-all comes after the two specific catches, so it only handles other
                // failures, which are reported as an empty message with code 500.
                Result.Failure("", 500)
            }
            // postValue may be called from any thread. On success the state carries only the data
            // field of the ServerResponse envelope, not the whole body.
            faqStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

    /**
     * Same pipeline as faqData, using the FAQ list endpoint and posting to faqListLiveData.
     */
    fun faqList(map: HashMap<String, String>) {
        launch {
            // As in faqData, this call is outside the try, and only the await below is covered by
            // the network catches.
            val deferred = repository.faqListAsync(map)
            val result = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverStatus = response.body() as ServerResponse<*>
                        if (serverStatus.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverStatus.error != null) {
                            Result.Failure(serverStatus.error, serverStatus.errorCode)
                        } else {
                            Result.Failure(serverStatus.message, (response.body() as ServerResponse<*>).errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorResponse = response.body() as ServerRazorPayResponse<*>

                        if (razorResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorResponse.error != null) {
                            Result.Failure(razorResponse.error, razorResponse.errorCode)
                        } else {
                            Result.Failure(razorResponse.message, razorResponse.errorCode)
                        }
                    } else {
                        // Non-envelope and null bodies count as success here too, with the HTTP
                        // code.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try every known error body format; the first one that yields a message wins.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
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
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Same precedence as in faqData: RSA reason, default message, joined dynamic
                    // errors, single error, then the first JSON:API message.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 again reports an empty message with the HTTP code.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // The Event-wrapped state goes to the list field, which faqListStatus() must already
            // have created.
            faqListLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

    /**
     * Creates the field on first call only. Later calls return the same instance, so observers
     * registered earlier keep receiving posts.
     */
    fun faqListStatus(): LiveData<Event<ResultState>> {
        if (!::faqListLiveData.isInitialized) {
            faqListLiveData = MutableLiveData()
        }
        return faqListLiveData
    }


    /**
     * Lazily creates the status field in the same way. Calling this before faqData is what makes
     * the post in faqData succeed.
     */
    fun faqStatus(): LiveData<Event<ResultState>> {

        if (!::faqStatusLiveData.isInitialized) {
            faqStatusLiveData = MutableLiveData()
        }
        return faqStatusLiveData
    }

    /**
     * Returns the same object as the public property, typed as read-only LiveData so callers
     * cannot post to it through this reference.
     */
    fun getPaymentOfferLiveDataStatus(): LiveData<ResultState> {
        return paymentOfferLiveData
    }


    /**
     * Fetches payment offers with the same classification as the other requests. The field it
     * posts to exists from construction, so no getter call is needed first.
     */
    fun getPaymentOffers(map: HashMap<String, String>) {

        launch {
            // The repository call happens before the try, so only exceptions raised while awaiting
            // are mapped below.
            val deferred = repository.getPaymentOffersAsync(map)
            val result = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverStatus = response.body() as ServerResponse<*>
                        if (serverStatus.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverStatus.error != null) {
                            Result.Failure(serverStatus.error, serverStatus.errorCode)
                        } else {
                            Result.Failure(serverStatus.message, (response.body() as ServerResponse<*>).errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorResponse = response.body() as ServerRazorPayResponse<*>

                        if (razorResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorResponse.error != null) {
                            Result.Failure(razorResponse.error, razorResponse.errorCode)
                        } else {
                            Result.Failure(razorResponse.message, razorResponse.errorCode)
                        }
                    } else {
                        // Non-envelope and null bodies are again treated as success carrying the
                        // HTTP code.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try every known error body format; the first one that yields a message wins.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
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
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Same five-step message precedence, with the same "Internal Server Error"
                    // default.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // As in the other requests, a 404 clears the message but keeps the code.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Unlike the other three requests, each branch posts a ResultState directly with no
            // Event wrapper.
            when (result) {
                is Result.Failure -> {
                    paymentOfferLiveData.postValue(
                        ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    )
                }
                is Result.Success -> {

                    // Only the data field of the ServerResponse envelope is forwarded to
                    // observers.
                    val data = (result.body as ServerResponse<*>).data
                    paymentOfferLiveData.postValue(
                        ResultState.Success(data)
                    )
                }
            }
        }
    }

    /**
     * Creates the warranty field on first call and returns the same instance afterwards. It must
     * be called before warrantyData posts.
     */
    fun getWarrantyLiveData(): LiveData<Event<ResultState>> {

        if (!::warrantyLiveData.isInitialized) {
            warrantyLiveData = MutableLiveData()
        }
        return warrantyLiveData
    }


    /**
     * Fetches warranty data through the shared pipeline and posts an Event-wrapped state to
     * warrantyLiveData.
     */
    fun warrantyData(map: HashMap<String, String>) {
        launch {

            // Only the await inside the try is covered by the network catches; this call is not.
            val deferred = repository.getWarrantyAsync(map)
            val result = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverStatus = response.body() as ServerResponse<*>
                        if (serverStatus.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverStatus.error != null) {
                            Result.Failure(serverStatus.error, serverStatus.errorCode)
                        } else {
                            Result.Failure(serverStatus.message, (response.body() as ServerResponse<*>).errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorResponse = response.body() as ServerRazorPayResponse<*>

                        if (razorResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorResponse.error != null) {
                            Result.Failure(razorResponse.error, razorResponse.errorCode)
                        } else {
                            Result.Failure(razorResponse.message, razorResponse.errorCode)
                        }
                    } else {
                        // Unknown and null bodies are reported as success with the HTTP code, as
                        // in the other requests.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try every known error body format; the first one that yields a message wins.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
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
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null message among the five parsed formats wins; otherwise the
                    // fixed default is used.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 produces an empty message while the HTTP code is kept.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Host lookup failures map to code 101, timeouts to 500 with "Timeout", and
                // anything else to 500 with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // The warranty field must already exist through getWarrantyLiveData(). A success state
            // carries the data field of the ServerResponse envelope.
            warrantyLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }
}
