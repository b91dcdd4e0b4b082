package cyvirel.view.viewmodel.obd

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var deleteGeoFenceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var healthCardFileDownloadLD: MutableLiveData<Event<Boolean>>

    fun deleteGeoFence(map: HashMap<String, String>) {
        launch {

            val result: Result<*> = try {
                val request = repository.deleteGeoFenceAsync(map).await()
                if (request.isSuccessful) {
                    val data = request.body()
                    when (data) {
                        is ServerResponse<*> -> {
                            val error = data.error
                            when (data.status) {
                                true -> Result.Success(data, request.code())
                                // The error field takes precedence over message when the status is
                                // false.
                                false -> error?.let {
                                    Result.Failure(it, data.errorCode)
                                } ?: Result.Failure(data.message, data.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when (data.status) {
                                true -> Result.Success(data, request.code())
                                // SOS failures carry no error code, so 0 is used.
                                false -> Result.Failure(data.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val error = data.error
                            when (data.status) {
                                true -> Result.Success(data, request.code())
                                false -> error?.let {
                                    Result.Failure(it, data.errorCode)
                                } ?: Result.Failure(data.message, data.errorCode)
                            }
                        }
                        else -> Result.Success(data, request.code())
                    }

                } else {
                    // Reading the source consumes the error body, so it is read once and the same
                    // string is fed to every adapter.
                    val err: String? = request.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val errStr = err ?: ""
                    // Each error format is tried in turn; a parse failure just yields null.
                    val rsa = moshi.adapter(RsaErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.reason } catch (ex: Exception) { null } }
                    val defaultError = moshi.adapter(DefaultErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.message } catch (ex: Exception) { null } }
                    val dynamicError = moshi.adapter(DynamicErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.errors?.values?.flatten()?.joinToString(", ") } catch (ex: Exception) { null } }
                    val singleError = moshi.adapter(SingleErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.error } catch (ex: Exception) { null } }
                    // An empty error list throws on get(0); the catch turns that into null.
                    val jsonApiError = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.errorList?.get(0)?.message } catch (ex: Exception) { null } }
                    // A 404 always yields an empty message, whatever the error body holds.
                    val errMsg = if (request.raw().code == 404) {
                        ""
                    } else {
                        // The first format that parses with a non-null field wins, in this order.
                        // An empty or unreadable body fails every parse and ends at the generic
                        // text.
                        rsa ?: defaultError ?: dynamicError ?: singleError ?: jsonApiError ?: "Internal Server Error"
                    }

                    Result.Failure(errMsg, request.code())
                }

            } catch (ex: UnknownHostException) {
                // 101 and 500 are local codes for network failures, not HTTP statuses.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                // Any other exception becomes a failure with an empty message.
                Result.Failure("", 500)
            }
            try {
                val body = when (result) {
                    is Result.Success -> {
                        // Success bodies must be ServerOBDResponse. Any other type throws here,
                        // the catch below absorbs it, and no event is posted.
                        val response = result.body as ServerOBDResponse<*>
                        ResultState.Success(response.data)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
                // postValue can be called from any thread, which setValue cannot.
                deleteGeoFenceLiveData.postValue(Event(body))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun downloadExcelReport(startDate: String, map: HashMap<String, String>) {
        launch {
            val response = repository.downloadExpenseExcelReport(map).await()
            val body = response.body()
            if (body != null) {
                // save to disk
                val fn = "CyviRel-OBDExpense-$startDate${-System.currentTimeMillis()}.xlsx"
                val title = getApp().applicationContext.getString(2131952175)
                val subtitle = getApp().applicationContext.getString(2131952177)
                saveToDisk("application/*", body, fn, title, subtitle)
            } else {
                // A null body posts false.
                healthCardFileDownloadLD.postValue(Event(false))
            }
        }
    }

}
