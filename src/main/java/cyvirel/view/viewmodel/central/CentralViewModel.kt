/*
 * Turns two escalation calls to ApiCentralRepository into UI states: an image upload whose outcome
 * is emitted on a SharedFlow, and an escalation request whose outcome is posted to a lazily
 * created LiveData. Both await a Deferred response and sort it by body type and status flag into
 * Result.Success or Result.Failure. For failed HTTP responses they pull a message from the error
 * body by trying several JSON formats, and they map network exceptions to fixed codes. Each Result
 * then becomes a ResultState carrying the data of a ServerOBDResponse. escalationStatus must be
 * called before escalationsAsync, because only it creates the LiveData that escalationsAsync posts
 * to.
 */
package cyvirel.view.viewmodel.central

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
import cyvirel.network.extension.getImageMimeType
import cyvirel.network.extension.utils.deleteDirectory
import cyvirel.network.extension.utils.getFile
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.central.ApiCentralRepository
import cyvirel.view.model.order.request.EscalationRequest
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Receives the repository through the constructor and passes the Application on to
 * BaseScopeViewModel.
 */
class CentralViewModel(app: Application, private val apiRepository: ApiCentralRepository) :
    BaseScopeViewModel(app) {

    /**
     * Only escalationStatus creates this; escalationsAsync reads it without checking, so if it is
     * called first the access throws, the catch in that method handles it, and the result is never
     * delivered.
     */
    private lateinit var escalationStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and a value emitted while nothing collects is lost.
     */
    private val _escalationImageUploadFlow = MutableSharedFlow<ResultState>()
    val escalationImageUploadFlow: SharedFlow<ResultState> = _escalationImageUploadFlow.asSharedFlow()

    /**
     * Runs the deletion on the IO dispatcher so file work stays off the main thread; the returned
     * Job lets a caller wait for or cancel it.
     */
    fun clearCacheDir(cacheDir: File): Job = viewModelScope.launch(Dispatchers.IO) {
        deleteDirectory(cacheDir, "imageDir")
    }

    /**
     * Builds one multipart request from the given content URIs and emits exactly one ResultState
     * per call on escalationImageUploadFlow.
     */
    fun escalationImageUpload(
        imagesUri: List<Uri>,
        contentResolver: ContentResolver,
        cacheDir: File
    ): Job =
        viewModelScope.launch {
            val fileList = mutableListOf<MultipartBody.Part>()
            // getFile turns each URI into a File under cacheDir. A null result skips that URI, so
            // the request can carry fewer parts than URIs, or none at all for an empty list, and
            // it is still sent.
            imagesUri.forEach { uri ->
                val file = getFile(uri, contentResolver, cacheDir)
                file?.let {
                    // The MIME type is derived from the file path; if it is not a valid media
                    // type, toMediaTypeOrNull gives null and the part goes out without a content
                    // type.
                    val imageMimeType = it.path.getImageMimeType()
                    val fbody =
                        it.asRequestBody(imageMimeType.toMediaTypeOrNull())
                    // Every part uses the same form field name, images, so the server receives
                    // them as repeated values of one field.
                    fileList.add(
                        MultipartBody.Part.createFormData(
                            "images",
                            it.name,
                            fbody
                        )
                    )
                }
            }
            // The call is started before the try block, so only exceptions raised while awaiting
            // are mapped to Failure results below.
            val deferred = apiRepository.escalationUploadAsync(fileList)
            val result = try {
                deferred.await().let { response ->
                    if (response.isSuccessful) {
                        // A successful HTTP status is not enough: wrapper bodies carry their own
                        // status flag, and only a true flag gives Success. Body types not listed
                        // here, including a null body, count as Success.
                        when (response.body()) {
                            is ServerResponse<*> -> {
                                val serverData = response.body() as ServerResponse<*>
                                // When status is false, error takes priority over message: error
                                // "Bad token" with message "Failed" yields Failure("Bad token",
                                // errorCode).
                                val message = serverData.error
                                if (serverData.status) Result.Success(
                                    response.body(),
                                    response.code()
                                )
                                else if (message != null) {
                                    Result.Failure(message, (response.body() as ServerResponse<*>).errorCode)
                                } else Result.Failure(serverData.message,
                                    (response.body() as ServerResponse<*>).errorCode)
                            }
                            is ServerSOSResponse<*> -> {
                                val serverData = response.body() as ServerSOSResponse<*>
                                // This mapping gives ServerSOSResponse no error code, so its
                                // failures always carry code 0.
                                if (serverData.status) Result.Success(
                                    response.body(),
                                    response.code()
                                )
                                else Result.Failure(serverData.message, 0)
                            }
                            is ServerRazorPayResponse<*> -> {
                                val serverData = response.body() as ServerRazorPayResponse<*>
                                // Same precedence as ServerResponse: error before message, each
                                // with the body's errorCode.
                                val message = serverData.error
                                if (serverData.status) Result.Success(
                                    response.body(),
                                    response.code()
                                )
                                else if (message != null) Result.Failure(
                                    message,
                                    (response.body() as ServerRazorPayResponse<*>).errorCode
                                )
                                else Result.Failure(
                                    serverData.message,
                                    (response.body() as ServerRazorPayResponse<*>).errorCode
                                )
                            }
                            else -> Result.Success(response.body(), response.code())
                        }
                    } else {
                        // Try each known error body format in turn
                        val errorStr = response.errorBody()?.source()?.readUtf8() ?: ""
                        // A new Moshi instance with reflection-based Kotlin support is built for
                        // each failed response. Each format below parses the same string on its
                        // own, and any parse exception just makes that format null.
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val jsonAdapterRsa = moshi.adapter(RsaErrorResponse::class.java)
                        val rsaErrorMessage = try {
                            jsonAdapterRsa.fromJson(errorStr)?.reason
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterDefault = moshi.adapter(DefaultErrorResponse::class.java)
                        val defaultErrorMessage = try {
                            jsonAdapterDefault.fromJson(errorStr)?.message
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterDynamic = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicErrorMessage = try {
                            // Joins every message of every field in the errors map, in map order:
                            // {"email":["taken"],"name":["short","empty"]} becomes "taken, short,
                            // empty".
                            jsonAdapterDynamic.fromJson(errorStr)?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterSingle = moshi.adapter(SingleErrorResponse::class.java)
                        val singleErrorMessage = try {
                            jsonAdapterSingle.fromJson(errorStr)?.error
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterJsonApi = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiErrorMessage = try {
                            // get(0) on an empty error list throws, and the catch turns that into
                            // null.
                            jsonAdapterJsonApi.fromJson(errorStr)?.errorList?.get(0)?.message
                        } catch (exception: Exception) {
                            null
                        }
                        // A 404 always gives an empty message. Otherwise the first non-null
                        // message wins, in the order RSA, default, dynamic, single, JSON:API, then
                        // the fixed text; a 422 whose only readable message is the default
                        // format's "Invalid" gives Failure("Invalid", 422).
                        val errorMessage =
                            if (response.raw().code == 404) ""
                            else rsaErrorMessage
                                ?: defaultErrorMessage
                                ?: dynamicErrorMessage
                                ?: singleErrorMessage
                                ?: jsonApiErrorMessage
                                ?: "Internal Server Error"
                        // The code here is the HTTP status, whereas failures in the success branch
                        // use the body's errorCode.
                        Result.Failure(errorMessage, response.code())
                    }
                }
            } catch (e: UnknownHostException) {
                // A host name that cannot be resolved maps to code 101, which lies outside the
                // HTTP status range.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception raised while awaiting or reading the response becomes an
                // empty message with code 500.
                Result.Failure("", 500)
            }


            _escalationImageUploadFlow.emit(
                when (result) {
                    is Result.Success -> {
                        // Success treats the body as a ServerOBDResponse and passes only its data
                        // field to the UI; the HTTP code is dropped.
                        val res = result.body as ServerOBDResponse<*>
                        ResultState.Success(res.data)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards, so
     * observers and escalationsAsync share one holder.
     */
    fun escalationStatus(): LiveData<Event<ResultState>> {
        if (!::escalationStatusLiveData.isInitialized)
            escalationStatusLiveData = MutableLiveData()
        return escalationStatusLiveData
    }


    /**
     * Sends an escalation for the order and posts the outcome, wrapped in Event, to the LiveData
     * from escalationStatus; it returns no Job, so callers cannot wait on or cancel it.
     */
    fun escalationsAsync(orderId: String, req: EscalationRequest) {
        launch {
            val deferred = apiRepository.escalationsAsync(orderId, req)
            val result = try {
                deferred.await().let { response ->
                    if (response.isSuccessful) {
                        // Sorted exactly as in escalationImageUpload: the body's status flag
                        // decides success, and error text takes priority over message.
                        when (response.body()) {
                            is ServerResponse<*> -> {
                                val serverData = response.body() as ServerResponse<*>
                                val message = serverData.error
                                if (serverData.status) Result.Success(
                                    response.body(),
                                    response.code()
                                )
                                else if (message != null) {
                                    Result.Failure(message,  (response.body() as ServerResponse<*>).errorCode)
                                } else Result.Failure(serverData.message, (response.body() as ServerResponse<*>).errorCode)
                            }
                            is ServerSOSResponse<*> -> {
                                val serverData = response.body() as ServerSOSResponse<*>
                                if (serverData.status) Result.Success(
                                    response.body(),
                                    response.code()
                                )
                                else Result.Failure(serverData.message, 0)
                            }
                            is ServerRazorPayResponse<*> -> {
                                val serverData = response.body() as ServerRazorPayResponse<*>
                                val message = serverData.error
                                if (serverData.status) Result.Success(
                                    response.body(),
                                    response.code()
                                )
                                else if (message != null)   Result.Failure(message, (response.body() as ServerRazorPayResponse<*>).errorCode)
                                else  Result.Failure(serverData.message, (response.body() as ServerRazorPayResponse<*>).errorCode)
                            }
                            else -> Result.Success(response.body(), response.code())
                        }
                    } else {
                        // Try each known error body format in turn
                        val errorStr = response.errorBody()?.source()?.readUtf8() ?: ""
                        // Same fallback parsing as the upload path; the order in which the formats
                        // are tried is fixed at errorMessage below.
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val jsonAdapterRsa = moshi.adapter(RsaErrorResponse::class.java)
                        val rsaErrorMessage = try {
                            jsonAdapterRsa.fromJson(errorStr)?.reason
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterDefault = moshi.adapter(DefaultErrorResponse::class.java)
                        val defaultErrorMessage = try {
                            jsonAdapterDefault.fromJson(errorStr)?.message
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterDynamic = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicErrorMessage = try {
                            jsonAdapterDynamic.fromJson(errorStr)?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterSingle = moshi.adapter(SingleErrorResponse::class.java)
                        val singleErrorMessage = try {
                            jsonAdapterSingle.fromJson(errorStr)?.error
                        } catch (exception: Exception) {
                            null
                        }
                        val jsonAdapterJsonApi = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiErrorMessage = try {
                            jsonAdapterJsonApi.fromJson(errorStr)?.errorList?.get(0)?.message
                        } catch (exception: Exception) {
                            null
                        }
                        // Here too a 404 gives an empty message with code 404, and an unreadable
                        // body ends at "Internal Server Error".
                        val errorMessage =
                            if (response.raw().code == 404) ""
                            else rsaErrorMessage
                                ?: defaultErrorMessage
                                ?: dynamicErrorMessage
                                ?: singleErrorMessage
                                ?: jsonApiErrorMessage
                                ?: "Internal Server Error"
                        Result.Failure(errorMessage, response.code())
                    }
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // This catches an uninitialized LiveData as well as a body that is not a
            // ServerOBDResponse; it prints the stack trace instead of posting, so observers get
            // nothing for this call.
            try {
                // postValue may be called from any thread. If several results are posted before
                // the main thread runs, observers see only the last one.
                escalationStatusLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success -> {
                            // As in the upload path, only the data of the ServerOBDResponse
                            // reaches observers.
                            val res = result.body as ServerOBDResponse<*>
                            ResultState.Success(res.data)
                        }
                    }
                ))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


}
