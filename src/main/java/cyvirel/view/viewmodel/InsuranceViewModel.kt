/*
 * Runs the insurance screen's network calls through ApiRepository and reports each outcome as an
 * Event<ResultState> on a LiveData that the UI observes. Each public request method launches a
 * coroutine and awaits the repository's deferred response. It turns that response into a Result: a
 * success, a failure the server reports in the body, an HTTP error decoded from the error body, or
 * a caught exception. It then posts either the ServerResponse data or the chosen message and code
 * to that method's own private MutableLiveData. Callers read these through the matching read-only
 * *AsyncStatus properties, while the PDF upload and cache cleanup hand their work to helper
 * functions.
 */
package cyvirel.view.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import cyvirel.view.model.insurance.InsurancePutRequestModel
import cyvirel.view.model.insurance.breakupdetail.InsuranceBreakUpDetailModel
import cyvirel.view.model.insurance.upload.InsuranceUploadPolicyModel
import java.io.File
import cyvirel.network.extension.utils.deleteDirectory
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the Application for BaseScopeViewModel and the ApiRepository that every request here goes
 * through. apiRepository is internal rather than private, so code in the same module that is
 * handed this view model, such as uploadInsurancePolicyPdf, is able to reach it.
 */
class InsuranceViewModel(application:Application,internal val apiRepository: ApiRepository): BaseScopeViewModel(application) {

