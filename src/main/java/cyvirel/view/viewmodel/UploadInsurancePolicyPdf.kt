/*
 * Uploads a PDF chosen by URI as a multipart request and posts the outcome, wrapped in an Event,
 * to the view model's LiveData. uploadInsurancePolicyPdf copies the URI into a File, builds the
 * "policy_pdf_file" part, starts the repository call and awaits it. toUploadResult turns the
 * Retrofit response into a Result, which is then mapped to a ResultState. Network exceptions
 * become Failure codes, while cancellation propagates so the calling coroutine can stop.
 */
package cyvirel.view.viewmodel

import android.content.ContentResolver
import android.net.Uri
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.extension.getPDFMimeType
import cyvirel.network.extension.utils.getFile
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.model.insurance.upload.InsuranceUploadPDFResponseModel
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Uploads the insurance policy PDF behind [pdfUri] and posts the result to
 * [InsuranceViewModel.insurancePolicyUploadPDFLiveData]. Does nothing if the URI can't be
 * resolved to a file.
 */
internal suspend fun uploadInsurancePolicyPdf(
    model: InsuranceViewModel,
    pdfUri: Uri,
    contentResolver: ContentResolver,
    cacheDir: File,
    requestMap: HashMap<String, String>
) {
    // If getFile returns null, the function returns without posting, so observers receive no event
    // for a URI that can't be read.
    val file: File = getFile(pdfUri, contentResolver, cacheDir) ?: return
    // The MIME type comes from the URI path rather than from the ContentResolver; when
    // toMediaTypeOrNull yields null, the body is sent without a content type.
    val fileBody: RequestBody = file.asRequestBody(pdfUri.path.getPDFMimeType().toMediaTypeOrNull())
    val part: MultipartBody.Part =
        MultipartBody.Part.createFormData("policy_pdf_file", file.name, fileBody)
    // This call sits outside the try, so an exception thrown while creating the deferred reaches
    // the caller; only the await is guarded.
    val deferred = model.apiRepository.postInsuranceUploadPDFAsync(requestMap, part)

    // The specific catches must stay above Exception, which would otherwise absorb them. Unknown
    // host maps to 101, cancellation is rethrown, and all other exceptions map to 500.
    val result: Result<Any?> = try {
        val response = deferred.await()
        toUploadResult(response)
    } catch (e: UnknownHostException) {
        Result.Failure(errorMessage = "Failed to connect to server", code = 101)
    } catch (e: SocketTimeoutException) {
        Result.Failure(errorMessage = "Timeout", code = 500)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(errorMessage = "", code = 500)
    }

    // postValue lets this run off the main thread, and Event wraps the value so observers can tell
    // each post apart.
    model.insurancePolicyUploadPDFLiveData.postValue(
        Event(
            when (result) {
                is Result.Success -> {
                    // This expects the endpoint's Success body to be a ServerResponse; any
                    // other body is posted as a failure.
                    @Suppress("UNCHECKED_CAST")
                    val body = result.body as? ServerResponse<InsuranceUploadPDFResponseModel>
                    // Only the body's data is forwarded, so a Success wrapping a ServerSOSResponse
                    // or any other body type ends as Failure("", 500).
                    if (body != null) ResultState.Success(body.data) else ResultState.Failure("", 500)
                }
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
        )
    )
}

// Maps a Retrofit response to a [Result]; on an unsuccessful response the error body is tried
// against each known error format and the first message found is used.
private fun toUploadResult(response: Response<*>): Result<Any?> {
    // isSuccessful only means an HTTP 2xx code; for the known wrapper types, the body's own status
    // flag still decides success.
    if (response.isSuccessful) {
        return response.body().let {
            when (it) {
                is ServerResponse<*> -> {
                    // For example, HTTP 200 with status false and error "Invalid file" becomes
                    // Failure("Invalid file", errorCode); with a null error, message is used
                    // instead.
                    if (it.status) Result.Success(body = it, code = response.code())
                    else if (it.error != null) Result.Failure(errorMessage = it.error, code = it.errorCode)
                    else Result.Failure(errorMessage = it.message, code = it.errorCode)
                }
                is ServerSOSResponse<*> -> {
                    // SOS bodies provide no error code here, so their failures always carry code
                    // 0.
                    if (it.status) Result.Success(body = it, code = response.code())
                    else Result.Failure(errorMessage = it.message, code = 0)
                }
                is ServerRazorPayResponse<*> -> {
                    if (it.status) Result.Success(body = it, code = response.code())
                    else if (it.error != null) Result.Failure(errorMessage = it.error, code = it.errorCode)
                    else Result.Failure(errorMessage = it.message, code = it.errorCode)
                }
                else -> Result.Success(body = it, code = response.code())
            }
        }
    } else {
        // Reading the source consumes the error body, so it is read once into a string that all
        // five parsers share.
        val rawErrorMsg =
            response.errorBody()?.source()?.readUtf8() ?: ""
        // The reflection-based adapter factory is needed to parse the Kotlin error classes; a new
        // Moshi instance is built on every failed response.
        val moshiBuilder = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // Every format is tried; the first non-null message wins.
        val rsaAdapter = moshiBuilder.adapter(RsaErrorResponse::class.java)
        val reason = try {
            rsaAdapter.fromJson(rawErrorMsg)?.reason
        } catch (e: Exception) {
            null
        }
        val defaultAdapter = moshiBuilder.adapter(DefaultErrorResponse::class.java)
        val defaultMessage = try {
            defaultAdapter.fromJson(rawErrorMsg)?.message
        } catch (e: Exception) {
            null
        }
        val dynamicAdapter = moshiBuilder.adapter(DynamicErrorResponse::class.java)
        val dynamicErrors = try {
            // For example, errors {"file":["too large","wrong type"],"name":["missing"]} joins to
            // "too large, wrong type, missing".
            dynamicAdapter.fromJson(rawErrorMsg)?.errors?.values?.flatten()?.joinToString(", ")
        } catch (e: Exception) {
            null
        }
        val singleAdapter = moshiBuilder.adapter(SingleErrorResponse::class.java)
        val singleError = try {
            singleAdapter.fromJson(rawErrorMsg)?.error
        } catch (e: Exception) {
            null
        }
        val jsonApiAdapter = moshiBuilder.adapter(JsonApiErrorResponse::class.java)
        val jsonApiMessage = try {
            // An empty errorList makes get(0) throw; the catch turns that into null.
            jsonApiAdapter.fromJson(rawErrorMsg)?.errorList?.get(0)?.message
        } catch (e: Exception) {
            null
        }

        // The order of this chain sets the priority among the formats, and "Internal Server Error"
        // is used only when no parser finds a message.
        val errorMessage = reason ?: defaultMessage ?: dynamicErrors ?: singleError ?: jsonApiMessage
            ?: "Internal Server Error"

        // A 404 posts an empty message but keeps 404 as the code.
        return Result.Failure(
            errorMessage = if (response.raw()
                    .code == 404
            ) "" else errorMessage,
            code = response.code()
        )
    }
}
