/*
 * Fetches the workshop list through the repository on a coroutine and publishes the outcome as a
 * one-shot Event holding a ResultState. workshopListAsync awaits the call and turns a 2xx body
 * into Success or Failure according to its envelope type and status flag. An error body becomes a
 * Failure whose message comes from the first of five error JSON formats that yields one. Network
 * exceptions become fixed Failures. The result is posted to a LiveData that the workshopListStatus
 * getter creates lazily, so that getter must run before the backing field is touched.
 */
package cyvirel.view.viewmodel.workforce

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result.Failure
import cyvirel.network.common.Result.Success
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
import cyvirel.network.retrofit.workforce.ApiWorkForceRepository
import cyvirel.view.model.workshop.WorkshopModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

class WorkForceViewModel(
    app: Application,
    private val apiRepository: ApiWorkForceRepository
) : BaseScopeViewModel(app) {
    /**
     * Backing field for workshopListStatus; reading it before the getter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workshopListLiveData: MutableLiveData<Event<ResultState>>

    /**
     * The LiveData is created on first read, either by an observer or when a result is posted.
     */
    val workshopListStatus: LiveData<Event<ResultState>> get() {
        if (!::workshopListLiveData.isInitialized)
            workshopListLiveData = MutableLiveData()
        return workshopListLiveData
    }

    /**
     * hashMap is handed to the repository unchanged. Each call starts its own coroutine, so
     * overlapping calls post in whatever order they finish.
     */
    fun workshopListAsync(hashMap: HashMap<String, Any>) {
        launch {
            val responseDeferred = apiRepository.getWorkshopListAsync(hashMap)
            val result = try {
                // await sits inside the try, so host and timeout errors thrown while waiting
                // become the Failure values in the catch blocks below.
                val response = responseDeferred.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            // When status is false, a non-null error is used in preference to
                            // message, and both carry the body's errorCode rather than the HTTP
                            // code.
                            if (body.status) Success(body, response.code())
                            else body.error?.let { errorMsg ->
                                Failure(errorMsg, body.errorCode)
                            } ?: Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            // Failures for this envelope always report code 0.
                            if (body.status) Success(body, response.code())
                            else Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) Success(body, response.code())
                            else body.error?.let { errorMsg ->
                                Failure(errorMsg, body.errorCode)
                            } ?: Failure(body.message, body.errorCode)
                        }
                        else -> {
                            // Any other body type, including a null body, counts as a Success with
                            // the HTTP code.
                            Success(body, response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string so that every parser below can
                    // reuse it.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    //set proper error message by parsing error JSON
                    val finalErrorString = errorString ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each parse is wrapped so that a body not matching that shape yields null
                    // instead of throwing, letting the next format be tried.
                    val rsaErrorReason = try {
                        val rsaErrorResponseJsonAdapter: JsonAdapter<RsaErrorResponse> =
                            moshi.adapter(RsaErrorResponse::class.java)
                        val rsaReason = rsaErrorResponseJsonAdapter.fromJson(finalErrorString)
                        rsaReason?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultErrorMessage = try {
                        val defaultErrorResponseJsonAdapter: JsonAdapter<DefaultErrorResponse> =
                            moshi.adapter(DefaultErrorResponse::class.java)
                        val defaultErrorResponse =
                            defaultErrorResponseJsonAdapter.fromJson(errorString ?: "")
                        defaultErrorResponse?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicErrorResponse = try {
                        val dynamicResponseJsonAdapter: JsonAdapter<DynamicErrorResponse> =
                            moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicErrorResponse =
                            dynamicResponseJsonAdapter.fromJson(errorString ?: "")
                        // Each field's message list is flattened and joined, so errors
                        // {"name":["required"],"phone":["invalid"]} become "required, invalid".
                        dynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleErrorResponse = try {
                        val singleResponseJsonAdapter: JsonAdapter<SingleErrorResponse> =
                            moshi.adapter(SingleErrorResponse::class.java)
                        val singleErrorResponse =
                            singleResponseJsonAdapter.fromJson(errorString ?: "")
                        singleErrorResponse?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiErrorMessage = try {
                        val jsonApiResponseJsonAdapter: JsonAdapter<JsonApiErrorResponse> =
                            moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiErrorResponse =
                            jsonApiResponseJsonAdapter.fromJson(errorString ?: "")
                        // An empty errorList makes get(0) throw, which the catch turns into null.
                        jsonApiErrorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null value wins in this order, so an RSA reason hides any
                    // other format present in the same body.
                    val detailMessage = rsaErrorReason
                        ?: defaultErrorMessage
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorMessage

                    //set UI facing error message
                    val message = detailMessage ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body held.
                    val finalErrorMessage = if (response.raw().code == 404) "" else message
                    Failure(finalErrorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // An unresolvable or unreachable host maps to code 101.
                Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception yields an empty message with code 500.
                Failure("", 500)
            }
            // Observers get a value only when a success body is a ServerResponse. Any exception
            // while posting is only printed.
            try {
                // Reading the getter here ensures the lateinit field exists before postValue.
                // Without this read, a run with no prior observer would throw, and the result
                // would be lost to the catch below. postValue is used because it may be called
                // from the coroutine's thread.
                workshopListStatus
                workshopListLiveData.postValue(
                    Event(
                        when(result) {
                            is Failure -> ResultState.Failure(result.errorMessage, result.code)
                            is Success -> ResultState.Success((result.body as ServerResponse<WorkshopModel>).data)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
