package cyvirel.view.viewmodel.obd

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
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.fragment.obd.carhome.OBDServiceResponse
import cyvirel.view.model.obd.OBDService
import cyvirel.view.model.obd.OBDServiceRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Fetches the OBD service for the selected car and city, and posts the outcome once as an Event
 * through obdGetServiceLiveData.
 */
class OBDViewModel(
    internal val repository: ApiOBDRepository,
    private val apiRepository: ApiRepository
) : BaseScopeViewModel(){

    fun getOBDService() {
        launch {
            var result: Result<*>
            val servicesList = arrayListOf<OBDService>()
            try {
                // A stored id that does not parse as an Int throws here, so the catch adds the
                // same ids as these defaults.
                val obdServiceId = getSharedPreferencesString("SHARED_PREF_OBD_ID", "7119").toInt()
                val obdServiceCatId = getSharedPreferencesString("SHARED_PREF_OBD_CAT_ID", "10").toInt()
                val obdServiceSubCatId = getSharedPreferencesString("SHARED_PREF_OBD_SUB_CAT_ID", "20").toInt()
                servicesList.add(
                        OBDService(categoryId = obdServiceCatId,
                                serviceId = obdServiceId,
                                serviceSubCategoryId = obdServiceSubCatId))
            }catch (e:Exception){
                // fall back to the default OBD service ids
                servicesList.add(OBDService(categoryId = 10, serviceId = 7119, serviceSubCategoryId = 20))
            }
            // Without a selected car both ids go out as empty strings; the city defaults to "1".
            val carId = getSharedPreferencesString("selectedCarId", "")
            val userCarId = getSharedPreferencesString("selectedUserCarId", "")
            val cityId = getSharedPreferencesString("selectedCityId", "1")
            val apiCaller = apiRepository.getOBDServiceAsync(OBDServiceRequest(carId,userCarId,cityId,servicesList))
            try {
                val response = apiCaller.await()

                result = if (response.isSuccessful) {
                    // A body of any other type, including a null body, falls through to Success.
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val status = body.status
                            val error = body.error
                            if (status) {
                                Result.Success(body, response.code())
                            } else {
                                if (error != null)
                                    Result.Failure(error, body.errorCode)
                                else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when (body.status) {
                                true -> {
                                    Result.Success(body, response.code())
                                }
                                false -> {
                                    // SOS failures carry no error code, so 0 is used.
                                    Result.Failure(body.message, 0)
                                }
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val status = body.status
                            val error = body.error
                            if (status) {
                                Result.Success(body, response.code())
                            } else {
                                if (error != null)
                                    Result.Failure(error, body.errorCode)
                                else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // The error body is read once and parsed by every adapter; a null body becomes
                    // "" and each parse then fails into null.
                    val errorBody: String? = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi =
                            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // every known error format is tried; the first message found wins
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaError = try {
                        val rsaErrorResponse: RsaErrorResponse? = rsaErrorAdapter.fromJson(errorBody ?: "")
                        rsaErrorResponse?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorMessage = try {
                        val defaultErrorResponse: DefaultErrorResponse? = defaultErrorAdapter.fromJson(errorBody ?: "")

                        defaultErrorResponse?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorMessageDynamicError = try {
                        val dynamicErrorResponse: DynamicErrorResponse? = dynamicErrorAdapter.fromJson(errorBody ?: "")

                        // Every message under every key is joined, e.g. {"a":["x","y"],"b":["z"]}
                        // gives "x, y, z".
                        dynamicErrorResponse?.errors?.flatMap { it.value }?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val errorSingleResponse = try {
                        val singleErrorResponse: SingleErrorResponse? = singleErrorAdapter.fromJson(errorBody ?: "")

                        singleErrorResponse?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorListResponse = try {
                        val jsonApiErrorResponse: JsonApiErrorResponse? = jsonApiErrorAdapter.fromJson(errorBody ?: "")

                        // An empty errorList throws on get(0), which the catch turns into null.
                        jsonApiErrorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a message wins, in this order; "Internal Server
                    // Error" is used only when none do.
                    val errorResponse = rsaError ?: errorMessage ?: errorMessageDynamicError
                            ?: errorSingleResponse ?: errorListResponse ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the body says.
                    Result.Failure(if (response.raw().code() == 404) "" else errorResponse, response.code(),)
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks a host that could not be resolved; timeouts and other errors both
                // use 500, and other errors carry no message.
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", code = 500)
            }
            // getOBDServiceLiveData must be called before this runs, or the lateinit access throws
            // and the result is only printed.
            try {
                obdGetServiceLiveData.postValue(
                        Event(
                                when (result) {
                                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                                }
                        )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private lateinit var obdGetServiceLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created on first call, so every caller observes the same instance.
     */
    fun getOBDServiceLiveData() : LiveData<Event<ResultState>> {
        if (!::obdGetServiceLiveData.isInitialized) {
            obdGetServiceLiveData = MutableLiveData()
        }
        return obdGetServiceLiveData
    }
}
