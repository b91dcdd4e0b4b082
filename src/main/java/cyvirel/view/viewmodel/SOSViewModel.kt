/*
 * Runs the network calls behind an SOS service flow and publishes each outcome as an Event-wrapped
 * ResultState on LiveData: the order detail, the service list, the selected-service detail,
 * checkout, and placing an order after payment. Every call follows one path. It awaits a
 * repository Deferred, sorts the body by its wrapper type into a Result, and on an HTTP failure
 * tries several error-JSON shapes to find a message. It then maps Result.Success to the body's
 * data and Result.Failure to an error message and code. Three of the LiveData fields are lateinit
 * and are created only by their accessors, so the matching accessor must be called before the
 * method that posts to that field.
 */
package cyvirel.view.viewmodel

import android.app.Application
import android.content.ContentResolver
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
import cyvirel.view.model.sos.SOSPlaceOrderRequestModel
import cyvirel.view.model.sos.SOSSelectServiceRequestModel
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Depends on ApiRepository for every request. It runs two kinds of coroutine: the base class's
 * launch for the fetch methods, and viewModelScope.launch for the two order-placing methods, which
 * also return their Job.
 */
class SOSViewModel(
    app: Application,
    internal val repository: ApiRepository
) : BaseScopeViewModel(app) {

    /**
     * Created only by serviceDetailListStatus(). getServiceDetailList posts here after its try
     * block, so reading this field before the accessor has run throws
     * UninitializedPropertyAccessException inside that coroutine.
     */
    private lateinit var serviceDetailListStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created only by selectedServicesDetail(). setSelectedSOSServiceDetailApi posts here, so the
     * accessor must run first.
     */
    private lateinit var selectedServicesDetailLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Unlike the lateinit fields, this one is built with the instance, so getSOSOrderDetail has no
     * call-order precondition.
     */
    private val orderDetailLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Internal and lateinit. It is created by sosOrderPlaceStatus(), and sosCheckout writes to it
     * as its very first step, so the accessor must be called before any checkout.
     */
    internal lateinit var sosOrderPlaceStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created by the orderPlacedAfterPayLiveData getter. placeSOSOrderAfterPay writes Loading here
     * before anything else, so that getter must have been read first.
     */
    internal lateinit var placeSOSOrderAfterPayLiveData: MutableLiveData<Event<ResultState>>


    /**
     * Fetches the order detail and posts exactly one Failure or Success event to
     * orderDetailLiveData. No Loading state is posted for this request.
     */
    fun getSOSOrderDetail() {
        // The result is sent with postValue, which may be called from any thread. LiveData
        // delivers the value to observers later on the main thread.
        launch {
            val result: Result<*> = try {
                // await suspends until the Deferred completes. A network exception thrown here
                // skips the whole when/else block and lands in one of the catch clauses at the end
                // of the try.
                val response = repository.sosOrderDetailAsync().await()

                // isSuccessful means an HTTP 2xx status. A 2xx response whose body is null is
                // still treated as a failure and goes through the error-body parsing below.
                if (response.isSuccessful && response.body() != null) {

                    // The outcome depends on the runtime wrapper type of the body. Each known
                    // wrapper carries its own status flag, and any other body type counts as
                    // success.
                    when (val responseBody = response.body()) {
                        is ServerResponse<*> ->
                            if (responseBody.status == true)
                                // status is compared with true, so a null status is handled as a
                                // failure, just like false.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else {
                                // A non-null error text is preferred over message. The failure
                                // code comes from the body's errorCode, not from the HTTP status.
                                if (responseBody.error != null)
                                    Result.Failure(
                                        errorMessage = responseBody.error!!,
                                        code = responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                        errorMessage = responseBody.message,
                                        code = responseBody.errorCode
                                    )
                            }
                        is ServerSOSResponse<*> ->
                            if (responseBody.status)
                                // A failed ServerSOSResponse is reported with code 0, because this
                                // branch reads no error code from the body.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else
                                Result.Failure(errorMessage = responseBody.message, code = 0)


                        is ServerRazorPayResponse<*> ->
                            if (responseBody.status)
                                // A ServerRazorPayResponse succeeds on its plain status flag, the
                                // same way as ServerSOSResponse.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else {
                                // This follows the same rule as ServerResponse: error first, then
                                // message, with the body's errorCode.
                                if (responseBody.error != null)
                                    Result.Failure(errorMessage = responseBody.error!!, code = responseBody.errorCode)
                                else
                                    Result.Failure(errorMessage = responseBody.message, code = responseBody.errorCode)
                            }

                        else -> Result.Success(body = responseBody, code = response.code())
                    }
                } else {
                    // An OkHttp response body can be read only once, so it is copied into a single
                    // string that every adapter below parses. orEmpty turns a missing error body
                    // into an empty string rather than null.
                    val errorResponse = response.errorBody()?.source()?.readUtf8().orEmpty()
                    // A new Moshi instance with the reflective Kotlin adapter factory is built on
                    // every failed response. The adapters below are created from it.
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    var errorMessage: String?

                    val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // First shape tried: the reason field of RsaErrorResponse. A parse exception
                    // only yields null, so the next shape still gets its turn.
                    errorMessage = try {
                        rsaErrorResponseAdapter.fromJson(errorResponse)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    // Because of the elvis, DefaultErrorResponse is parsed only while no message
                    // has been found. An earlier non-null message skips the parse entirely and
                    // cannot be lost in the catch.
                    errorMessage = try {
                        errorMessage ?: defErrorResponseAdapter.fromJson(errorResponse)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dyErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    errorMessage = try {

                        // Every list in the errors map is flattened and joined with a comma and a
                        // space. For example, {"errors":{"phone":["required"],"name":["too
                        // short"]}} gives "required, too short", in the map's iteration order.
                        errorMessage ?: dyErrorResponseAdapter.fromJson(errorResponse)?.errors?.entries?.flatMap { it.value }?.joinToString(
                            separator = ", "
                        )
                    } catch (e: Exception) {
                        null
                    }

                    val stringAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    errorMessage = try {
                        // Fourth shape: a single top-level error field, tried only when the three
                        // earlier shapes gave nothing.
                        errorMessage ?: stringAdapter.fromJson(errorResponse)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    // This parse runs every time, but its result is used only as the last-but-one
                    // fallback. An empty errorList makes get(0) throw, and the catch turns that
                    // into null.
                    val jsonApiErrorMessage = try {
                        jsonApiAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The precedence is rsa reason, default message, joined dynamic errors, single
                    // error, first JSON:API message, and then the fixed text. The first non-null
                    // value wins.
                    errorMessage = errorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"


                    // A 404 replaces whatever message was found with an empty string, while the
                    // failure code stays 404.
                    if (response.raw().code == 404) {
                        errorMessage = ""

                    }
                    // The HTTP status becomes the failure code. For example, a 422 with the
                    // dynamic body above yields Failure("required, too short", 422).
                    Result.Failure(errorMessage, response.code())

                }


            } catch (exception: UnknownHostException) {
                // The specific catches come before the general one, so they are reached first. An
                // unresolved host is reported with code 101.
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (exception: SocketTimeoutException) {
                // A socket timeout is reported with code 500, the same code used for the general
                // case, but with the message "Timeout".
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (exception: Exception) {
                // Any other exception from the request or the result building ends here with an
                // empty message and code 500.
                Result.Failure(errorMessage = "", code = 500)
            }

            // Result is turned into ResultState only at this point, outside the try, so an
            // exception thrown while posting is not caught by the clauses above.
            when (result) {
                is Result.Failure -> {
                    // The failure carries the message and code chosen above. That is the body's
                    // errorCode, the HTTP status, 0, 101 or 500, depending on the branch taken.
                    orderDetailLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                errorMessage = result.errorMessage,
                                errorCode = result.code
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // Success bodies are read as ServerSOSResponse, and only their data is
                    // forwarded to observers.
                    orderDetailLiveData.postValue(
                        Event(
                            ResultState.Success(
                                (result.body as ServerSOSResponse<*>).data
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the service list, handing the map unchanged to getServiceListAsync. The outcome goes
     * to serviceDetailListStatusLiveData, so serviceDetailListStatus() must already have been
     * called.
     */
    fun getServiceDetailList(map: HashMap<String, String>) {
        launch {
            val result: Result<*> = try {
                // Network exceptions from this await fall through to the three catch clauses
                // below, as in getSOSOrderDetail.
                val response = repository.getServiceListAsync(map).await()

                // A 2xx response with no body is treated as a failure, as it is for the order
                // detail.
                if (response.isSuccessful && response.body() != null) {

                    when (val responseBody = response.body()) {
                        is ServerResponse<*> ->
                            if (responseBody.status == true)
                                // A null or false status is a failure. ServerResponse success
                                // keeps the HTTP code.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else {
                                // error takes precedence over message, and the code is the body's
                                // errorCode.
                                if (responseBody.error != null)
                                    Result.Failure(
                                        errorMessage = responseBody.error!!,
                                        code = responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                        errorMessage = responseBody.message,
                                        code = responseBody.errorCode
                                    )
                            }

                        is ServerSOSResponse<*> ->
                            if (responseBody.status)
                                // Success is decided by ServerSOSResponse's own status. A failure
                                // uses code 0.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else
                                Result.Failure(errorMessage = responseBody.message, code = 0)


                        is ServerRazorPayResponse<*> ->
                            if (responseBody.status)
                                // The razor-pay wrapper succeeds on its status flag.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else {
                                // On failure, error is preferred over message, with the body's
                                // errorCode.
                                if (responseBody.error != null)
                                    Result.Failure(errorMessage = responseBody.error!!, code = responseBody.errorCode)
                                else
                                    Result.Failure(errorMessage = responseBody.message, code = responseBody.errorCode)
                            }

                        else -> Result.Success(body = responseBody, code = response.code())
                    }
                } else {
                    // The error body is read once into a string that all the parse attempts share.
                    val errorResponse = response.errorBody()?.source()?.readUtf8().orEmpty()
                    // A fresh reflective Moshi is built for each failed call.
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    var errorMessage: String?

                    val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // The rsa reason is tried first, and a parse exception just leaves null.
                    errorMessage = try {
                        rsaErrorResponseAdapter.fromJson(errorResponse)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    // The default message is parsed only if no reason was found.
                    errorMessage = try {
                        errorMessage ?: defErrorResponseAdapter.fromJson(errorResponse)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dyErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    errorMessage = try {

                        // The dynamic errors map is flattened and comma-joined, only while nothing
                        // has matched yet.
                        errorMessage
                            ?: dyErrorResponseAdapter.fromJson(errorResponse)?.errors?.entries?.flatMap { it.value }
                                ?.joinToString(
                                    separator = ", "
                                )
                    } catch (e: Exception) {
                        null
                    }

                    val stringAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    errorMessage = try {
                        // The single error field is the fourth candidate.
                        errorMessage ?: stringAdapter.fromJson(errorResponse)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        // The first JSON:API error message is always parsed and kept for the
                        // fallback below. An empty list is caught as null.
                        jsonApiAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null candidate wins. Otherwise "Internal Server Error" is
                    // used.
                    errorMessage = errorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"


                    // A 404 always ends with an empty message.
                    if (response.raw().code == 404) {
                        errorMessage = ""

                    }
                    // The failure code is the HTTP status.
                    Result.Failure(errorMessage, response.code())

                }


            } catch (exception: UnknownHostException) {
                // Code 101 marks an unknown host. This catch must stay ahead of the general one.
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (exception: SocketTimeoutException) {
                // A timeout is reported as code 500 with the message "Timeout".
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (exception: Exception) {
                // Any remaining exception gives an empty message with code 500.
                Result.Failure(errorMessage = "", code = 500)
            }

            // Posting happens outside the try and reads the lateinit field, so a missing call to
            // serviceDetailListStatus() surfaces here as an uncaught exception.
            when (result) {
                is Result.Failure -> {
                    // The failure message and code are forwarded unchanged.
                    serviceDetailListStatusLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                errorMessage = result.errorMessage,
                                errorCode = result.code
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // Only the data of a ServerSOSResponse body reaches observers.
                    serviceDetailListStatusLiveData.postValue(
                        Event(
                            ResultState.Success(
                                (result.body as ServerSOSResponse<*>).data
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Places the SOS order after payment, optionally uploading issue images as multipart parts.
     * Progress and the outcome are written to placeSOSOrderAfterPayLiveData. The returned Job lets
     * the caller cancel or join the request.
     */
    fun placeSOSOrderAfterPay(sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel, contentResolver: ContentResolver, cacheDir: File): Job = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so value can be assigned directly. Observers
        // see Loading before any network work starts, and the lateinit field must already exist.
        placeSOSOrderAfterPayLiveData.value = Event(ResultState.Loading(true))
        val result: Result<*> = try {
            // This stays null whenever images are sent as parts, so the text field does not
            // duplicate them.
            var sosPayImages: String? = null

            // Filled only when issueImages is non-empty. Otherwise an empty list is sent.
            val sosIssueImagesParts = ArrayList<MultipartBody.Part>()

            // After the null check, the !! cannot fail. Only a non-null, non-empty string takes
            // the upload path.
            if (sosPlaceOrderRequestModel.issueImages != null && !sosPlaceOrderRequestModel.issueImages?.isEmpty()!!) {
                // issueImages is a comma-separated list of paths. Empty entries are dropped, so
                // "a.jpg,,b.jpg," becomes ["a.jpg", "b.jpg"].
                val imagesPathList = sosPlaceOrderRequestModel.issueImages?.split(',')?.filter {
                    it.isNotEmpty()
                }

                // The repository turns the path list into multipart parts, using the content
                // resolver and cacheDir. A null result just leaves the part list empty.
                repository.getSelectedFilePathList(
                    imagesPathList,
                    contentResolver,
                    cacheDir
                )?.let {
                    // The returned parts become the multipart upload that accompanies the request
                    // below.
                    sosIssueImagesParts.addAll(it)
                }

            } else {
                // Reached only when issueImages is null or empty, so that value is carried into
                // the request as it is.
                sosPayImages = sosPlaceOrderRequestModel.issueImages
            }

            // The request is copied only so issueImages can be swapped; every other field is kept.
            val request = sosPlaceOrderRequestModel.copy(
                resource = sosPlaceOrderRequestModel.resource,
                paymentType = sosPlaceOrderRequestModel.paymentType,
                quoteAmount = sosPlaceOrderRequestModel.quoteAmount,
                quoteBaseAmount = sosPlaceOrderRequestModel.quoteBaseAmount,
                quoteGst = sosPlaceOrderRequestModel.quoteGst,
                razorpayPaymentId = sosPlaceOrderRequestModel.razorpayPaymentId,
                razorpayOrderId = sosPlaceOrderRequestModel.razorpayOrderId,
                razorpaySignature = sosPlaceOrderRequestModel.razorpaySignature,
                service = sosPlaceOrderRequestModel.service,
                issueImages = sosPayImages,
                issueVideoLink = sosPlaceOrderRequestModel.issueVideoLink,
                paymentOrderId = sosPlaceOrderRequestModel.paymentOrderId,
            )
            // The copied request and the part list are sent together. The request's issueImages is
            // null whenever parts were built.
            val response = repository.placeSOSOrderAfterPay(
                sosPlaceOrderRequestModel = request,
                sosIssueImages = sosIssueImagesParts
            ).await()
            // The response handling from here on is the same as in getSOSOrderDetail, including
            // the null-body case.
            if (response.isSuccessful && response.body() != null) {

                when (val responseBody = response.body()) {
                    is ServerResponse<*> ->
                        if (responseBody.status == true)
                            // Success keeps the HTTP code, and a null status counts as failure.
                            Result.Success(
                                body = responseBody,
                                code = response.code()
                            )
                        else {
                            // error is preferred over message, and the code is the body's
                            // errorCode.
                            if (responseBody.error != null)
                                Result.Failure(
                                    errorMessage = responseBody.error!!,
                                    code = responseBody.errorCode
                                )
                            else
                                Result.Failure(
                                    errorMessage = responseBody.message,
                                    code = responseBody.errorCode
                                )
                        }
                    is ServerSOSResponse<*> ->
                        if (responseBody.status)
                            // A ServerSOSResponse whose status is false fails with code 0.
                            Result.Success(
                                body = responseBody,
                                code = response.code()
                            )
                        else
                            Result.Failure(errorMessage = responseBody.message, code = 0)


                    is ServerRazorPayResponse<*> ->
                        if (responseBody.status)
                            // Razor-pay success depends only on its status flag.
                            Result.Success(
                                body = responseBody,
                                code = response.code()
                            )
                        else {
                            // The same error-before-message rule applies here.
                            if (responseBody.error != null)
                                Result.Failure(errorMessage = responseBody.error!!, code = responseBody.errorCode)
                            else
                                Result.Failure(errorMessage = responseBody.message, code = responseBody.errorCode)
                        }

                    else -> Result.Success(body = responseBody, code = response.code())
                }
            } else {
                // The error body is consumed once and shared by the adapters below.
                val errorResponse = response.errorBody()?.source()?.readUtf8().orEmpty()
                // A reflective Moshi is created on each failure.
                val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                var errorMessage: String?

                val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                // The first candidate message is the rsa reason.
                errorMessage = try {
                    rsaErrorResponseAdapter.fromJson(errorResponse)?.reason
                } catch (e: Exception) {
                    null
                }

                val defErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                // The default message is tried only when the reason is null.
                errorMessage = try {
                    errorMessage ?: defErrorResponseAdapter.fromJson(errorResponse)?.message
                } catch (e: Exception) {
                    null
                }

                val dyErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                errorMessage = try {

                    // The lists in the dynamic errors map are joined with ", ".
                    errorMessage ?: dyErrorResponseAdapter.fromJson(errorResponse)?.errors?.entries?.flatMap { it.value }?.joinToString(
                        separator = ", "
                    )
                } catch (e: Exception) {
                    null
                }

                val stringAdapter = moshi.adapter(SingleErrorResponse::class.java)
                errorMessage = try {
                    // The single error field comes next.
                    errorMessage ?: stringAdapter.fromJson(errorResponse)?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiErrorMessage = try {
                    // The JSON:API message is parsed unconditionally and used only as a fallback.
                    jsonApiAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // If no format matched, the text "Internal Server Error" is used.
                errorMessage = errorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"


                if (response.raw().code == 404) {
                    // Any message becomes empty on a 404.
                    errorMessage = ""

                }
                // The HTTP status is passed through as the failure code.
                Result.Failure(errorMessage, response.code())

            }

        } catch (exception: UnknownHostException) {
            // An unknown host is code 101. Because the catches are ordered, it is never reported
            // as the generic 500.
            Result.Failure(errorMessage = "Failed to connect to server", code = 101)
        } catch (exception: SocketTimeoutException) {
            // A timeout is reported as code 500 with the message "Timeout".
            Result.Failure(errorMessage = "Timeout", code = 500)
        } catch (exception: Exception) {
            // Every other exception becomes an empty message with code 500.
            Result.Failure(errorMessage = "", code = 500)
        }

        // Unlike the launch-based fetches, this sets value directly, which is allowed because the
        // coroutine is on the main thread.
        when (result) {
            is Result.Failure -> {
                // This replaces the Loading event written at the start.
                placeSOSOrderAfterPayLiveData.value = Event(
                    ResultState.Failure(
                        errorMessage = result.errorMessage,
                        errorCode = result.code
                    )
                )
            }
            is Result.Success -> {
                // The success event carries only the data of the ServerSOSResponse body.
                placeSOSOrderAfterPayLiveData.value = Event(
                    ResultState.Success(
                        (result.body as ServerSOSResponse<*>).data
                    )
                )
            }
        }
    }


    /**
     * Sends the chosen service to selectServiceDetailAsync and posts the outcome to
     * selectedServicesDetailLiveData. selectedServicesDetail() must have been called first.
     */
    fun setSelectedSOSServiceDetailApi(selectServiceRequestModel: SOSSelectServiceRequestModel) {
        launch {
            val result: Result<*> = try {
                // A network exception from this await skips straight to the catch clauses.
                val response = repository.selectServiceDetailAsync(selectServiceRequestModel).await()

                // Only a 2xx response with a non-null body reaches the wrapper checks.
                if (response.isSuccessful && response.body() != null) {

                    // The branch is chosen by the body's runtime wrapper type. Unknown types count
                    // as success.
                    when (val responseBody = response.body()) {
                        is ServerResponse<*> ->
                            if (responseBody.status == true)
                                // A null status is treated as failure, as it is for the other
                                // requests.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else {
                                // The failure text is error when present, otherwise message, and
                                // the code is errorCode.
                                if (responseBody.error != null)
                                    Result.Failure(
                                        errorMessage = responseBody.error!!,
                                        code = responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                        errorMessage = responseBody.message,
                                        code = responseBody.errorCode
                                    )
                            }
                        is ServerSOSResponse<*> ->
                            if (responseBody.status)
                                // A ServerSOSResponse failure uses code 0.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else
                                Result.Failure(errorMessage = responseBody.message, code = 0)


                        is ServerRazorPayResponse<*> ->
                            if (responseBody.status)
                                // The razor-pay wrapper succeeds on its status.
                                Result.Success(
                                    body = responseBody,
                                    code = response.code()
                                )
                            else {
                                // The same precedence applies: error, then message.
                                if (responseBody.error != null)
                                    Result.Failure(errorMessage = responseBody.error!!, code = responseBody.errorCode)
                                else
                                    Result.Failure(errorMessage = responseBody.message, code = responseBody.errorCode)
                            }

                        else -> Result.Success(body = responseBody, code = response.code())
                    }
                } else {
                    // The error body is read once, and an absent body becomes an empty string.
                    val errorResponse = response.errorBody()?.source()?.readUtf8().orEmpty()
                    // The parser is rebuilt on every failed call.
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    var errorMessage: String?

                    val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // The rsa reason is tried first, and parse errors become null.
                    errorMessage = try {
                        rsaErrorResponseAdapter.fromJson(errorResponse)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    // The default message is parsed only if nothing was found yet.
                    errorMessage = try {
                        errorMessage ?: defErrorResponseAdapter.fromJson(errorResponse)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dyErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    errorMessage = try {

                        // The dynamic errors are flattened across all keys and joined.
                        errorMessage ?: dyErrorResponseAdapter.fromJson(errorResponse)?.errors?.entries?.flatMap { it.value }?.joinToString(
                            separator = ", "
                        )
                    } catch (e: Exception) {
                        null
                    }

                    val stringAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    errorMessage = try {
                        // The single-error shape is tried fourth.
                        errorMessage ?: stringAdapter.fromJson(errorResponse)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        // The first JSON:API error message is parsed regardless and kept for the
                        // fallback.
                        jsonApiAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null candidate is chosen, and otherwise the fixed text.
                    errorMessage = errorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"


                    if (response.raw().code == 404) {
                        // A 404 clears the message to empty.
                        errorMessage = ""

                    }
                    // The failure code is the HTTP status.
                    Result.Failure(errorMessage, response.code())

                }


            } catch (exception: UnknownHostException) {
                // Code 101 means the host could not be resolved.
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (exception: SocketTimeoutException) {
                // A timeout is reported as code 500 with the message "Timeout".
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (exception: Exception) {
                // A general exception gives code 500 with an empty message.
                Result.Failure(errorMessage = "", code = 500)
            }

            // Posting reads the lateinit selectedServicesDetailLiveData outside the try.
            when (result) {
                is Result.Failure -> {
                    // The failure's message and code reach the observer as they are.
                    selectedServicesDetailLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                errorMessage = result.errorMessage,
                                errorCode = result.code
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // Only the data of the ServerSOSResponse is posted.
                    selectedServicesDetailLiveData.postValue(
                        Event(
                            ResultState.Success(
                                (result.body as ServerSOSResponse<*>).data
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks out an SOS order. sendImages decides whether issueImages is uploaded as multipart
     * parts or sent as the plain text field. Progress and the result go to
     * sosOrderPlaceStatusLiveData.
     */
    fun sosCheckout(sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel, sendImages: Boolean, contentResolver: ContentResolver, cacheDir: File): Job = viewModelScope.launch {
        // Loading is set synchronously on the main thread before the try. sosOrderPlaceStatus()
        // must have created the field already.
        sosOrderPlaceStatusLiveData.value = Event(ResultState.Loading(true))
        val result: Result<*> = try {
            // This stays null when images are uploaded as parts.
            var sosPayImages: String? = null

            // The list remains empty unless the upload path is taken.
            val sosIssueImagesParts = ArrayList<MultipartBody.Part>()

            // Issue images are uploaded as multipart parts only when requested
            if (sendImages && sosPlaceOrderRequestModel.issueImages != null && !sosPlaceOrderRequestModel.issueImages?.isEmpty()!!) {
                // Empty segments are filtered out. For example, "x.png,y.png" becomes two paths
                // for the repository.
                val imagesPathList = sosPlaceOrderRequestModel.issueImages?.split(',')?.filter {
                    it.isNotEmpty()
                }

                // The repository converts the paths into parts, using the resolver and the cache
                // directory. A null return adds nothing.
                repository.getSelectedFilePathList(
                    imagesPathList,
                    contentResolver,
                    cacheDir
                )?.let {
                    // The built parts are added to the list sent with the checkout request.
                    sosIssueImagesParts.addAll(it)
                }
            } else {
                // This is reached when sendImages is false or the string is null or empty. With
                // sendImages false, a value such as "x.png,y.png" travels unchanged as text, and
                // no parts are sent.
                sosPayImages = sosPlaceOrderRequestModel.issueImages
            }

            // The copy differs from the input only in issueImages, which is set to sosPayImages.
            val request = sosPlaceOrderRequestModel.copy(
                resource = sosPlaceOrderRequestModel.resource,
                paymentType = sosPlaceOrderRequestModel.paymentType,
                quoteAmount = sosPlaceOrderRequestModel.quoteAmount,
                quoteBaseAmount = sosPlaceOrderRequestModel.quoteBaseAmount,
                quoteGst = sosPlaceOrderRequestModel.quoteGst,
                razorpayPaymentId = sosPlaceOrderRequestModel.razorpayPaymentId,
                razorpayOrderId = sosPlaceOrderRequestModel.razorpayOrderId,
                razorpaySignature = sosPlaceOrderRequestModel.razorpaySignature,
                service = sosPlaceOrderRequestModel.service,
                issueImages = sosPayImages,
                issueVideoLink = sosPlaceOrderRequestModel.issueVideoLink,
                paymentOrderId = sosPlaceOrderRequestModel.paymentOrderId,
            )

            // If the repository returns null, the !! throws a NullPointerException. The general
            // catch turns that into Failure with an empty message and code 500.
            val response = repository.sosOrderCheckout(request, sosIssueImagesParts)!!.await()

            // A 2xx response without a body is handled by the error-body path.
            if (response.isSuccessful && response.body() != null) {

                // The result is classified by the wrapper type of the body.
                when (val responseBody = response.body()) {
                    is ServerResponse<*> ->
                        if (responseBody.status == true)
                            // Success needs status to be exactly true.
                            Result.Success(
                                body = responseBody,
                                code = response.code()
                            )
                        else {
                            // error is preferred over message, with the body's errorCode.
                            if (responseBody.error != null)
                                Result.Failure(
                                    errorMessage = responseBody.error!!,
                                    code = responseBody.errorCode
                                )
                            else
                                Result.Failure(
                                    errorMessage = responseBody.message,
                                    code = responseBody.errorCode
                                )
                        }
                    is ServerSOSResponse<*> ->
                        if (responseBody.status)
                            // A failed ServerSOSResponse reports code 0.
                            Result.Success(
                                body = responseBody,
                                code = response.code()
                            )
                        else
                            Result.Failure(errorMessage = responseBody.message, code = 0)


                    is ServerRazorPayResponse<*> ->
                        if (responseBody.status)
                            // Razor-pay success follows its status flag.
                            Result.Success(
                                body = responseBody,
                                code = response.code()
                            )
                        else {
                            if (responseBody.error != null)
                                // The failure uses error when present, otherwise message.
                                Result.Failure(errorMessage = responseBody.error!!, code =  responseBody.errorCode)
                            else
                                Result.Failure(errorMessage = responseBody.message, code =  responseBody.errorCode)
                        }

                    else -> Result.Success(body = responseBody, code = response.code())
                }
            } else {
                // The error body is read once into a shared string, and a missing body becomes
                // empty.
                val errorResponse = response.errorBody()?.source()?.readUtf8().orEmpty()

                // A reflective Moshi is built for this failure only.
                val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                var errorMessage: String?

                val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                // The rsa reason is the first choice.
                errorMessage = try {
                    rsaErrorResponseAdapter.fromJson(errorResponse)?.reason
                } catch (e: Exception) {
                    null
                }

                val defErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                // The default message is parsed only while the result is still null.
                errorMessage = try {
                    errorMessage ?: defErrorResponseAdapter.fromJson(errorResponse)?.message
                } catch (e: Exception) {
                    null
                }

                val dyErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                errorMessage = try {

                    // The dynamic map's lists are merged and separated by ", ".
                    errorMessage ?: dyErrorResponseAdapter.fromJson(errorResponse)?.errors?.entries?.flatMap { it.value }?.joinToString(
                        separator = ", "
                    )
                } catch (e: Exception) {
                    null
                }

                val stringAdapter = moshi.adapter(SingleErrorResponse::class.java)
                errorMessage = try {
                    // The single error field is the next fallback.
                    errorMessage ?: stringAdapter.fromJson(errorResponse)?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiErrorMessage = try {
                    // The first JSON:API message is parsed every time, and an empty list is caught
                    // as null.
                    jsonApiAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // The chain resolves to the first non-null message, or the fixed text.
                errorMessage = errorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"


                if (response.raw().code == 404) {
                    // A 404 always produces an empty message.
                    errorMessage = ""

                }
                // The HTTP status becomes the failure code.
                Result.Failure(errorMessage, response.code())

            }
        } catch (exception: UnknownHostException) {
            // Code 101 is used for an unknown host.
            Result.Failure(errorMessage = "Failed to connect to server", code = 101)
        } catch (exception: SocketTimeoutException) {
            // A timeout is reported as code 500 with the message "Timeout".
            Result.Failure(errorMessage = "Timeout", code = 500)
        } catch (exception: Exception) {
            // The catch-all also covers the NullPointerException from a null checkout call.
            Result.Failure(errorMessage = "", code = 500)
        }

        // The outcome replaces the Loading event set at the start of this coroutine.
        when (result) {
            is Result.Failure -> {
                // The failure message and code are written directly on the main thread.
                sosOrderPlaceStatusLiveData.value = Event(
                    ResultState.Failure(
                        errorMessage = result.errorMessage,
                        errorCode = result.code
                    )
                )
            }
            is Result.Success -> {
                // Observers receive only the ServerSOSResponse's data.
                sosOrderPlaceStatusLiveData.value = Event(
                    ResultState.Success(
                        (result.body as ServerSOSResponse<*>).data
                    )
                )
            }
        }
    }

    /**
     * Deletes the contents of cacheDir on the IO dispatcher. The returned Job can be joined to
     * know when deletion has finished.
     */
    fun clearCacheDir(cacheDir: File): Job = viewModelScope.launch(Dispatchers.IO) {
        // listFiles returns null when cacheDir is not a readable directory, in which case nothing
        // happens. Only the children are deleted, and the directory itself stays.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * This getter creates placeSOSOrderAfterPayLiveData on first read and returns the same
     * instance afterwards. Reading it must come before placeSOSOrderAfterPay.
     */
    val orderPlacedAfterPayLiveData: LiveData<Event<ResultState>>
        get() {
            // The isInitialized check avoids replacing a LiveData that observers are already
            // attached to.
            if (!::placeSOSOrderAfterPayLiveData.isInitialized) {
                placeSOSOrderAfterPayLiveData = MutableLiveData()
            }
            return placeSOSOrderAfterPayLiveData
        }

    /**
     * Lazily creates the service-list LiveData. It must be called before getServiceDetailList
     * posts, and repeated calls return the same object.
     */
    fun serviceDetailListStatus(): LiveData<Event<ResultState>> {
        if (!::serviceDetailListStatusLiveData.isInitialized) {
            serviceDetailListStatusLiveData = MutableLiveData()
        }
        return serviceDetailListStatusLiveData
    }

    /**
     * Lazily creates the checkout LiveData that sosCheckout writes to. Later calls return the
     * existing instance.
     */
    fun sosOrderPlaceStatus(): LiveData<Event<ResultState>> {
        if (!::sosOrderPlaceStatusLiveData.isInitialized) {
            sosOrderPlaceStatusLiveData = MutableLiveData()
        }
        return sosOrderPlaceStatusLiveData
    }

    /**
     * Lazily creates the LiveData for setSelectedSOSServiceDetailApi. It must be called before
     * that method's result is posted.
     */
    fun selectedServicesDetail(): LiveData<Event<ResultState>> {
        if (!::selectedServicesDetailLiveData.isInitialized) {
            selectedServicesDetailLiveData = MutableLiveData()
        }
        return selectedServicesDetailLiveData
    }

    /** The outcome of getSOSOrderDetail. */
    fun orderDetailStatus(): LiveData<Event<ResultState>> = orderDetailLiveData

}
