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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    private lateinit var asyncListMarkersMD: MutableLiveData<Event<ResultState>>
    lateinit var antiTheftSettingLiveData: MutableLiveData<Event<ResultState>>

    fun getAllMarkersAsync(map: HashMap<String, String>) {
        launch {
            val deferred = repository.getObdMarkerksAsync(map)
            val result: Result<Any> = try {
                val apiEligibility = deferred.await()
                if (apiEligibility.isSuccessful) {
                    when (val body = apiEligibility.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, apiEligibility.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, apiEligibility.code())
                            } else {
                                // SOS failures carry no error code of their own, so 0 is reported.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, apiEligibility.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        else -> {
                            // Body types not listed above are treated as success without a status
                            // check.
                            Result.Success(body, apiEligibility.code())
                        }
                    }
                } else {
                    // The error body is read once into a string so each error shape below parses
                    // the same text. An absent body becomes "", which every adapter rejects, so
                    // the fallback message is used.
                    val json1 =
                        apiEligibility.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Each shape is parsed in its own try, so a body that does not match one shape
                    // falls through to the next instead of failing the request.
                    val error1 = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(json1)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val error2 = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(json1)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val error3 = try {
                        val errorMap = moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(json1)?.errors

                        errorMap?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val error4 = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(json1)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val error5 = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(json1)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Messages are tried in this order: RSA reason, default message, dynamic
                    // errors, single error, then the first JSON:API entry, with a fixed fallback.
                    // For example, errors {"a":["x","y"],"b":["z"]} give "x, y, z" when the first
                    // two are null.
                    val errorMessage = error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                    // only if servers throws 404 error on some end point
                    val msg = if (apiEligibility.raw().code == 404){
                        ""
                    }else{
                        errorMessage
                    }
                    // A 404 keeps its status code but carries an empty message.
                    Result.Failure(msg, apiEligibility.code())
                }

            } catch (e: UnknownHostException) {
                // Code 101 marks a host that could not be resolved. Timeouts and any other
                // exception both report 500, but only the timeout has a message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Only a body of type ServerOBDResponse yields data. Any other type fails the cast, is
            // only printed here, and nothing is posted.
            try {
                val irr = when (result) {

                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, errorCode = result.code)
                    }

                    is Result.Success -> {
                        ResultState.Success(obdPlanResult = (result as Result.Success<ServerOBDResponse<*>>).body.data)
                    }

                }

                asyncListMarkersMD.postValue(Event(irr))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    fun getAntiTheftSettingLiveDataLiveData(): LiveData<Event<ResultState>> {
        // Created on first call, so every later call returns the same instance.
        if (!::antiTheftSettingLiveData.isInitialized) {
            antiTheftSettingLiveData = MutableLiveData<Event<ResultState>>()
        }
        return antiTheftSettingLiveData
    }
    fun getAntiTheftSettingLiveStatus(map: HashMap<String, Any>,checkDeviceType: String){
        launch {
            antiTheftSettingLiveStatus(checkDeviceType,this@OBDViewModel, map)
        }
        
    }
}
