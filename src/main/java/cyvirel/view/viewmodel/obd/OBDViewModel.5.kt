package cyvirel.view.viewmodel.obd

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.inFloatRange
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.obd.loconav.VehicleHealth
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var expenseDeleteLiveData: MutableLiveData<Event<ResultState>>

    private val OBD_TRIP_OLD_DATE = "OBD_TRIP_OLD_DATE"
    private val OBD_TRIP_NEW_DATE = "OBD_TRIP_NEW_DATE"

    // "GOOD" only when there are no trouble codes, the battery voltage is outside 2.0..12.19
    // and the coolant temperature is outside 20..80 but not above 120
    fun calculateCarHealth(vehicle_health: VehicleHealth?): String {
        // A null report or an unparsable reading counts as 0, so a null vehicle_health has no
        // codes and 0 coolant, which is outside 20..80 and not above 120.
        if ((vehicle_health?.dtc_code_list?.size ?: 0) <= 0
            && !(vehicle_health?.batVol?.toFloatOrNull() ?: 0.0f).inFloatRange(2.0f..12.19f)
            && (vehicle_health?.coolantTemp?.toIntOrNull() ?: 0) !in 20..80
            && (vehicle_health?.coolantTemp?.toIntOrNull() ?: 0) <= 120
        ) {
            return "GOOD"
        }
        return "BAD"
    }

    fun checkForStoragePermissionOrderDetail(): Boolean {
        var hasPermission = false
        // From Android Q this returns true without checking the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // not needed
            hasPermission = true
        } else if (ContextCompat.checkSelfPermission(
                getApp(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasPermission = true
        }
        return hasPermission
    }

    fun clearCacheDir(cacheDir: File): Job {
        // The returned Job lets the caller wait for or cancel the deletion.
        return viewModelScope.launch(Dispatchers.IO) {
            // listFiles is null when cacheDir is not a readable directory. Only direct children
            // are deleted, and a non-empty subdirectory stays.
            cacheDir.listFiles()?.forEach {
                it.delete()
            }
        }
    }

    fun clearCacheOBDTripsPref() {
        // Both keys are reset to empty strings instead of being removed.
        setSharedPreferences(OBD_TRIP_OLD_DATE, "")
        setSharedPreferences(OBD_TRIP_NEW_DATE, "")
    }

    fun createPartFromString(param: String): RequestBody {
        return param.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }


    fun deleteExpense(map: HashMap<String, String>) {
        launch {
            var result: Result<Any>

            val deferred = repository.deleteExpenseDataAsync(map)
            try {
                val response = deferred.await()

                result = if (response.isSuccessful) {
                    val body = response.body()
                    val code = response.code()

                    if (body is ServerResponse<*>) {
                        if (body.status)
                            Result.Success(body, code)
                        else {
                            // A non-null error takes precedence over message.
                            if (body.error == null)
                                Result.Failure(body.message, body.errorCode)
                            else
                                Result.Failure(body.error, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status)
                            Result.Success(body, code)
                        else {
                            // SOS responses carry no error code, so a failure reports 0.
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status)
                            Result.Success(body, code)
                        else {
                            if (body.error == null)
                                Result.Failure(body.message, body.errorCode)
                            else
                                Result.Failure(body.error, body.errorCode)
                        }
                    } else {
                        // Any other body type counts as success even without a status flag.
                        Result.Success(body, code)
                    }
                } else {
                    // The error body is read only once here. When it is missing, the empty string
                    // fails every adapter below, so the message falls back to "Internal Server
                    // Error".
                    val jsonErrorString =  response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

// Individual adapters for each potential error structure
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // The adapters are tried in the order of the chain below. The first one that
                    // parses and yields a non-null message wins, and a parse exception moves on to
                    // the next.
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

// Try parsing and extract message from first that succeeds
                    val extractedMessage: String? =
                        try { rsaAdapter.fromJson(jsonErrorString)?.reason } catch (e: Exception) { null }
                            ?: try { defaultAdapter.fromJson(jsonErrorString)?.message } catch (e: Exception) { null }
                            ?: try {
                                // Every list in the errors map is merged into one line, so
                                // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                                dynamicAdapter.fromJson(jsonErrorString)?.errors?.values?.flatten()?.joinToString(", ")
                            } catch (e: Exception) { null }
                            ?: try { singleAdapter.fromJson(jsonErrorString)?.error } catch (e: Exception) { null }
                            ?: try { jsonApiAdapter.fromJson(jsonErrorString)?.errorList?.firstOrNull()?.message } catch (e: Exception) { null }

// Fallback default message
                    val message = extractedMessage ?: "Internal Server Error"
                    // A 404 reports an empty message but keeps its HTTP code, so callers can still
                    // tell it apart.
                    val errorToShow = if (response.raw().code() == 404) "" else message

                    Result.Failure(errorToShow, response.code())

                }
            } catch (e: UnknownHostException) {
                // These are local codes rather than HTTP responses: 101 for an unreachable host,
                // and 500 for timeouts and any other failure.
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }
            try {
                // Any exception while building or posting the event, including the cast of a
                // success body to ServerOBDResponse, is only printed, and nothing is posted.
                expenseDeleteLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                            is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
