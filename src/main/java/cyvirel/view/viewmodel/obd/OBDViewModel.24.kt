package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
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
import cyvirel.view.model.obd.ObdDTCScannedRequest
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Runs OBD requests on the BaseScopeViewModel coroutine scope and publishes each outcome as a
 * one-shot Event wrapping a ResultState.
 */
class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var okDTCData: MutableLiveData<Event<ResultState>>

    private lateinit var putfirmWareLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Fetches the OK DTC codes for req. Every outcome, network errors included, becomes a Result
     * that is mapped to a ResultState before posting.
     */
    fun getOBDOkDTC(req: ObdDTCScannedRequest) {
        launch {

            val okDtcCodesAsync = repository.getOkDtcCodesAsync(req)

            val result: Result<*> = try {

                // await sits inside the try so that connection and timeout exceptions become
                // Failure results instead of escaping the coroutine.
                val response = okDtcCodesAsync.await()

                if (response.isSuccessful) {

                    val responseBody: Any? = response.body()

                    when (responseBody) {
                        is ServerResponse<*> -> {
                            // An HTTP success whose status is false still counts as a failure. The
                            // error list is preferred over the message when it is present.
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val errorList = responseBody.error
                                if (errorList != null) {
                                    Result.Failure(errorList, responseBody.errorCode)
                                } else {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // This response type carries no error code, so 0 is reported.
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val errorList = responseBody.error
                                if (errorList != null) {
                                    Result.Failure(errorList, responseBody.errorCode)
                                } else {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Bodies of any other type pass through as success without a status
                            // check.
                            Result.Success(responseBody, response.code())
                        }
                    }
                } else {

                    // The error body is read once here. A null body becomes an empty string, which
                    // every Moshi adapter rejects, so the fallback text is used.
                    val errorMessage = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn; a body that fails to parse counts as absent
                    (errorMessage ?: "").let {
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val rsaErrorResponse = try {
                            rsaAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val defaultErrorResponse = try {
                            defaultAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicErrorResponse = try {
                            dynamicAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val singleErrorResponse = try {
                            singleAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiErrorResponse = try {
                            jsonApiAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        // The first non-null field, in this order, wins. For example, if errors
                        // maps to lists [x, y] and [z], the message is "x, y, z".
                        val errorMessageToShow = rsaErrorResponse?.reason
                            ?: defaultErrorResponse?.message
                            ?: dynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")
                            ?: singleErrorResponse?.error
                            ?: jsonApiErrorResponse?.errorList?.getOrNull(0)?.message
                            ?: "Internal Server Error"

                        var finalErrorMsg = errorMessageToShow
                        // A 404 reports an empty message, still with code 404.
                        if (response.raw().code() == 404) {
                            finalErrorMsg = ""
                        }

                        Result.Failure(finalErrorMsg, response.code())
                    }

                }

            } catch (e: UnknownHostException) {
                // No response exists in these cases, so the codes are fixed values chosen here.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {

                // A success body is cast to ServerOBDResponse and only its data is posted. If the
                // cast or the post throws, the exception is printed and no event is emitted.
                okDTCData.postValue(Event(
                    when (result) {
                        is Result.Failure<*> -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success<*> -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun getOBDPutFirmwareUpdateLiveData(): LiveData<Event<ResultState>> {

        // The LiveData is created on first access, so every call returns the same instance.
        if (!::putfirmWareLiveData.isInitialized) {
            putfirmWareLiveData = MutableLiveData()
        }

        return putfirmWareLiveData
    }

}
