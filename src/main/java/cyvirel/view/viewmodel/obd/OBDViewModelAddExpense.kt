/*
 * Builds a multipart expense upload on the IO dispatcher, sends it through the repository, and
 * posts the outcome as an event on the expense live data. An optional image is first copied to a
 * file under cacheDir and attached as a form part. Amount, category and date are then sent next to
 * the caller's fields. The reply goes through two stages: the HTTP response or thrown exception
 * becomes a Result, then that Result becomes a ResultState that is posted. Error bodies are tried
 * against five error shapes in a fixed order before a fixed message is used.
 */
package cyvirel.view.viewmodel.obd

import android.content.ContentResolver
import com.squareup.moshi.JsonAdapter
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
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads an expense with an optional image and posts the outcome to expenseAddLiveData.
 */
fun OBDViewModel.addExpense(
    imageSelectedModel: ImageSelectedModel?,
    fields: HashMap<String, String>,
    contentResolver: ContentResolver,
    cacheDir: File,
    amount: String?,
    category: String?,
    date: String?
) {
    // Running in viewModelScope cancels the work when the view model is cleared. The IO dispatcher
    // carries the file copy, the network call and the reading of the error body.
    viewModelScope.launch(Dispatchers.IO) {
        // Stays null when there is no model, no imageUri, or getFile returns null; the request is
        // then sent without an image part.
        var imagePart : MultipartBody.Part? = null
        imageSelectedModel.let { imageSelectedModel1 ->
            imageSelectedModel1?.imageUri?.let { imageUri ->
                val file = getFile(
                    imageUri,
                    contentResolver,
                    cacheDir,
                )
                file?.let { photoFile ->
                    val requestFile = photoFile.asRequestBody(
                        file.path.getImageMimeType().toMediaTypeOrNull()
                    )
                    // The part is always named expense with a fixed file name; only its media type
                    // follows the file path, and toMediaTypeOrNull gives null when that type
                    // string cannot be parsed.
                    imagePart = MultipartBody.Part.createFormData("expense", "image_expense.jpg", requestFile)
                }
            }
        }

        val singleParams = HashMap<String, RequestBody>()
        // All three keys are always sent; a null amount, category or date becomes an empty string
        // rather than being dropped.
        singleParams["amount"] = createPartFromString(amount ?: "")
        singleParams["category"] = createPartFromString(category ?: "")
        singleParams["date"] = createPartFromString(date ?: "")

        // The deferred is awaited only inside the try below, so connection and timeout errors are
        // caught there and mapped instead of ending the coroutine.
        val deferred = repository.addExpenseDataAsync(
            fields,
            singleParams,
            imagePart
        )
        val result = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // A 2xx reply is classified by body type: the three server wrappers honour their
                // status flag, while anything else, including a null body, counts as success with
                // the HTTP code.
                when (responseBody) {
                    is ServerResponse<*> -> {
                        if (responseBody.status) Result.Success(
                            responseBody, response.code()
                        ) else {
                            // On a false status the server's error object wins; only when it is
                            // null does the plain message become the failure text, both with the
                            // body's errorCode.
                            responseBody.error?.let { serverError ->
                                Result.Failure(
                                    serverError, responseBody.errorCode
                                )
                            } ?: Result.Failure(
                                responseBody.message, responseBody.errorCode
                            )
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        if (responseBody.status) Result.Success(
                            responseBody, response.code()
                        ) else {
                            // Unlike the other wrappers, an SOS failure carries no server code and
                            // always reports 0.
                            Result.Failure(responseBody.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        if (responseBody.status) Result.Success(
                            responseBody, response.code()
                        ) else {
                            responseBody.error?.let { serverError ->
                                Result.Failure(
                                    serverError, responseBody.errorCode
                                )
                            } ?: Result.Failure(
                                responseBody.message, responseBody.errorCode
                            )
                        }

                    }

                    else -> {
                        Result.Success(
                            responseBody,
                            response.code(),
                        )
                    }
                }
            } else {
                // The body is read once into a string so the same text can be offered to each of
                // the five parsers below; a missing error body is read as empty text.
                val json: String = response.errorBody()?.source()?.readUtf8() ?: ""
                val moshi =
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Each attempt has its own try, so a body that does not fit one shape only yields
                // null for that shape and the next attempt still runs.
                val rsaReason = try {
                    val jsonAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)

                    val rsaErrorBody =
                        jsonAdapter.fromJson(json)
                    rsaErrorBody?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultMessage = try {
                    val jsonAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)

                    val errorBody =
                        jsonAdapter.fromJson(json)
                    errorBody?.message
                } catch (e: Exception) {
                    null
                }

                val dynamicMessage = try {
                    val jsonAdapterDynamic: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)

                    val errorBodyModel =
                        jsonAdapterDynamic.fromJson(json)
                    // Message lists from all keys are merged in map order, e.g. errors {amount:[is
                    // required], date:[is invalid]} gives "is required, is invalid".
                    val errorMessages =
                        errorBodyModel?.errors?.values?.flatten()?.joinToString(", ")
                    errorMessages
                } catch (e: Exception) {
                    null
                }

                val singleError = try {
                    val jsonAdapterSingleError: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)

                    val errorBodyModel =
                        jsonAdapterSingleError.fromJson(json)
                    errorBodyModel?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiMessage = try {
                    val jsonAdapterSingleError: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorBodyModel =
                        jsonAdapterSingleError.fromJson(json)
                    // Only the first entry's message is used; an empty list makes get(0) throw,
                    // which the catch turns into null.
                    val errorMessages = errorBodyModel?.errorList?.get(0)?.message
                    errorMessages
                } catch (e: Exception) {
                    null
                }
                // The first non-null wins in this order, so a parsed reason beats a message when
                // both are present; the fixed text is used only when all five are null.
                val errorMessage =
                    rsaReason ?: defaultMessage ?: dynamicMessage ?: singleError ?: jsonApiMessage ?: "Internal Server Error"
                // A 404 keeps its status code but carries an empty message.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }
        } catch (e: UnknownHostException) {
            // Exceptions thrown anywhere in the mapping land here: an unknown host gives code 101,
            // a socket timeout gives Timeout with 500, and any other exception gives an empty
            // message with 500.
            Result.Failure(
                "Failed to connect to server", 101
            )
        } catch (e: SocketTimeoutException) {
            Result.Failure(
                "Timeout",
                500
            )
        } catch (e: Exception) {
            Result.Failure(
                "",
                500
            )
        }
        // The second stage turns the Result into a ResultState; a success keeps only the data
        // field of the body.
        try {
            val resultState = when (result) {
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }

                is Result.Success -> {
                    // If the body is not a ServerOBDResponse, the cast throws into the catch below
                    // and nothing is posted.
                    val body = (result.body as ServerOBDResponse<*>).data
                    ResultState.Success(body)
                }
            }
            // postValue is used because this code runs off the main thread; if
            // expenseAddMutableLiveData is null, no result is delivered.
            expenseAddMutableLiveData?.postValue(Event(resultState))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
