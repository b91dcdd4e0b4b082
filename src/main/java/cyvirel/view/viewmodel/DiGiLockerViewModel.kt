/*
 * Runs DiGiLocker repository calls in coroutines and reports each outcome to observers as one-shot
 * Event values on LiveData. Each operation pairs a trigger method with an accessor that creates
 * its LiveData on first use. The accessor must be called before the trigger, because the trigger
 * posts straight to the lateinit field. Fetch and upload results pass through mapResponse, which
 * turns a Retrofit Response into a Result, and then through toState, which turns that into the
 * ResultState observers receive. Downloaded documents are streamed into the Downloads folder by
 * saveToDisk, which posts a Boolean for success.
 */
package cyvirel.view.viewmodel

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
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
import cyvirel.network.retrofit.digilocker.ApiDiGiLockerRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class DiGiLockerViewModel(app: Application, private val apiRepository: ApiDiGiLockerRepository) :
    BaseScopeViewModel(app) {
    /**
     * Receives true once a downloaded document has been written and false on any failure; only
     * downloadIssuedDocumentsLiveData creates it.
     */
    private lateinit var downloadDiGiLockerIssuedDocumentsLiveData: MutableLiveData<Event<Boolean>>
    /**
     * Each ResultState holder below follows the same rule: it stays uninitialised until its own
     * accessor is called.
     */
    private lateinit var diGiLockerIssuedDocumentsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var diGiLockerUploadDocumentsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var diGiLockerAccessTokenLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var uploadFilesToDiGiLockerLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Streams body into a file named filename in Downloads and posts the outcome. On Android Q and
     * later the file is created through MediaStore, so no storage permission is involved; earlier
     * versions write straight into the public directory and need WRITE_EXTERNAL_STORAGE.
     */
    private fun saveToDisk(body: ResponseBody, filename: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Downloads.TITLE, filename)
            values.put(MediaStore.Downloads.DISPLAY_NAME, filename)
            // The entry is tagged as PDF whatever the body holds, matching the .pdf name that
            // downloadDiGiLockerIssuedDocuments passes in.
            values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
            values.put(
                MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS
            )

            val contentResolver = app.contentResolver
            // insert can return null when no entry could be created; the output stream then stays
            // null, nothing is copied and false is posted.
            val uri: Uri? = contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            )
            var fileReader: InputStream? = null
            var stream: OutputStream? = null
            try {
                val input = body.byteStream()
                fileReader = input
                val output = if (uri != null) contentResolver.openOutputStream(uri) else null
                stream = output
                // use closes both streams after the copy, also when copyTo throws.
                input.use {
                    output.use { out ->
                        // Nothing is written when no target could be opened
                        if (out != null) {
                            input.copyTo(out)
                        }
                    }
                }
                output?.flush()
                // Success means only that a target was opened, so a null output posts false even
                // though no exception occurred.
                downloadDiGiLockerIssuedDocumentsLiveData.postValue(Event(output != null))
            } catch (e: IOException) {
                e.printStackTrace()
                downloadDiGiLockerIssuedDocumentsLiveData.postValue(Event(false))
            } finally {
                // Closes the streams again for the case where openOutputStream threw before the
                // use blocks took them over; errors while closing are only logged.
                try {
                    fileReader?.close()
                    stream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                val downloads =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloads, filename)
                var fileReader: InputStream? = null
                var stream: OutputStream? = null
                try {
                    val input = body.byteStream()
                    fileReader = input
                    // FileOutputStream throws FileNotFoundException, an IOException, when the file
                    // cannot be created; the inner catch handles it and posts false.
                    val output = FileOutputStream(file)
                    stream = output
                    input.use {
                        output.use { out ->
                            input.copyTo(out)
                        }
                    }
                    output.flush()
                    downloadDiGiLockerIssuedDocumentsLiveData.postValue(Event(true))
                } catch (e: IOException) {
                    e.printStackTrace()
                    downloadDiGiLockerIssuedDocumentsLiveData.postValue(Event(false))
                } finally {
                    fileReader?.close()
                    stream?.close()
                }
            } catch (e: IOException) {
                // Only exceptions from the close calls in the inner finally reach here, after the
                // outcome has already been posted, so nothing more is posted.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true on Q and later because saveToDisk then writes through MediaStore. On older
     * versions it reports whether WRITE_EXTERNAL_STORAGE is granted, which the direct file write
     * there needs.
     */
    fun checkForStoragePermissionOrderDetail(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun downloadDiGiLockerIssuedDocuments(uri: String) {
        launch {

            // Any exception from the request, network errors included, becomes null and therefore
            // a posted false with no message.
            val fileResponse = try {
                apiRepository.downloadDiGiLockerIssuedDocumentsAsync(uri).await()
            } catch (ex: Exception) {
                null
            }

            // Retrofit gives a null body for a non-2xx response, so HTTP errors also end as false.
            val fileBody = fileResponse?.body()
            if (fileBody != null) {
                    // The uri doubles as the file name, so uri abc is saved as abc.pdf.
                    saveToDisk(fileBody, "$uri.pdf")
            } else {
                downloadDiGiLockerIssuedDocumentsLiveData.postValue(Event(false))
            }
        }
    }

    /**
     * Creates the holder on the first call and returns the same instance afterwards; call it
     * before downloadDiGiLockerIssuedDocuments, since saveToDisk posts to the field directly.
     */
    fun downloadIssuedDocumentsLiveData(): LiveData<Event<Boolean>> {
        if (!::downloadDiGiLockerIssuedDocumentsLiveData.isInitialized) {
            downloadDiGiLockerIssuedDocumentsLiveData = MutableLiveData()
        }
        return downloadDiGiLockerIssuedDocumentsLiveData
    }

    fun getDiGiLockerAccessTokenLiveData(): LiveData<Event<ResultState>> {
        if (!::diGiLockerAccessTokenLiveData.isInitialized) {
            diGiLockerAccessTokenLiveData = MutableLiveData()
        }
        return diGiLockerAccessTokenLiveData
    }

    fun getDiGiLockerIssuedDocuments() {
        launch {

            // Connection errors become code 101, while timeouts and every other exception become
            // code 500; the catch-all case has an empty message. Exceptions thrown inside
            // mapResponse are caught here as well.
            val result = try {
                apiRepository.getDiGiLockerIssuedDocumentsAsync().await()
                    .mapResponse()

            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            try {

                // Throws if getDiGiLockerIssuedDocumentsLiveData was never called, because the
                // field is lateinit; the catch then only logs and the result is dropped.
                diGiLockerIssuedDocumentsLiveData.postValue(Event(result.toState()))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getDiGiLockerIssuedDocumentsLiveData(): LiveData<Event<ResultState>> {
        if (!::diGiLockerIssuedDocumentsLiveData.isInitialized) {
            diGiLockerIssuedDocumentsLiveData = MutableLiveData()
        }
        return diGiLockerIssuedDocumentsLiveData
    }

    fun getDiGiLockerUploadDocuments() {
        launch {

            val result = try {
                apiRepository.getDiGiLockerUploadDocumentsAsync().await()
                    .mapResponse()

            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            try {

                // Same rule as above: without a prior call to getDiGiLockerUploadDocumentsLiveData
                // the post throws and the result is only logged.
                diGiLockerUploadDocumentsLiveData.postValue(Event(result.toState()))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getDiGiLockerUploadDocumentsLiveData(): LiveData<Event<ResultState>> {
        if (!::diGiLockerUploadDocumentsLiveData.isInitialized) {
            diGiLockerUploadDocumentsLiveData = MutableLiveData()
        }
        return diGiLockerUploadDocumentsLiveData
    }

    /**
     * Passes the pair unchanged to the repository; nothing in this class reads it back.
     */
    fun setSharedPreferences(key: String, value: String){
        apiRepository.setSharedPreferences(key, value)
    }

    /**
     * headers and requestBody reach the repository unchanged, and the outcome is posted where
     * uploadDocumentsToDiGiLockerLiveData observers see it.
     */
    fun uploadDocumentsToDiGiLocker(headers: HashMap<String, String>, requestBody: RequestBody){
        launch {

            val result = try {
                apiRepository.uploadDocumentsToDiGiLockerAsync(headers, requestBody).await()
                    .mapResponse()

            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            try {

                // Dropped with only a log line if uploadDocumentsToDiGiLockerLiveData has not
                // created the field yet.
                uploadFilesToDiGiLockerLiveData.postValue(Event(result.toState()))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun uploadDocumentsToDiGiLockerLiveData(): LiveData<Event<ResultState>> {
        if (!::uploadFilesToDiGiLockerLiveData.isInitialized) {
            uploadFilesToDiGiLockerLiveData = MutableLiveData()
        }
        return uploadFilesToDiGiLockerLiveData
    }

    //region Network Error Handling
    private fun <T> Response<T>.mapResponse(): Result<T?> {
        // For a 2xx response the body type decides the outcome. The three server wrappers carry
        // their own status flag, and any other body, null included, counts as success with the
        // HTTP code.
        return if (isSuccessful) {
            val b = body()
            when (b) {
                is ServerResponse<*> -> {
                    if (b.status) {
                        // Success keeps the whole wrapper as the body, so observers have to unwrap
                        // it themselves.
                        Result.Success(body(), code())
                    } else {
                        val error = b.error
                        // A non-null error text takes priority over message, and the failure
                        // carries the server's errorCode rather than the HTTP code.
                        if (error != null) {
                            Result.Failure(error, b.errorCode)
                        } else {
                            Result.Failure(b.message, b.errorCode)
                        }
                    }
                }
                is ServerSOSResponse<*> -> {
                    if (b.status) {
                        Result.Success(body(), code())
                    } else {
                        // This wrapper supplies no error code, so its failures use 0.
                        Result.Failure(b.message, 0)
                    }
                }
                is ServerRazorPayResponse<*> -> {
                    if (b.status) {
                        Result.Success(body(), code())
                    } else {
                        val error = b.error
                        if (error != null) {
                            Result.Failure(error, b.errorCode)
                        } else {
                            Result.Failure(b.message, b.errorCode)
                        }
                    }
                }
                else -> {
                    Result.Success(b, code())
                }
            }
        } else {
            // The error body is read fully as UTF-8, and a missing body becomes empty text.
            val errorBody = errorBody()?.source()?.readUtf8().orEmpty()
            // A new Moshi instance is built for every failed response.
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            // Every known error format is tried; the first one that yields a text wins
            val rsaError = errorBody.parseError<RsaErrorResponse>(moshi)?.reason
            val defaultError = errorBody.parseError<DefaultErrorResponse>(moshi)?.message
            val dynamicError = errorBody.parseError<DynamicErrorResponse>(moshi)?.errors?.values?.flatten()
                ?.joinToString(", ")
            val singleError = errorBody.parseError<SingleErrorResponse>(moshi)?.error
            val jsonApiError = errorBody.parseError<JsonApiErrorResponse>(moshi)?.errorList?.getOrNull(0)?.message

            // Each format is parsed on its own, and the first non-null text in this order wins.
            // For example, a 422 whose body yields text under none of the formats becomes
            // Failure(Internal Server Error, 422).
            val error = rsaError
                ?: defaultError
                ?: dynamicError
                ?: singleError
                ?: jsonApiError
                ?: "Internal Server Error"

            // A 404 always gets an empty message whatever its body held, giving Failure with empty
            // text and code 404.
            val message = if (this.raw().code == 404) "" else error

            return Result.Failure(message, code())

        }
    }

    /**
     * Any parse error, from malformed JSON or a shape mismatch, becomes null, so mapResponse can
     * fall through to the next format.
     */
    private inline fun <reified T> String.parseError(moshi: Moshi): T? {
        // Reified T lets the adapter be looked up by the class named at the call site, and the
        // KotlinJsonAdapterFactory added to moshi builds adapters for Kotlin classes by
        // reflection.
        val adapter = moshi.adapter(T::class.java)
        return try {
            adapter.fromJson(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A failure keeps its message and code, while a success keeps only the body and drops the HTTP
     * code.
     */
    private fun Result<Any?>.toState(): ResultState = when (this) {
        is Result.Failure -> ResultState.Failure(errorMessage, code)
        is Result.Success -> ResultState.Success(body)
    }

    //endregion
}