    /**
     * Created only on first access, whether that comes from the UI reading
     * getInsuranceFilterAsyncStatus or from insuranceFilterAsync posting a result. Like any
     * LiveData, it keeps the latest outcome for new observers.
     */
    private val getInsuranceFilterLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }
    /**
     * Read-only view of the filter stream: observers can watch results, but only this class can
     * post them.
     */
    val getInsuranceFilterAsyncStatus:LiveData<Event<ResultState>> get()=getInsuranceFilterLiveData

    /**
     * Backing stream for getInsurancePolicyListAsync. It is written with postValue from the
     * coroutine, so observers receive results on the main thread.
     */
    private val getInsurancePolicyLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }
    val getInsurancePolicyListAsyncStatus:LiveData<Event<ResultState>> get()=getInsurancePolicyLiveData

    /**
     * Backing stream for getInsurancePolicyDetailAsync, lazily created like the others.
     */
    private val getInsurancePolicyDetailLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }
    val getInsurancePolicyDetailAsyncStatus:LiveData<Event<ResultState>> get()=getInsurancePolicyDetailLiveData

    /**
     * Backing stream for getInsurancePolicyUploadDetailAsync. It is kept apart from
     * insurancePolicyUploadDetailLiveData below, which holds a model rather than a request
     * outcome.
     */
    private val getInsurancePolicyUploadDetailLiveData by lazy { MutableLiveData<Event<ResultState>>() }

    //For Upload Details Page Live Data
    val insurancePolicyUploadDetailLiveData=MutableLiveData<InsuranceUploadPolicyModel>()

    val getInsurancePolicyUploadDetailAsyncStatus:LiveData<Event<ResultState>> get()=getInsurancePolicyUploadDetailLiveData

    /**
     * Unlike the other backing streams, this one is internal. postInsurancePolicyUploadPDFAsync
     * does no posting of its own and passes the whole view model to uploadInsurancePolicyPdf, and
     * module code holding that reference is able to post here.
     */
    internal val insurancePolicyUploadPDFLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }
    /**
     * Observed for the outcome of the upload started by postInsurancePolicyUploadPDFAsync.
     */
    val postInsurancePolicyUploadPDFAsyncStatus:LiveData<Event<ResultState>> get()=insurancePolicyUploadPDFLiveData

    /**
     * Backing stream for putInsurancePolicyUploadPDFAsync.
     */
    private val insurancePolicyUploadPDFPutLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }
    val putInsurancePolicyUploadPDFAsyncStatus:LiveData<Event<ResultState>> get()=insurancePolicyUploadPDFPutLiveData


    /**
     * Fetches filter options for the given query map and posts exactly one Event per call, whether
     * the call succeeds, fails in the body, gets an HTTP error or throws. A second call before the
     * first finishes starts another coroutine, and both post. postValue keeps only the newest
     * pending value, so observers may see only the later result if both land before the main
     * thread runs.
     */
    fun insuranceFilterAsync(map: HashMap<String, String>) {
        launch {
            // Result<*> is this module's wrapper imported from cyvirel.network.common, not
            // kotlin.Result. The whole request and decoding sit in one try expression, so every
            // branch, including the catch blocks, yields the Result that is posted at the end.
            val response: Result<*> = try {
                // await suspends this coroutine until the repository's deferred call completes,
                // and rethrows any exception it failed with, so the catches below can map it.
                val response = apiRepository.insuranceFilterAsync(map).await()

                // isSuccessful covers HTTP 2xx only. A 2xx whose body has status false still
                // becomes a Failure in the branches below.
                if (response.isSuccessful) {
                    // The body's runtime type decides how status is read. A null body matches none
                    // of the typed cases and falls to else, giving a Success that later posts null
                    // data.
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val resp = response.body() as ServerResponse<*>
                            // status false means the server rejected the request despite the 2xx.
                            // Its error text, when present, is preferred over message, and
                            // errorCode goes with either one. Example: status false, error null,
                            // message "No policies" and errorCode 3 give Failure("No policies",
                            // 3).
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    // Reached only when error is null.
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        is ServerSOSResponse<*> -> {
                            val resp = response.body() as ServerSOSResponse<*>
                            // Only status and message are read from this body type, so a rejected
                            // request reports its message with code 0.
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(resp.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            val resp = response.body() as ServerRazorPayResponse<*>
                            // Handled like ServerResponse: error text first, then message, each
                            // paired with errorCode.
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        else -> {
                            // Any other body type counts as success. The posting step then reports
                            // null data, because it only unwraps ServerResponse.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The raw error body is read once as UTF-8. If there is no error body,
                    // jsonError is null and each parser below gets an empty string instead. Moshi
                    // rejects the empty string with an exception, and the local catch turns that
                    // into null.
                    val jsonError = response.errorBody()?.source()?.readUtf8()
                    // Built only on this error path, once per failed response.
                    // KotlinJsonAdapterFactory lets it decode Kotlin classes by reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The five error shapes are each tried against the same text on their own. A
                    // parse error or a missing required field nulls only that candidate and never
                    // stops the others.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(jsonError ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    // The message from DefaultErrorResponse is the second choice, used only when
                    // no reason was found.
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(jsonError ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsFlatten = try {
                        // Joins every message under every key of the errors map, in the order the
                        // map holds them. Example: {"errors":{"file":["too
                        // large"],"name":["required"]}} gives "too large, required".
                        dynamicAdapter.fromJson(jsonError ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    // A top-level error string, fourth in priority.
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val plainError = try {
                        singleAdapter.fromJson(jsonError ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorTitle = try {
                        // Only the first entry's message is used. An empty list makes get(0)
                        // throw, and the catch turns that into null.
                        jsonApiAdapter.fromJson(jsonError ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null candidate wins, in this fixed order. Example: if the
                    // reason is null and DefaultErrorResponse yields message "Invalid policy",
                    // that text is used whatever the later three hold. An unreadable or empty body
                    // leaves all five null and yields "Internal Server Error".
                    val errorMessage = reason ?: message ?: errorsFlatten ?: plainError ?: jsonApiErrorTitle ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body said, but the code
                    // 404 still goes into the Failure.
                    val finalMessage = if (response.raw().code == 404) "" else errorMessage

                    // Here the code is the HTTP status. The body-status failures above carry the
                    // server's errorCode or 0 instead.
                    Result.Failure(finalMessage, response.code())
                }
            }catch (e:UnknownHostException){
                // A host that cannot be resolved is reported with code 101, which is not an HTTP
                // status.
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e:SocketTimeoutException){
                // Timeouts share code 500 with the generic catch below and differ from it only by
                // message.
                Result.Failure("Timeout",500)
            }
            catch (e: Exception) {
                // Placed after the specific catches so those keep their own message and code.
                // Every other exception from the request or the success path yields an empty
                // message with code 500.
                Result.Failure("", 500)
            }

            // postValue can be called from this coroutine's thread and delivers on the main
            // thread. Success exposes only ServerResponse.data, which is null for any other body
            // type, and Failure passes on the message and code chosen above.
            getInsuranceFilterLiveData.postValue(
                Event(when(response){
                    is Result.Success<*> -> ResultState.Success((response.body as? ServerResponse<*>)?.data)
                    is Result.Failure -> ResultState.Failure(response.errorMessage,response.code)
                })
            )
        }
    }

    /**
     * Uses the same request handling, decoding and error mapping as insuranceFilterAsync, but
     * against getInsurancePolicyAsync. The outcome is read through
     * getInsurancePolicyListAsyncStatus.
     */
    fun getInsurancePolicyListAsync(map: HashMap<String, String>) {
        launch {
            val response: Result<*> = try {
                val response = apiRepository.getInsurancePolicyAsync(map).await()

                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val resp = response.body() as ServerResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        is ServerSOSResponse<*> -> {
                            val resp = response.body() as ServerSOSResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(resp.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            val resp = response.body() as ServerRazorPayResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Error bodies are decoded with the same five-shape fallback and 404 rule as
                    // in insuranceFilterAsync.
                    val jsonError = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(jsonError ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(jsonError ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsFlatten = try {
                        dynamicAdapter.fromJson(jsonError ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val plainError = try {
                        singleAdapter.fromJson(jsonError ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorTitle = try {
                        jsonApiAdapter.fromJson(jsonError ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Example: a 422 whose body decodes only as DynamicErrorResponse with
                    // {"errors":{"policy_no":["required"]}} gives Failure("required", 422).
                    val errorMessage = reason ?: message ?: errorsFlatten ?: plainError ?: jsonApiErrorTitle ?: "Internal Server Error"
                    val finalMessage = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(finalMessage, response.code())
                }
            }catch (e:UnknownHostException){
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Posts to the policy-list stream only; the other streams keep their last values.
            getInsurancePolicyLiveData.postValue(
                Event(when(response){
                    is Result.Success<*> -> ResultState.Success((response.body as? ServerResponse<*>)?.data)
                    is Result.Failure -> ResultState.Failure(response.errorMessage,response.code)
                })
            )
        }
    }

    /**
     * Loads policy information for the upload-details page through
     * getInsurancePolicyInformationAsync and maps it like the other requests. The outcome is
     * posted to getInsurancePolicyUploadDetailLiveData, and this method does not write
     * insurancePolicyUploadDetailLiveData.
     */
    fun getInsurancePolicyUploadDetailAsync(map: HashMap<String, String>) {
        launch {
            val response: Result<*> = try {
                val response = apiRepository.getInsurancePolicyInformationAsync(map).await()

                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val resp = response.body() as ServerResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        is ServerSOSResponse<*> -> {
                            val resp = response.body() as ServerSOSResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(resp.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            val resp = response.body() as ServerRazorPayResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val jsonError = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(jsonError ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(jsonError ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsFlatten = try {
                        dynamicAdapter.fromJson(jsonError ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val plainError = try {
                        singleAdapter.fromJson(jsonError ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorTitle = try {
                        jsonApiAdapter.fromJson(jsonError ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = reason ?: message ?: errorsFlatten ?: plainError ?: jsonApiErrorTitle ?: "Internal Server Error"
                    // As elsewhere, a 404 here posts a Failure with an empty message and code 404.
                    val finalMessage = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(finalMessage, response.code())
                }
            }catch (e:UnknownHostException){
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Success carries only ServerResponse.data, so a non-ServerResponse body shows up as
            // success with null data.
            getInsurancePolicyUploadDetailLiveData.postValue(
                Event(when(response){
                    is Result.Success<*> -> ResultState.Success((response.body as? ServerResponse<*>)?.data)
                    is Result.Failure -> ResultState.Failure(response.errorMessage,response.code)
                })
            )
        }
    }


    /**
     * Fetches one policy's detail through getInsurancePolicyDetailAsync with the same mapping,
     * posting to getInsurancePolicyDetailLiveData.
     */
    fun getInsurancePolicyDetailAsync(map: HashMap<String, String>) {
        launch {
            val response: Result<*> = try {
                val response = apiRepository.getInsurancePolicyDetailAsync(map).await()

                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val resp = response.body() as ServerResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        is ServerSOSResponse<*> -> {
                            val resp = response.body() as ServerSOSResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(resp.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            val resp = response.body() as ServerRazorPayResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val jsonError = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(jsonError ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(jsonError ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsFlatten = try {
                        dynamicAdapter.fromJson(jsonError ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val plainError = try {
                        singleAdapter.fromJson(jsonError ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorTitle = try {
                        jsonApiAdapter.fromJson(jsonError ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Example: an empty 500 error body gives Failure("Internal Server Error",
                    // 500). A timeout before any response gives Failure("Timeout", 500), so both
                    // carry 500 and differ only in text.
                    val errorMessage = reason ?: message ?: errorsFlatten ?: plainError ?: jsonApiErrorTitle ?: "Internal Server Error"
                    val finalMessage = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(finalMessage, response.code())
                }
            }catch (e:UnknownHostException){
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Delivered through getInsurancePolicyDetailAsyncStatus.
            getInsurancePolicyDetailLiveData.postValue(
                Event(when(response){
                    is Result.Success<*> -> ResultState.Success((response.body as? ServerResponse<*>)?.data)
                    is Result.Failure -> ResultState.Failure(response.errorMessage,response.code)
                })
            )
        }
    }


    /**
     * Starts the upload in a coroutine and returns at once. pdfURI, contentResolver, cacheDir and
     * requestMap go unchanged to uploadInsurancePolicyPdf together with this view model. This
     * method posts nothing itself, so the outcome reaches postInsurancePolicyUploadPDFAsyncStatus
     * only if that helper posts it.
     */
    fun postInsurancePolicyUploadPDFAsync(requestMap:HashMap<String,String>,pdfURI:Uri,contentResolver: ContentResolver,cacheDir: File) {
        launch{
            // this@InsuranceViewModel names the view model, not the coroutine scope that a bare
            // this refers to inside launch.
            uploadInsurancePolicyPdf(this@InsuranceViewModel,pdfURI,contentResolver,cacheDir,requestMap)
        }
    }


    /**
     * Sends an InsurancePutRequestModel through putInsuranceUploadPDFAsync and posts the mapped
     * outcome to insurancePolicyUploadPDFPutLiveData. Success, failure and exception handling
     * match insuranceFilterAsync.
     */
    fun putInsurancePolicyUploadPDFAsync(requestMap: InsurancePutRequestModel) {
        launch {
            val response: Result<*> = try {
                val response = apiRepository.putInsuranceUploadPDFAsync(requestMap).await()

                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val resp = response.body() as ServerResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        is ServerSOSResponse<*> -> {
                            val resp = response.body() as ServerSOSResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(resp.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            val resp = response.body() as ServerRazorPayResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val jsonError = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(jsonError ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(jsonError ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsFlatten = try {
                        dynamicAdapter.fromJson(jsonError ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val plainError = try {
                        singleAdapter.fromJson(jsonError ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorTitle = try {
                        jsonApiAdapter.fromJson(jsonError ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Same priority as above: reason, message, joined errors, plain error, first
                    // JSON:API message, then the fixed fallback text.
                    val errorMessage = reason ?: message ?: errorsFlatten ?: plainError ?: jsonApiErrorTitle ?: "Internal Server Error"
                    val finalMessage = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(finalMessage, response.code())
                }
            }catch (e:UnknownHostException){
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Read by observers through putInsurancePolicyUploadPDFAsyncStatus.
            insurancePolicyUploadPDFPutLiveData.postValue(
                Event(when(response){
                    is Result.Success<*> -> ResultState.Success((response.body as? ServerResponse<*>)?.data)
                    is Result.Failure -> ResultState.Failure(response.errorMessage,response.code)
                })
            )
        }
    }



    /**
     * Declared after the methods that use it but still lazy, so it is created on the first use by
     * either deleteInsurancePolicyUploadPDFAsync or its status getter.
     */
    private val insurancePolicyUploadPDFDeleteLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }
    /**
     * Asks the server to remove an uploaded PDF through deleteInsuranceUploadPDFAsync, taking the
     * same request model type as the put call. The mapped outcome is posted to
     * insurancePolicyUploadPDFDeleteLiveData.
     */
    fun deleteInsurancePolicyUploadPDFAsync(requestMap: InsurancePutRequestModel) {
        launch {
            val response: Result<*> = try {
                val response = apiRepository.deleteInsuranceUploadPDFAsync(requestMap).await()

                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val resp = response.body() as ServerResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        is ServerSOSResponse<*> -> {
                            val resp = response.body() as ServerSOSResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(resp.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            val resp = response.body() as ServerRazorPayResponse<*>
                            if (resp.status)
                                Result.Success(response.body(), response.code())
                            else
                                resp.error?.let { Result.Failure(it, resp.errorCode) } ?: run {
                                    Result.Failure(
                                        resp.message,
                                        resp.errorCode
                                    )
                                }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val jsonError = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(jsonError ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(jsonError ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsFlatten = try {
                        dynamicAdapter.fromJson(jsonError ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val plainError = try {
                        singleAdapter.fromJson(jsonError ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorTitle = try {
                        jsonApiAdapter.fromJson(jsonError ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = reason ?: message ?: errorsFlatten ?: plainError ?: jsonApiErrorTitle ?: "Internal Server Error"
                    val finalMessage = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(finalMessage, response.code())
                }
            }catch (e:UnknownHostException){
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Posts to the delete stream only, with the same Success and Failure unwrapping as the
            // other calls.
            insurancePolicyUploadPDFDeleteLiveData.postValue(
                Event(when(response){
                    is Result.Success<*> -> ResultState.Success((response.body as? ServerResponse<*>)?.data)
                    is Result.Failure -> ResultState.Failure(response.errorMessage,response.code)
                })
            )
        }
    }

     /**
      * Read-only view of the delete outcome, backed by the lazy stream declared above the delete
      * method.
      */
     val deleteInsurancePolicyUploadPDFAsyncStatus:LiveData<Event<ResultState>> get()=insurancePolicyUploadPDFDeleteLiveData


    //Updating Insurance Upload View
    val updateUploadPolicyViewLiveData=MutableLiveData<InsuranceBreakUpDetailModel>()

    /**
     * Runs the deletion on Dispatchers.IO in viewModelScope, so it does not block the caller's
     * thread and is cancelled if the view model is cleared first. It returns the launched Job,
     * which callers may join or ignore.
     */
    fun clearCacheDir(cacheDir:File)=viewModelScope.launch(Dispatchers.IO) { clearCache(cacheDir) }

    /** Deletes the copies that getFile made of picked files (cacheDir/imageDir). */
    private fun clearCache(cacheDir: File) = deleteDirectory(cacheDir, "imageDir")
}
