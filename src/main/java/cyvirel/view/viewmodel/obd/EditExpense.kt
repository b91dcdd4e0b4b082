/*
 * Sends an expense edit as a multipart request and publishes the outcome on expenseEditLiveData.
 * The request holds an optional image file part and four text parts: amount, expense_id, category
 * and date. The nested getBody builds the request and awaits the repository's deferred call. It
 * then turns success bodies, error bodies and network exceptions into Result.Success or
 * Result.Failure. The outer block only converts that Result into an Event-wrapped ResultState.
 * Because postValue is used, the caller's coroutine need not run on the main thread.
 */
package cyvirel.view.viewmodel.obd

import android.content.ContentResolver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.extension.getImageMimeType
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
import cyvirel.view.model.obd.ImageSelectedModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun OBDViewModel.editExpense(
    imageSelectedModel: ImageSelectedModel?,
    headers: HashMap<String, String>,
    contentResolver: ContentResolver,
    cacheDir: File,
    amount: String?, expenseId: String?, category: String?, date: String?
) {
    suspend fun getBody(): Result<Any?> {
        /*
        * Creating Part for Image data
        * */
        var image: MultipartBody.Part? = null
        // The image part stays null when there is no model, no URI, or getFile returns no file,
        // and null is then passed to the repository.
        imageSelectedModel?.imageUri?.let {
            val file = it.getFile(contentResolver, cacheDir)
            file?.let {
                // If the type string cannot be parsed, toMediaTypeOrNull returns null and the file
                // body carries no content type.
                it.asRequestBody(it.path.getImageMimeType().toMediaTypeOrNull())
                    .let { requestFile ->
                        image = MultipartBody.Part.createFormData(
                            "expense",
                            "image_expense.jpg",
                            requestFile
                        )
                    }
            }
        }
        /*
        * Creating Params data for other fields.
        * */
        val params = HashMap<String, RequestBody>().apply {
            // Null arguments become empty strings, so all four keys are always present in the
            // request.
            this["amount"] = createPartFromString(amount.orEmpty())
            this["expense_id"] = createPartFromString(expenseId.orEmpty())
            this["category"] = createPartFromString(category.orEmpty())
            this["date"] = createPartFromString(date.orEmpty())
        }
        // This call sits outside the inner try. An exception thrown while starting it reaches only
        // the outer catch, which posts nothing.
        val deferred = repository.editExpenseDataAsync(headers, params, image)
        return try {
            val response = deferred.await()
            if (response.isSuccessful) {
                // A successful HTTP status alone is not enough. Wrapper bodies whose status flag
                // is false are turned into failures.
                when (val responseBody = response.body()) {
                    is ServerResponse<*> -> {
                        val error = responseBody.error
                        when {
                            responseBody.status -> Result.Success(responseBody, response.code())
                            // Precedence is a true status, then a non-null error field, then the
                            // message, each with the body's own errorCode.
                            error != null -> Result.Failure(error, responseBody.errorCode)
                            else -> Result.Failure(responseBody.message, responseBody.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(responseBody, response.code())
                        } else {
                            // SOS failures always carry code 0 rather than the HTTP code.
                            Result.Failure(responseBody.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        val error = responseBody.error
                        when {
                            responseBody.status -> Result.Success(responseBody, response.code())
                            error != null -> Result.Failure(error, responseBody.errorCode)
                            else -> Result.Failure(responseBody.message, responseBody.errorCode)
                        }
                    }
                    else -> Result.Success(responseBody, response.code())
                }
            } else {
                // Try each known error body format in turn
                val errorJson = response.errorBody()?.source()?.readUtf8()
                // Each adapter below parses the same error text independently, and a failed parse
                // yields null for that format alone.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val reason = try {
                    // With no error body, the empty string cannot be parsed, so every format falls
                    // to null and the fallback text is used.
                    rsaAdapter.fromJson(errorJson.orEmpty())?.reason
                } catch (e: Exception) {
                    null
                }
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val message = try {
                    defaultAdapter.fromJson(errorJson.orEmpty())?.message
                } catch (e: Exception) {
                    null
                }
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrors = try {
                    // For example, errors {"amount":["is required"],"date":["invalid"]} flatten to
                    // "is required, invalid".
                    dynamicAdapter.fromJson(errorJson.orEmpty())?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleError = try {
                    singleAdapter.fromJson(errorJson.orEmpty())?.error
                } catch (e: Exception) {
                    null
                }
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiMessage = try {
                    // Only the first listed error is read. An empty list makes get(0) throw, which
                    // is caught and gives null.
                    jsonApiAdapter.fromJson(errorJson.orEmpty())?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }
                // The first non-null format wins. A body holding both reason and message reports
                // reason.
                val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                ?: "Internal Server Error"
                // A 404 keeps its code but sends an empty message.
                Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
            }
        } catch (ex: UnknownHostException) {
            // No response exists here, so fixed codes stand in for an HTTP status.
            Result.Failure("Failed to connect to server", 101)
        } catch (ex: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (ex: Exception) {
            // Any other failure during the await or body reading, such as a parse error, gives an
            // empty message with code 500.
            Result.Failure("", 500)
        }
    }
    /*
    * We have used common class Result to show api's states
    * */
    try {
        getBody().apply {
            when (this) {
                is Result.Failure -> {
                    expenseEditLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                errorMessage,
                                code
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // The cast throws for a body that is not a ServerOBDResponse, including null.
                    // The outer catch then prints it and nothing is posted.
                    expenseEditLiveData.postValue(Event(ResultState.Success((body as ServerOBDResponse<*>).data)))
                }
            }
        }
    } catch (ex: Exception) {
        // Failures here are only logged. Observers receive no new state, so a pending loading
        // state is not cleared.
        ex.printStackTrace()
    }
}
